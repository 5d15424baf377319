/*
 * Lets a user pick a student in one of two ways: by typing a roll number, or by narrowing
 * department, semester, subject and section through a chain of spinners. The chosen student's id,
 * roll number and name then go to the host activity through StudentSelectListener. The department
 * tree arrives as a JSON argument, is parsed once in onCreateView, and a one-second timer then
 * builds the first spinner. Each spinner's handler stores its picks in the fragment's selection
 * lists and maps, then fills the next spinner from that state after a delay, so each level reads
 * what the previous one wrote. Every network reply passes through isExpired, which can end the
 * session through the listener.
 */
package com.bravafen.analytics_stu.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bravafen.analytics_stu.R;
import com.bravafen.analytics_stu.databinding.StudentAnalyticsSelectStuFragmentBinding;
import com.bravafen.analytics_stu.network.AnlStuApiInstance;
import com.bravafen.analytics_stu.network.AnlStuApiService;
import com.bravafen.analytics_stu.ui.activity.StudentAnalyticsHomeActivity;
import com.bravafen.analytics_stu.ui.adapter.AnlStuStudentListAdapter;
import com.bravafen.analytics_stu.ui.models.MultiSelectPopupPojo;
import com.bravafen.analytics_stu.ui.models.remote.filter.ClassesItem;
import com.bravafen.analytics_stu.ui.models.remote.filter.Department;
import com.bravafen.analytics_stu.ui.models.remote.filter.StudentModel;
import com.bravafen.analytics_stu.ui.models.remote.filter.SubjectsItem;
import com.bravafen.analytics_stu.utils.AlertUtil;
import com.bravafen.analytics_stu.utils.CustomProgressDialogWithHint;
import com.bravafen.analytics_stu.utils.Utils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Users with a role id of 4 or higher skip the department and semester steps. Those spinners get
 * no placeholder, their cards collapse to zero height, and subjects are listed regardless of
 * semester.
 */
public class StudentAnalyticsSelectStudentFragment extends Fragment {

    /**
     * Cached root view. onCreateView inflates and initialises only while this is null, so a
     * recreated view reuses the same hierarchy, timer and selection state instead of starting
     * over.
     */
    View view;
    Utils utils;
    /**
     * Prefix for every log tag here; callers append a suffix such as StudentList_Error.
     */
    static String TAG = "Analytics_";
    StudentAnalyticsSelectStuFragmentBinding binding;
    Context context;

    /**
     * Full department tree from the fragment arguments, each department carrying its semester ids
     * and subjects. It stays empty when no argument was given, and setFilterView then hides the
     * filter view.
     */
    ArrayList<Department> departmentsList = new ArrayList<>();
    /**
     * Ids of the chosen departments, written only by setSelectedItemInHorizontalList. The semester
     * and subject builders iterate it, so clearing it empties every later level.
     */
    ArrayList<String> selectedDepartmentIds = new ArrayList<>();
    ArrayList<String> selectedDepartmentNames = new ArrayList<>();
    /**
     * Chosen semester ids as decimal strings; getSubjectsListBySemester parses each back to an int
     * to compare with a subject's semester id.
     */
    ArrayList<String> selectedSemesterIds = new ArrayList<>();
    ArrayList<String> selectedSubjectIds = new ArrayList<>();
    /**
     * Subject-semester ids (the extra id of each subject entry) of the chosen subjects, used as
     * keys into selectedSectionsBySubjectId.
     */
    ArrayList<String> selectedSubjectSemesterIds = new ArrayList<>();
    ArrayList<String> selectedSubjectNames = new ArrayList<>();
    ArrayList<String> selectedSectionIds = new ArrayList<>();
    ArrayList<String> selectedSectionNames = new ArrayList<>();
    /**
     * Semester id lists keyed by department id, copied from the chosen department entries so that
     * getSemesterIdsList can union them.
     */
    Map<String, List<Integer>> selectedSemestersByDepartmentId = new HashMap<>();
    Map<String, List<SubjectsItem>> selectedSubjectsByDepartmentId = new HashMap<>();
    /**
     * Section lists keyed by subject-semester id rather than by subject master id, matching the
     * extra id stored on each subject entry.
     */
    Map<String, List<ClassesItem>> selectedSectionsBySubjectId = new HashMap<>();
    /**
     * One-shot timer that delays the first filter build by one second.
     */
    Timer timer;
    boolean isTimerFinished;

    /**
     * Host activity cast in onAttach. It stays null when the host does not implement the
     * interface, and every use checks for that.
     */
    StudentSelectListener studentSelectListener;

    /**
     * Callbacks to the host: a chosen student, or an expired session detected by isExpired.
     */
    public interface StudentSelectListener {
        void studentSelected(String id, String rollNumber, String name);
        void sessionExpired();
    }

    /**
     * Level of the filter chain a spinner belongs to; setUpSpinners and
     * setSelectedItemInHorizontalList branch on it.
     */
    enum SelectionPopupType {
        DEPARTMENT,
        SEMESTER,
        SUBJECT,
        SECTION
    }

    public StudentAnalyticsSelectStudentFragment() {
        // Required empty public constructor
    }

    /**
     * Creates the fragment with the department tree as a JSON string, which onCreateView parses
     * with Gson into a list of Department.
     */
    public static StudentAnalyticsSelectStudentFragment getInstance(String filterInfo) {
        StudentAnalyticsSelectStudentFragment fragment = new StudentAnalyticsSelectStudentFragment();
        Bundle bundle = new Bundle();
        bundle.putString(StudentAnalyticsHomeActivity.KEY_FILTER_DETAILS_DATA, filterInfo);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        if (view == null) {
            // Runs only on the first call. Later calls return the cached view with the binding,
            // context and parsed departments kept as they are.
            binding = StudentAnalyticsSelectStuFragmentBinding.inflate(inflater, container, false);
            view = binding.getRoot();
            context = getActivity();
            utils = new Utils(getActivity());
            if (getArguments() != null && getArguments().containsKey(StudentAnalyticsHomeActivity.KEY_FILTER_DETAILS_DATA)) {
                Gson gson = new Gson();
                String rawData = getArguments().getString(StudentAnalyticsHomeActivity.KEY_FILTER_DETAILS_DATA);
                // Parsed through a TypeToken so Gson yields Department objects rather than generic
                // maps. A missing argument leaves the empty list from the field initialiser.
                departmentsList = gson.fromJson(rawData, new TypeToken<ArrayList<Department>>() {}.getType());
            }
            initializeView();
            // The loader shown by initializeView stays up until this timer fires one second later,
            // hides it and builds the filters.
            initiateTimer();
        }
        return view;
    }

    /**
     * Sets up the roll-number path and the button that opens the student picked from the section
     * list. That path covers input filtering, error clearing and the lookup button.
     */
    private void initializeView() {

        binding.llLoader.setVisibility(View.VISIBLE);

        EditText etRollNo = binding.etRollNo;
        // Restricts the roll number to uppercase letters and digits, at most 32 characters.
        addLettersFilterOnEditText(etRollNo);
        utils.setKeyBoardHidden();
        etRollNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Any edit clears the empty-field error set by the lookup button.
                binding.tilRollNo.setError(null);
            }
        });

        binding.tvViewByRollNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hides the keyboard using the fragment's root view field, not the clicked view
                // passed to this handler.
                utils.hideSoftKeyBoard(StudentAnalyticsSelectStudentFragment.this.view);
                binding.tilRollNo.setError(null);
                // Trimmed, so input of only whitespace counts as empty and surrounding spaces
                // never reach the request.
                String rollNo = etRollNo.getText().toString().trim();
                if (rollNo.isEmpty()) {
                    binding.tilRollNo.setError("Roll number should not be empty!");
                } else {
                    getStudentDetailsByRollNumber(rollNo);
                }
            }
        });

        // Bottom spacer and view button stay hidden until a student is picked in the list.
        binding.tDummyBtm.setVisibility(View.GONE);

        binding.tvViewByStudentId.setSelected(true);
        binding.tvViewByStudentId.setVisibility(View.GONE);
        binding.tvViewByStudentId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                utils.hideSoftKeyBoard(StudentAnalyticsSelectStudentFragment.this.view);
                // The tag holds the StudentModel set by the list click handler and is cleared
                // whenever a spinner changes, so a click with no tag does nothing.
                if (view.getTag() != null) {
                    StudentModel studentData = (StudentModel)view.getTag();
                    if (studentSelectListener != null) {
                        studentSelectListener.studentSelected(studentData.getId(), studentData.getRollNumber(), studentData.getName());
                    }
                }
            }
        });

    }

    private void initiateTimer() {
        timer = new Timer();
        // The task runs once after 1000 ms on the timer's background thread, so the view work is
        // posted to the UI thread and the timer cancels itself afterwards. Any exception there,
        // for example from views that no longer exist, is only printed.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                ((Activity)context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            isTimerFinished = true;
                            timer.cancel();
                            binding.llLoader.setVisibility(View.GONE);
                            setFilterView();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        }, 1000);
    }

    /**
     * Shows only the department card at first; later cards appear as selections are made. Without
     * departments, lOrView and the filter view are hidden, leaving only the roll-number search.
     */
    private void setFilterView() {
        if (departmentsList.size() > 0) {
            binding.cvDepartments.setVisibility(View.VISIBLE);
            binding.cvSemesters.setVisibility(View.GONE);
            binding.cvSubjects.setVisibility(View.GONE);
            binding.cvSections.setVisibility(View.GONE);
            binding.cvStudents.setVisibility(View.GONE);
            binding.tvEmptyData.setVisibility(View.GONE);

            binding.spinnerDepartment.setVisibility(View.VISIBLE);
            binding.spinnerSemesters.setVisibility(View.VISIBLE);
            binding.spinnerSubject.setVisibility(View.VISIBLE);
            binding.spinnerSection.setVisibility(View.VISIBLE);

            // Fills the department spinner; its selection handler starts the rest of the chain.
            setUpSpinners(SelectionPopupType.DEPARTMENT, binding.spinnerDepartment);

            if (canHideDepartmentSemesterSelection()) {
                // For higher roles the department and semester cards are collapsed by zeroing
                // their height and layout weight rather than hidden, and the subjects card is made
                // visible.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)binding.cvDepartments.getLayoutParams();
                params.weight = 0.0f;
                params.height = 0;
                binding.cvDepartments.setLayoutParams(params);

                LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams)binding.cvSemesters.getLayoutParams();
                params1.weight = 0.0f;
                params1.height = 0;
                binding.cvSemesters.setLayoutParams(params1);
                binding.cvSubjects.setVisibility(View.VISIBLE);
            }

            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)binding.cvSubjects.getLayoutParams();
            params.weight = 0.0f;
            params.height = 0;
            binding.cvSubjects.setLayoutParams(params);

        } else {
            binding.lOrView.setVisibility(View.GONE);
            binding.rlFilterView.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the entry list for one level, binds it to the spinner and installs the handler that
     * records the choice and fills the next level. Levels with a placeholder put it at position 0
     * with id 0. Position 0 therefore means no real choice, except for higher roles, whose
     * department and semester lists have no placeholder.
     */
    private void setUpSpinners(SelectionPopupType type, Spinner spinner) {

        ArrayList<String> dataList = new ArrayList<>();
        ArrayList<MultiSelectPopupPojo> finalSelectionListPojo = new ArrayList<>();
        if (type == SelectionPopupType.DEPARTMENT) {
            finalSelectionListPojo = getDepartmentsList();
        } else if (type == SelectionPopupType.SEMESTER) {
            finalSelectionListPojo = getSemesterIdsList();
        } else if (type == SelectionPopupType.SUBJECT) {
            finalSelectionListPojo = getSubjectsListBySemester();
        } else if (type == SelectionPopupType.SECTION) {
            finalSelectionListPojo = getSectionsList();
        }

        // A semester list can only be empty when it has no placeholder, that is for higher roles
        // whose chosen departments have no semesters. The semester step is then skipped and
        // subjects are filled at once.
        if (type == SelectionPopupType.SEMESTER && finalSelectionListPojo.size() == 0) {
            setUpSpinners(SelectionPopupType.SUBJECT, binding.spinnerSubject);
        } else {

            // Starts the spinner on the last entry marked selected, or on 0 if none is. Every
            // subject entry comes marked selected, so the subject spinner starts on its last
            // entry; for example three subjects start at position 2.
            int selectedPos = 0;
            for (int i=0; i<finalSelectionListPojo.size(); i++) {
                dataList.add(finalSelectionListPojo.get(i).getName());
                if (finalSelectionListPojo.get(i).getSelected()) {
                    selectedPos = i;
                }
            }

            // An empty list shows a message and hides that level's card, and no adapter or handler
            // is set, so the chain stops here. Semesters never reach this branch because their
            // empty case was redirected above.
            if (dataList.size() == 0) {
                binding.tvEmptyData.setVisibility(View.VISIBLE);
                if (type == SelectionPopupType.DEPARTMENT) {
                    binding.tvEmptyData.setText("Departments list not available!");
                    binding.cvDepartments.setVisibility(View.GONE);
                } else if (type == SelectionPopupType.SUBJECT) {
                    binding.tvEmptyData.setText("Subjects list not available!");
                    binding.cvSubjects.setVisibility(View.GONE);
                } else if (type == SelectionPopupType.SECTION) {
                    binding.tvEmptyData.setText("Sections list not available!");
                    binding.cvSections.setVisibility(View.GONE);
                }
                return;
            }

            ArrayAdapter adapter = new ArrayAdapter<>(context, R.layout.anl_std_spinner_custom_std_list, dataList);
            adapter.setDropDownViewResource(R.layout.anl_std_spinner_custom_dropdown);
            spinner.setAdapter(adapter);

            // Copy that the anonymous handler below can capture.
            ArrayList<MultiSelectPopupPojo> finalSelectionListPojo1 = finalSelectionListPojo;
            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {

                    // Any change above the student level invalidates the current student list and
                    // the pending view button.
                    binding.cvStudents.setVisibility(View.GONE);
                    binding.tDummyBtm.setVisibility(View.GONE);
                    binding.tvViewByStudentId.setVisibility(View.GONE);
                    binding.tvViewByStudentId.setTag(null);

                    String selectedId = "";
                    String selectedId2 = "";
                    // For departments, semesters and sections, the tapped entry becomes the only
                    // selected one. Subject entries keep the flag they were built with, which is
                    // always true, so every listed subject is recorded whatever position was
                    // picked.
                    if (type != SelectionPopupType.SUBJECT) {
                        for (int i = 0; i < finalSelectionListPojo1.size(); i++) {
                            finalSelectionListPojo1.get(i).setSelected(false);
                            if (i == position) {
                                finalSelectionListPojo1.get(i).setSelected(true);
                                selectedId = finalSelectionListPojo1.get(i).getId();
                                selectedId2 = finalSelectionListPojo1.get(i).getExtraId();
                            }
                        }
                    }
                    // Writes the choice into the fragment state before the next level is built,
                    // because the next level's builder reads that state.
                    setSelectedItemInHorizontalList(type, finalSelectionListPojo1, false);
                    // Moves to the next level only after a real choice, so a placeholder at
                    // position 0 stops the chain. Subjects, which have no placeholder, always
                    // continue, and so do higher roles. Sections have no next level, so nothing is
                    // set up for them.
                    if (position != 0 || type == SelectionPopupType.SUBJECT || canHideDepartmentSemesterSelection()) {
                        // The next level is filled 500 ms later, posted through the activity's UI
                        // thread.
                        spinner.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                ((Activity)context).runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (type == SelectionPopupType.DEPARTMENT) {
                                            setUpSpinners(SelectionPopupType.SEMESTER, binding.spinnerSemesters);
                                        } else if (type == SelectionPopupType.SEMESTER) {
                                            setUpSpinners(SelectionPopupType.SUBJECT, binding.spinnerSubject);
                                        } else if (type == SelectionPopupType.SUBJECT) {
                                            setUpSpinners(SelectionPopupType.SECTION, binding.spinnerSection);
                                        }
                                    }
                                });
                            }
                        }, 500);
                    }
                    // A real section choice loads its students; the optional value is the section
                    // entry's extra id.
                    if (position != 0 && type == SelectionPopupType.SECTION) {
                        Log.v(TAG + "SectionSelected", "Section dropdown selected!");
                        Log.v(TAG + "SectionSelected", "Selected Section ID : " + selectedId);
                        Log.v(TAG + "SectionSelected", "Selected Section's Optional value : " + selectedId2);
                        getStudentListBySectionId(selectedId, selectedId2);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
            // The handler is attached before this call, so the initial selection reaches it and
            // continues the chain.
            spinner.setSelection(selectedPos);
        }
    }

    /**
     * Department entries carry the department's semester ids and subjects so that
     * setSelectedItemInHorizontalList can copy them into the per-department maps. An entry is
     * marked selected when its id appears in selectedDepartmentIds, compared ignoring case.
     */
    private ArrayList<MultiSelectPopupPojo> getDepartmentsList() {
        ArrayList<MultiSelectPopupPojo> selectionListPojo = new ArrayList<>();
        if (!canHideDepartmentSemesterSelection()) {
            MultiSelectPopupPojo defaultDepartment = new MultiSelectPopupPojo();
            defaultDepartment.setId("0");
            defaultDepartment.setName("Select department");
            defaultDepartment.setSelected(false);
            selectionListPojo.add(defaultDepartment);
        }
        for (int i=0; i<this.departmentsList.size(); i++) {
            MultiSelectPopupPojo data = new MultiSelectPopupPojo();
            // Ids become strings by concatenation with an empty string, and every id comparison in
            // this class is a string comparison.
            data.setId("" + this.departmentsList.get(i).getDepartmentId());
            data.setName(this.departmentsList.get(i).getDepartmentName());
            data.setSemesterIds(this.departmentsList.get(i).getSemesters());
            data.setSubjects(this.departmentsList.get(i).getSubjects());

            boolean isSelected = false;
            for (int j=0; j<selectedDepartmentIds.size(); j++) {
                if (selectedDepartmentIds.get(j).equalsIgnoreCase(data.getId())) {
                    isSelected = true;
                    break;
                }
            }
            data.setSelected(isSelected);

            selectionListPojo.add(data);
        }
        return selectionListPojo;
    }

    /**
     * Unions the semesters of all chosen departments, keeping first-seen order and dropping
     * duplicates through the semIds map. For example, departments with semesters [1, 2] and [2, 3]
     * give Semester 1, Semester 2, Semester 3 after the optional placeholder.
     */
    private ArrayList<MultiSelectPopupPojo> getSemesterIdsList() {
        Map<Integer, MultiSelectPopupPojo> semIds = new HashMap<>();

        ArrayList<MultiSelectPopupPojo> selectionListPojo = new ArrayList<>();
        if (!canHideDepartmentSemesterSelection()) {
            MultiSelectPopupPojo defaultSem = new MultiSelectPopupPojo();
            defaultSem.setId("0");
            defaultSem.setName("Select semester");
            defaultSem.setSelected(false);
            selectionListPojo.add(defaultSem);
        }

        for (int i=0; i<selectedDepartmentIds.size(); i++) {
            List<Integer> semIdList = this.selectedSemestersByDepartmentId.get(selectedDepartmentIds.get(i));
            if (semIdList != null) {
                for (int j=0; j<semIdList.size(); j++) {
                    if (!semIds.containsKey(semIdList.get(j))) {
                        MultiSelectPopupPojo data = new MultiSelectPopupPojo();
                        data.setId("" + semIdList.get(j));
                        data.setName("" + ("Semester " + semIdList.get(j)));

                        boolean isSelected = false;
                        for (int k=0; k<selectedSemesterIds.size(); k++) {
                            if (selectedSemesterIds.get(k).equalsIgnoreCase(data.getId())) {
                                isSelected = true;
                                break;
                            }
                        }
                        data.setSelected(isSelected);

                        semIds.put(semIdList.get(j), data);
                        selectionListPojo.add(data);
                    }
                }
            }
        }
        return selectionListPojo;
    }

    /**
     * Collects the subjects of the chosen departments whose semester id equals one of the chosen
     * semester ids; higher roles get every subject of those departments regardless of semester.
     * Each entry's id is the subject master id, and its extra id is the subject-semester id that
     * later keys the section map.
     */
    private ArrayList<MultiSelectPopupPojo> getSubjectsListBySemester() {
        ArrayList<MultiSelectPopupPojo> selectionListPojo = new ArrayList<>();

        for (int i=0; i<selectedDepartmentIds.size(); i++) {
            List<SubjectsItem> subjects = this.selectedSubjectsByDepartmentId.get(selectedDepartmentIds.get(i));
            if (subjects != null) {
                for (int j=0; j<subjects.size(); j++) {
                    boolean isSemFound = false;
                    for (int k=0; k<selectedSemesterIds.size(); k++) {
                        // Semester ids were stored by string concatenation of ints, and id 0 is
                        // filtered out before storing, so parsing them back gives the original
                        // numbers.
                        if (subjects.get(j).getSemesterId() == Integer.parseInt(selectedSemesterIds.get(k))) {
                            isSemFound = true;
                            break;
                        }
                    }
                    if (isSemFound || Integer.parseInt(StudentAnalyticsDetailsFragment.getRoleId(context)) >= 4) {
                        MultiSelectPopupPojo data = new MultiSelectPopupPojo();
                        data.setId("" + subjects.get(j).getSubjectMasterId());
                        data.setExtraId("" + subjects.get(j).getSubjectSemesterId());
                        String subjectName = subjects.get(j).getSubjectName();
                        if (subjects.get(j).getDepartmentName() != null && subjects.get(j).getDepartmentName().length() > 0) {
                            // The department name goes on a second line, so subjects with the same
                            // name in different departments can be told apart.
                            subjectName += "\n(" + subjects.get(j).getDepartmentName() + ")";
                        }
                        data.setName(subjectName);
                        data.setClasses(subjects.get(j).getClasses());
                        // Every subject is marked selected, which is why the subject handler
                        // records all listed subjects.
                        data.setSelected(true);

                        selectionListPojo.add(data);
                    }
                }
            }
        }

        return selectionListPojo;
    }

    /**
     * Always starts with a placeholder, so position 0 in the section spinner never loads students.
     * Sections are gathered for every chosen subject-semester id and deduplicated by section id.
     * When two subjects share a section, the first one found keeps its name and optional value.
     */
    private ArrayList<MultiSelectPopupPojo> getSectionsList() {
        ArrayList<MultiSelectPopupPojo> selectionListPojo = new ArrayList<>();
        MultiSelectPopupPojo defaultSection = new MultiSelectPopupPojo();
        defaultSection.setId("0");
        defaultSection.setName("Select section");
        defaultSection.setSelected(false);
        selectionListPojo.add(defaultSection);
        for (int i=0; i<selectedSubjectSemesterIds.size(); i++) {
            List<ClassesItem> classesList = this.selectedSectionsBySubjectId.get(selectedSubjectSemesterIds.get(i));
            if (classesList != null) {
                for (int j=0; j<classesList.size(); j++) {
                    MultiSelectPopupPojo data = new MultiSelectPopupPojo();
                    data.setId("" + classesList.get(j).getSectionId());
                    String sectionName = classesList.get(j).getSectionName();
                    if (classesList.get(j).getDepartmentName() != null && classesList.get(j).getDepartmentName().length() > 0) {
                        sectionName += "\n(" + classesList.get(j).getDepartmentName() + ")";
                    }
                    data.setName(sectionName);

                    boolean isSelected = false;
                    for (int k=0; k<selectedSectionIds.size(); k++) {
                        if (selectedSectionIds.get(k).equalsIgnoreCase(data.getId())) {
                            isSelected = true;
                            break;
                        }
                    }
                    data.setSelected(isSelected);
                    // The section's optional value travels in the extra id and is passed to the
                    // student list request.
                    data.setExtraId("" + classesList.get(j).getOptional());
                    if (!isPojoExisting(selectionListPojo, data)) {
                        selectionListPojo.add(data);
                    }
                }
            }
        }
        return selectionListPojo;
    }

    /**
     * Linear scan comparing ids ignoring case; returns false for an empty list.
     */
    private static boolean isPojoExisting(ArrayList<MultiSelectPopupPojo> existingList, MultiSelectPopupPojo pojo) {
        boolean exists = false;
        for (int i=0; i<existingList.size(); i++) {
            if (existingList.get(i).getId().equalsIgnoreCase(pojo.getId())) {
                exists = true;
                break;
            }
        }
        return exists;
    }

    /**
     * Records the selected, non-placeholder entries of one level into the fragment state, clears
     * the state below that level and shows or hides the cards to match. With triggerAutoSelection
     * true, lower selections are not cleared and the method recurses into the next level using
     * freshly built lists. The spinner handler passes false.
     */
    private void setSelectedItemInHorizontalList(SelectionPopupType type, ArrayList<MultiSelectPopupPojo> selectedDataList, boolean triggerAutoSelection) {
        // Null or empty input leaves all state untouched.
        if (selectedDataList == null || selectedDataList.isEmpty()) {
            return;
        }
        ArrayList<String> ids = new ArrayList<>();
        ArrayList<String> ids2 = new ArrayList<>();
        ArrayList<String> names = new ArrayList<>();
        Map<String, List<Integer>> semIdsMap = new HashMap<>();
        Map<String, List<SubjectsItem>> subjectsMap = new HashMap<>();
        Map<String, List<ClassesItem>> classesMap = new HashMap<>();
        for (MultiSelectPopupPojo pojo : selectedDataList) {
            // Placeholder entries with id 0 are skipped, so choosing a placeholder acts like
            // choosing nothing and takes the else branches below.
            if (pojo.getSelected() && !pojo.getId().equalsIgnoreCase("0")) {
                ids.add(pojo.getId());
                ids2.add(pojo.getExtraId());
                names.add(pojo.getName());
                if (pojo.getSemesterIds() != null && pojo.getSemesterIds().size() > 0) {
                    semIdsMap.put(pojo.getId(), pojo.getSemesterIds());
                }
                if (pojo.getSubjects() != null && pojo.getSubjects().size() > 0) {
                    subjectsMap.put(pojo.getId(), pojo.getSubjects());
                }
                if (pojo.getClasses() != null && pojo.getClasses().size() > 0) {
                    // Sections are keyed by the extra id, the subject-semester id, to match
                    // selectedSubjectSemesterIds.
                    classesMap.put(pojo.getExtraId(), pojo.getClasses());
                }
            }
        }
        if (type == SelectionPopupType.DEPARTMENT) {
            binding.cvSemesters.setVisibility(View.GONE);
            binding.cvSubjects.setVisibility(View.GONE);
            binding.cvSections.setVisibility(View.GONE);
            binding.tvEmptyData.setVisibility(View.GONE);
            // A department choice replaces all department state. The semester card is shown if any
            // chosen department has semesters, otherwise the subject card if any has subjects,
            // otherwise a no-subjects message.
            if (ids.size() > 0) {
                selectedDepartmentIds.clear();
                selectedDepartmentNames.clear();
                selectedSemestersByDepartmentId.clear();
                selectedSubjectsByDepartmentId.clear();
                selectedDepartmentIds.addAll(ids);
                selectedDepartmentNames.addAll(names);
                selectedSemestersByDepartmentId.putAll(semIdsMap);
                selectedSubjectsByDepartmentId.putAll(subjectsMap);
                if (semIdsMap.size() > 0) {
                    binding.cvSemesters.setVisibility(View.VISIBLE);
                } else if (subjectsMap.size() > 0) {
                    binding.cvSubjects.setVisibility(View.VISIBLE);
                } else {
                    if (!names.get(0).contains("Select")) {
                        binding.tvEmptyData.setVisibility(View.VISIBLE);
                        binding.tvEmptyData.setText("Subjects list not available!");
                    }
                }
                if (!triggerAutoSelection) {
                    selectedSemesterIds.clear();
                    selectedSubjectIds.clear();
                    selectedSubjectSemesterIds.clear();
                    selectedSubjectNames.clear();
                    selectedSectionsBySubjectId.clear();
                    selectedSectionIds.clear();
                    selectedSectionNames.clear();
                }
            } else {
                // No real department chosen: every level's selections and maps are cleared.
                selectedDepartmentIds.clear();
                selectedDepartmentNames.clear();
                selectedSemestersByDepartmentId.clear();
                selectedSemesterIds.clear();
                selectedSubjectsByDepartmentId.clear();
                selectedSubjectIds.clear();
                selectedSubjectSemesterIds.clear();
                selectedSubjectNames.clear();
                selectedSectionsBySubjectId.clear();
                selectedSectionIds.clear();
                selectedSectionNames.clear();
            }
            // Continues with semesters when any exist, else jumps straight to subjects, mirroring
            // the skip in setUpSpinners.
            if (triggerAutoSelection) {
                if (selectedSemestersByDepartmentId.size() > 0) {
                    setSelectedItemInHorizontalList(SelectionPopupType.SEMESTER, getSemesterIdsList(), true);
                } else {
                    setSelectedItemInHorizontalList(SelectionPopupType.SUBJECT, getSubjectsListBySemester(), true);
                }
            }
        } else if (type == SelectionPopupType.SEMESTER) {
            binding.cvSubjects.setVisibility(View.GONE);
            binding.cvSections.setVisibility(View.GONE);
            binding.tvEmptyData.setVisibility(View.GONE);
            // A semester choice replaces selectedSemesterIds and shows the subject card; lower
            // selections are cleared unless auto-selection is running.
            if (ids.size() > 0) {
                selectedSemesterIds.clear();
                selectedSemesterIds.addAll(ids);
                if (selectedSemesterIds.size() > 0) {
                    binding.cvSubjects.setVisibility(View.VISIBLE);
                } else {
                    binding.tvEmptyData.setVisibility(View.VISIBLE);
                    binding.tvEmptyData.setText("Subjects list not available!");
                }
                if (!triggerAutoSelection) {
                    selectedSubjectIds.clear();
                    selectedSubjectSemesterIds.clear();
                    selectedSubjectNames.clear();
                    selectedSectionsBySubjectId.clear();
                    selectedSectionIds.clear();
                    selectedSectionNames.clear();
                }
            } else {
                selectedSemesterIds.clear();
                selectedSubjectIds.clear();
                selectedSubjectSemesterIds.clear();
                selectedSubjectNames.clear();
                selectedSectionsBySubjectId.clear();
                selectedSectionIds.clear();
                selectedSectionNames.clear();
            }
            if (triggerAutoSelection) {
                setSelectedItemInHorizontalList(SelectionPopupType.SUBJECT, getSubjectsListBySemester(), true);
            }
        } else if (type == SelectionPopupType.SUBJECT) {
            binding.cvSections.setVisibility(View.GONE);
            binding.tvEmptyData.setVisibility(View.GONE);
            // Stores the subject master ids, their subject-semester ids and the section lists. The
            // section card is shown only when at least one chosen subject has sections.
            if (ids.size() > 0) {
                selectedSubjectIds.clear();
                selectedSubjectSemesterIds.clear();
                selectedSubjectNames.clear();
                selectedSectionsBySubjectId.clear();
                selectedSubjectIds.addAll(ids);
                selectedSubjectSemesterIds.addAll(ids2);
                selectedSubjectNames.addAll(names);
                selectedSectionsBySubjectId.putAll(classesMap);
                if (classesMap.size() > 0) {
                    binding.cvSections.setVisibility(View.VISIBLE);
                } else {
                    binding.tvEmptyData.setVisibility(View.VISIBLE);
                    binding.tvEmptyData.setText("Sections list not available!");
                }
                if (!triggerAutoSelection) {
                    selectedSectionIds.clear();
                    selectedSectionNames.clear();
                }
            } else {
                selectedSubjectIds.clear();
                selectedSubjectSemesterIds.clear();
                selectedSubjectNames.clear();
                selectedSectionsBySubjectId.clear();
                selectedSectionIds.clear();
                selectedSectionNames.clear();
            }
            if (triggerAutoSelection) {
                setSelectedItemInHorizontalList(SelectionPopupType.SECTION, getSectionsList(), true);
            }
        } else if (type == SelectionPopupType.SECTION) {
            // The section level has nothing below it, so only its own ids and names are replaced
            // or cleared.
            binding.tvEmptyData.setVisibility(View.GONE);
            if (ids.size() > 0) {
                selectedSectionIds.clear();
                selectedSectionNames.clear();
                selectedSectionIds.addAll(ids);
                selectedSectionNames.addAll(names);
            } else {
                selectedSectionIds.clear();
                selectedSectionNames.clear();
            }
        }
    }

    /**
     * Looks up a student by roll number; a reply with a data object hands that object's id,
     * roll_number and name to the host. A reply without data shows its message field, or a default
     * text, as a toast. HTTP errors show the code with the parsed error body, transport failures
     * are only logged, and the progress dialog is dismissed first on every path.
     */
    void getStudentDetailsByRollNumber(String rollNumber) {
        showProgress(0);
        // A new service proxy is created from the shared Retrofit instance on each request, and
        // the token is sent with the call.
        AnlStuApiService apiService = AnlStuApiInstance.getRetrofitInstance().create(AnlStuApiService.class);
        Call<JsonElement> studentDetailsCall = apiService.getStudentDetailsByRollNumber(StudentAnalyticsDetailsFragment.getToken(context), rollNumber);
        studentDetailsCall.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(@NonNull Call<JsonElement> call, @NonNull Response<JsonElement> response) {
                try {
                    dismissProgress();
                    // A missing body becomes an empty string, which is handled like an
                    // unsuccessful reply.
                    String responseStr = (response.body() != null) ? response.body().toString() : "";
                    if (response.isSuccessful() && !responseStr.isEmpty()) {
                        Log.d(TAG + "StudentDetails", responseStr);
                        // Session-expired replies stop here, after isExpired has notified the
                        // host. Other status 500 replies get a dialog there and still fall through
                        // to the parsing below.
                        if (isExpired(responseStr)) return;
                        JSONObject jsonObject = new JSONObject(responseStr);
                        JSONObject studentObj = jsonObject.optJSONObject("data");
                        if (studentObj != null) {
                            String id = studentObj.optString("id");
                            String rollNo = studentObj.optString("roll_number");
                            String name = studentObj.optString("name");
                            if (studentSelectListener != null) {
                                studentSelectListener.studentSelected(id, rollNo, name);
                            }
                        } else {
                            String errorMsg = jsonObject.optString("message", "No student found for the entered roll number!");
                            Log.w(TAG + "StudentDetails_Error", errorMsg);
                            AlertUtil.showQuickToast(getActivity(), errorMsg);
                        }
                    } else {
                        String error = AlertUtil.getErrorMessage(response.errorBody());
                        Log.e(TAG + "StudentDetails_Error", response.code() + " : " + error);
                        AlertUtil.showQuickToast(getActivity(), response.code() + " " + error);
                    }
                } catch (Exception ex) {
                    // JSON parsing or UI errors end in a generic toast.
                    ex.printStackTrace();
                    Log.e(TAG + "StudentDetails_Error", ex.getMessage());
                    AlertUtil.showQuickToast(getActivity(), "Exception!");
                }
            }

            @Override
            public void onFailure(@NonNull Call<JsonElement> call, @NonNull Throwable t) {
                // Only logged: the user sees the dialog close with no message.
                dismissProgress();
                Log.e(TAG + "StudentDetails_Error", AlertUtil.getErrorMessage(t));
            }
        });
    }

    /**
     * Fetches the students of a section and shows them in the list. Without a non-empty students
     * array, or without a data object, a message goes into tvEmptyData and the subject card is
     * hidden. HTTP errors and exceptions are reported as in getStudentDetailsByRollNumber.
     */
    void getStudentListBySectionId(String sectionId, String optionalValue) {
        showProgress(0);
        AnlStuApiService apiService = AnlStuApiInstance.getRetrofitInstance().create(AnlStuApiService.class);
        Call<JsonElement> studentListCall = apiService.getStudentListBySectionId(StudentAnalyticsDetailsFragment.getToken(context), sectionId, optionalValue);
        studentListCall.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(@NonNull Call<JsonElement> call, @NonNull Response<JsonElement> response) {
                try {
                    dismissProgress();
                    String responseStr = (response.body() != null) ? response.body().toString() : "";
                    if (response.isSuccessful() && !responseStr.isEmpty()) {
                        Log.d(TAG + "StudentList", responseStr);
                        if (isExpired(responseStr)) return;
                        JSONObject jsonObject = new JSONObject(responseStr);
                        // Stays empty when students were shown, so the message block below is
                        // skipped.
                        String data = "";
                        JSONArray studentsList = null;
                        JSONObject dataObj = jsonObject.optJSONObject("data");
                        if (dataObj != null) {
                            studentsList = dataObj.optJSONArray("students");
                            if (studentsList != null && studentsList.length() > 0) {
                                setStudentsList(studentsList);
                            } else {
                                data = "Students list not available for the selected section. Please select different section!";
                            }
                        } else {
                            data = jsonObject.optString("message", "Students list not available for the selected section. Please select different section!");
                            Log.w(TAG + "StudentList_Error", data);
                        }
                        if (!data.isEmpty()) {
                            binding.tvEmptyData.setText(data);
                            binding.tvEmptyData.setVisibility(View.VISIBLE);
                            binding.cvSubjects.setVisibility(View.GONE);
                        }
                    } else {
                        String error = AlertUtil.getErrorMessage(response.errorBody());
                        Log.e(TAG + "StudentList_Error", response.code() + " : " + error);
                        AlertUtil.showQuickToast(getActivity(), response.code() + " " + error);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    Log.e(TAG + "StudentList_Error", ex.getMessage());
                    AlertUtil.showQuickToast(getActivity(), "Exception!");
                }
            }

            @Override
            public void onFailure(@NonNull Call<JsonElement> call, @NonNull Throwable t) {
                dismissProgress();
                Log.e(TAG + "StudentList_Error", AlertUtil.getErrorMessage(t));
            }
        });
    }

    /**
     * Converts each JSON object to a StudentModel with Gson, numbering them from 1 in reply order,
     * and binds them to the recycler view. The click handler keeps at most one student selected
     * and mirrors that in the view button.
     */
    private void setStudentsList(JSONArray studentsArray) {
        try {
            ArrayList<StudentModel> studentsList = new ArrayList<>();
            JSONObject studentObj;
            StudentModel model;
            for (int i = 0; i < studentsArray.length(); i++) {
                studentObj = studentsArray.getJSONObject(i);
                if (studentObj != null) {
                    model = new Gson().fromJson(studentObj.toString(), StudentModel.class);
                    // Serial number shown in the list; for example the third object gets 3.
                    model.setsNo(i + 1);
                    model.setSelected(false);
                    studentsList.add(model);
                }
            }
            if (studentsList.size() > 0) {
                binding.tvEmptyData.setVisibility(View.GONE);
                binding.cvStudents.setVisibility(View.VISIBLE);
                AnlStuStudentListAdapter adapter = new AnlStuStudentListAdapter(context, studentsList, new AnlStuStudentListAdapter.StudentListItemClickListener() {
                    @Override
                    public void onListItemClick(int position) {
                        StudentModel studentData = null;
                        for (int i = 0; i < studentsList.size(); i++) {
                            // Tapping the selected row deselects it, and tapping another row
                            // selects it and deselects the rest. For example, tapping row 2 twice
                            // selects it and then leaves no student selected, which hides the
                            // button.
                            if (i == position && !studentsList.get(i).isSelected()) {
                                Log.i(TAG, "List item selected!");
                                studentsList.get(i).setSelected(true);
                                studentData = studentsList.get(i);
                            } else {
                                studentsList.get(i).setSelected(false);
                            }
                        }
                        // Rebinds every row so the previous highlight disappears.
                        binding.rvStudents.getAdapter().notifyDataSetChanged();
                        if (studentData != null) {
                            binding.tDummyBtm.setVisibility(View.VISIBLE);
                            binding.tvViewByStudentId.setVisibility(View.VISIBLE);
                            // The tag carries the student to the view button's click handler,
                            // which passes it to the host.
                            binding.tvViewByStudentId.setTag(studentData);
                            String btnTxt = "View " + studentData.getName() + "'s analytics";
                            binding.tvViewByStudentId.setText(btnTxt);
                        } else {
                            binding.tDummyBtm.setVisibility(View.GONE);
                            binding.tvViewByStudentId.setVisibility(View.GONE);
                        }
                    }
                });
                // A fresh layout manager and adapter are set on every load, replacing the previous
                // section's list.
                binding.rvStudents.setLayoutManager(new LinearLayoutManager(requireContext()));
                binding.rvStudents.setAdapter(adapter);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            AlertUtil.showQuickToast(getActivity(), "Exception!");
        }
    }

    /**
     * One dialog shared by all requests; progressCount tracks how many are pending.
     */
    CustomProgressDialogWithHint progressDialog;
    int progressCount = 0;
    private void initProgressDialog() {
        if (progressDialog == null)
            progressDialog = new CustomProgressDialogWithHint(context);
    }
    /**
     * The hint type is applied only when the dialog is not already showing, so an overlapping
     * request keeps the first one's hint.
     */
    public void showProgress(int progressHint) {
        if (progressDialog == null)
            initProgressDialog();
        if (!progressDialog.isShowing()) {
            progressDialog.setHintType(progressHint);
            progressDialog.show();
        }
        progressCount++;
    }
    /**
     * Closes the dialog only when the last pending request finishes. For example, two overlapping
     * requests raise the count to 2; the first dismiss drops it to 1 and keeps the dialog, and the
     * second closes it and drops it to 0. The count never goes below 0.
     */
    public void dismissProgress() {
        if (progressDialog != null && progressCount == 1)
            progressDialog.dismiss();
        progressCount--;
        if(progressCount < 0)
            progressCount = 0;
    }

    /**
     * Makes sessionExpired fire at most once per fragment instance, even when several replies
     * report expiry.
     */
    boolean isSessionExpiredTriggered = false;
    /**
     * Status 401, or status 500 with the exact invalid-token message compared ignoring case,
     * counts as an expired session and returns true. Any other status 500 shows its message in a
     * dialog and returns false, so the caller keeps processing the reply. A missing status reads
     * as 0, and a body that is not a JSON object is only printed and counts as not expired.
     */
    boolean isExpired(String responseStr) {
        boolean isExpired = false;
        try {
            JSONObject jsonObject = new JSONObject(responseStr);
            if (jsonObject.optInt("status") == 401 || (jsonObject.optInt("status") == 500 && jsonObject.optString("message").equalsIgnoreCase("Invalid token. Please log in again."))) {
                Log.e(TAG, "Token expiry error");
                isExpired = true;
                if (studentSelectListener != null && !isSessionExpiredTriggered) {
                    isSessionExpiredTriggered = true;
                    studentSelectListener.sessionExpired();
                }
            } else if (jsonObject.optInt("status") == 500) {
                Log.e(TAG, "500 error with following message : " + jsonObject.optString("message"));
                AlertUtil.showOkDialog(context, "Alert", jsonObject.optString("message"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return isExpired;
    }

    /**
     * True when the role id, read as a decimal integer, is 4 or more. It drives placeholder
     * omission, card collapsing and semester-free subject lists.
     */
    private boolean canHideDepartmentSemesterSelection() {
        return Integer.parseInt(StudentAnalyticsDetailsFragment.getRoleId(context)) >= 4;
    }

    /**
     * Drops every character outside A-Z and 0-9, then caps the text at 32 characters. Lowercase
     * letters are removed, not converted: pasting ab12CD leaves 12CD.
     */
    private void addLettersFilterOnEditText(EditText editText) {
        InputFilter filter = new InputFilter() {
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                StringBuilder filteredStringBuilder = new StringBuilder(end - start);
                boolean keepOriginal = true;
                for (int i = start; i < end; i++) {
                    char c = source.charAt(i);
                    if (isCharAllowed(c)) {
                        filteredStringBuilder.append(c);
                    } else {
                        keepOriginal = false;
                    }
                }
                // Returning null tells the framework to accept the source unchanged; any other
                // return value replaces the inserted range.
                if (keepOriginal == true) {
                    return null;
                } else if (source instanceof Spanned) {
                    SpannableString spannableString = new SpannableString(filteredStringBuilder);
                    TextUtils.copySpansFrom((Spanned) source, start, filteredStringBuilder.length(), null, spannableString, 0);
                    return spannableString;
                } else {
                    return filteredStringBuilder;
                }
            }
            private boolean isCharAllowed(char c) {
                // Each character is matched alone, so the pattern acts as a single-character test
                // for uppercase ASCII letters and digits.
                Pattern pattern = Pattern.compile("^[A-Z1234567890]+$");
                return pattern.matcher(String.valueOf(c)).matches();
            }
        };
        InputFilter lengthFilter = new InputFilter.LengthFilter(32);
        // Filters run in array order, so the length limit applies to the already filtered text.
        editText.setFilters(new InputFilter[]{filter, lengthFilter});
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The listener is set only when the host implements StudentSelectListener; otherwise
        // selections and session expiry go unreported.
        if (context instanceof StudentSelectListener) {
            studentSelectListener = (StudentSelectListener)context;
        }
    }
}
