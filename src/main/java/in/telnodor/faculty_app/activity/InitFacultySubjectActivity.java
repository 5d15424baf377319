/*
 * Walks a faculty member through picking a department, a semester, subjects and then sections, and
 * posts the chosen subject–section pairs. onCreate asks the presenter for departments, and each
 * choice opens a selection activity whose result comes back through onActivityResult. Each choice
 * then clears the later choices and starts the next presenter fetch, whose callback fills the
 * shared lists and maps. invalidateSections turns the downloaded sections into toggleable chips.
 * Those chips back universalDataItems, which drives both the save button and the payload that
 * onClickSend posts.
 */
package in.telnodor.faculty_app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import lannezo.bravafen.com.R;

import com.google.gson.Gson;

import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.contracts.FacultySubjectContract;
import in.telnodor.faculty_app.model.StringWithIntID;
import in.telnodor.faculty_app.model.db.gson_model.subject_map.DataItem;
import in.telnodor.faculty_app.model.db.gson_model.subject_map.SMSubjectSection;
import in.telnodor.faculty_app.model.db.gson_model.subject_map.YearSemSubject;
import in.telnodor.faculty_app.presenter.FacultySubjectPresenter;
import in.telnodor.faculty_app.utils.DialogUtils;
import in.telnodor.faculty_app.utils.from_telnodor.FlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class InitFacultySubjectActivity extends BaseActivity implements FacultySubjectContract.View {
    /**
     * Created and given this view in onCreate, so every fetch issued afterwards goes through it
     * and answers through the contract callbacks below.
     */
    FacultySubjectContract.Presenter presenter;
    /**
     * Subjects picked for the current semester, in the order returned by the subject picker; only
     * the first two names are shown on screen, but all of their ids are sent for sections.
     */
    ArrayList<YearSemSubject> subjectSelection = new ArrayList<>();
    StringWithIntID departmentSelected;
    StringWithIntID yearSelected;
    /**
     * Request codes that let onActivityResult tell which picker returned.
     */
    int INTENT_TASK_DEPARTMENT = 101, INTENT_TASK_YEAR = 102, INTENT_TASK_SUBJECT = 103;
    ArrayList<StringWithIntID> departments = new ArrayList<>();
    ArrayList<StringWithIntID> years = new ArrayList<>();
    /**
     * Semester id sent as semester_id when fetching subjects; it is set from the chosen year's id,
     * so it stays "0" until a semester is picked.
     */
    String semester = "0";
    /**
     * Downloaded subjects grouped by their semester number (1 to 8), which is also the id of the
     * year entries, so yearSelected.getId() is the lookup key.
     */
    HashMap<Integer, ArrayList<YearSemSubject>> yearSemSubjects = new HashMap<>();
    /**
     * One entry per selected subject, each holding the sections offered for it; rebuilt on every
     * section download.
     */
    ArrayList<SMSubjectSection> subjectSections = new ArrayList<>();
    /**
     * Flat list of every section chip currently on screen across all subjects; the chips' click
     * handlers mutate these same objects, so the save button and the send payload both read
     * selection state from here.
     */
    ArrayList<DataItem> universalDataItems = new ArrayList<>();
    @BindView(R.id.layRootDoc)
    LinearLayout layRootDoc;
    @BindView(R.id.tvSelectedSubject)
    TextView tvSelectedSubject;
    @BindView(R.id.tvSelectedYear)
    TextView tvSelectedYear;
    @BindView(R.id.tvSelectedDept)
    TextView tvSelectedDept;
    @BindView(R.id.ivSend)
    View ivSend;

    @OnClick(R.id.ivLeftSoft)
    public void onClickSoftBack() {
        // Routes the toolbar back arrow through the same confirmation as the system back key.
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // The dialog offers no way to stay on this screen: Yes goes home, No closes this screen
        // via closeApp.
        DialogUtils.showYesOrNoDialog(context, "Please Note", "You haven't updated your academic profile with the subjects you are handling. Please be noted that you have to update your academic profile to send information to Students.", new DialogUtils.YesOrNoCommunicator() {
            @Override
            public void onYesClicked() {
                gotoHome();
            }

            @Override
            public void onNoClicked() {
                closeApp();
            }
        }, "GOTO HOME", "EXIT");
    }

    private void closeApp() {
        // Reports RESULT_OK to whichever activity started this one before finishing.
        setResult(RESULT_OK);
        finish();
    }

    @OnClick(R.id.tvSkip)
    public void onClickSkip() {
        // Confirming goes home; declining just dismisses the dialog and leaves the user here.
        DialogUtils.showNotifyDialog1(context, context.getString(R.string.app_name_override) + " " + context.getString(R.string.t_alert), "You haven't updated your academic profile with the subjects you are handling. Please be noted that you have to update your academic profile to send information to Students.", new DialogUtils.FuncUtilsCommunicator() {
            @Override
            public void onYesClicked(int pos) {
                gotoHome();
            }

            @Override
            public void onNoClicked(int pos) {
            }
        }, -1);

    }

    private void gotoHome() {
        Intent intent = new Intent(context, HomeActivity.class);
        // CLEAR_TOP with NEW_TASK brings up HomeActivity, and finish() then removes this screen,
        // so back from home does not return here.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_init_faculty_subject);
        ButterKnife.bind(this);
        // Called before any data exists, so universalDataItems is empty and the send button starts
        // disabled at half opacity.
        enableSaveButton();
        presenter = new FacultySubjectPresenter();
        presenter.init(this, this);
        try {
            HashMap<String, String> data = new HashMap<>();
            data.put("college_id", String.valueOf(dataUtils.getCollegeId()));
            showProgressDialog();
            // The response arrives in collegeDepartmentDownloaded, which through saveDepartments
            // dismisses the dialog shown just above.
            presenter.fetchCollegeDepartments(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * True as soon as any chip is marked selected; an empty list gives false.
     */
    private boolean canEnableSaveButton() {
        for (DataItem item : universalDataItems) {
            if (item.getIsSelected() == 1)
                return true;
        }
        return false;
    }

    private void enableSaveButton() {
        if (canEnableSaveButton()) {
            ivSend.setEnabled(true);
            ivSend.setAlpha(1f);
        } else {
            ivSend.setEnabled(false);
            ivSend.setAlpha(.5f);
        }
    }

    /**
     * Posts only chips with isSelected == 1, for example two chosen sections give
     * data=[{"subject_id":4,"section_id":9},{"subject_id":4,"section_id":10}]. subject_id is
     * copied onto each item in subjectSectionsDownloaded, since the section JSON itself is grouped
     * under its subject. If nothing is selected no request is made and no dialog is shown.
     */
    @OnClick(R.id.tvSend)
    public void onClickSend() {
        Log.d("POLKIJUHGTFSE", "onClickSend: started ");
        if (!CheckInternetConnection()) {
            return;
        }
        Log.d("POLKIJUHGTFSE", "onClickSend: 1 " + universalDataItems.size());
        try {
            JSONArray array = new JSONArray();
            for (DataItem item : universalDataItems) {
                if (item.getIsSelected() == 1) {
                    JSONObject object = new JSONObject();
                    object.put("subject_id", item.getSubject_id());
                    object.put("section_id", item.getSectionId());
                    array.put(object);
                }
                Log.d("POLKIJUHGTFSE", "onClickSend: 2 " + array.toString());
            }
            Log.d("DATA", array.toString());
            // Guards the call so that showProgressDialog is only paired with a request whose
            // callback, subjectSectionAssigned, will dismiss it.
            if (array.length() > 0) {
                HashMap<String, String> data = new HashMap<>();
                data.put("data", array.toString());
                showProgressDialog();
                presenter.assignSubjectSection(data);
                Log.d("POLKIJUHGTFSE", "onClickSend: 3 " + data.toString());
            }
        } catch (Exception e) {
            Log.d("POLKIJUHGTFSE", "onClickSend: started " + e.getMessage());
            e.printStackTrace();
        }
    }

    @OnClick(R.id.layDept)
    public void onClickSelectDepartment() {
        if (!CheckInternetConnection()) {
            return;
        }
        try {
            // Departments are serialized and handed to the generic single-choice screen; with an
            // empty list, for example before the department download finishes, tapping does
            // nothing.
            JSONArray array = dataUtils.toJSONArray(departments);
            Log.d("ccc", "onClickSelectDepartment: "+array.toString());
            if (array.length() > 0) {
                Intent intent = new Intent(context, SingleSelectionActivity.class);
                intent.putExtra("content", array.toString());
                startActivityForResult(intent, INTENT_TASK_DEPARTMENT);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.layYear)
    public void onClickSelectYear() {
        if (!CheckInternetConnection()) {
            return;
        }
        try {
            // years stays empty until the first onActivityResult fills it, so this opens nothing
            // before a department picker has returned.
            JSONArray array = dataUtils.toJSONArray(years);
            if (array.length() > 0) {
                Intent intent = new Intent(context, SingleSelectionActivity.class);
                intent.putExtra("content", array.toString());
                startActivityForResult(intent, INTENT_TASK_YEAR);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.laySubject)
    public void onClickSelectSubject() {
        if (!CheckInternetConnection()) {
            return;
        }
        try {
            // Subjects offered are those downloaded for the chosen semester key; the picker result
            // is matched back against the same list in onActivityResult.
            int key = yearSelected.getId();
            JSONArray array = dataUtils.toSubjectArray(yearSemSubjects.get(key));
            if (array.length() > 0) {
                Intent intent = new Intent(context, SubjectSelectionActivity.class);
                intent.putExtra("content", array.toString());
                startActivityForResult(intent, INTENT_TASK_SUBJECT);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void saveDepartments(ArrayList<StringWithIntID> departments) {
        this.departments = departments;
        dataUtils.getRoleId();
        dismissProgressDialog();
    }

    /**
     * Also dismisses the progress dialog, and it is called from onActivityResult on every return
     * from a picker.
     */
    public void saveYears(ArrayList<StringWithIntID> years) {
        this.years = years;
        dismissProgressDialog();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The semester list is rebuilt as eight fixed entries on every picker return, whatever the
        // request code; each entry uses j as both id and additional id, so "Semester  5" has id 5.
        ArrayList<StringWithIntID> intData = new ArrayList<>();
        intData.clear();
        Log.d("POLKIJUHGTFSE", "onActivityResult: " + requestCode + "   " + resultCode + "  " + data);
        for (int j = 1; j < 9; j++) {
            intData.add(new StringWithIntID(j, "Semester  " + j, j));
        }
        saveYears(intData);
        if (resultCode == RESULT_OK) {
            if (requestCode == INTENT_TASK_DEPARTMENT) {
                // id_selection defaults to 0 when the picker sends none, and dataUtils.getItem
                // resolves the id against the current department list.
                departmentSelected = dataUtils.getItem(departments, data.getIntExtra("id_selection", 0));
                invalidateDepartmentSelection();
            } else if (requestCode == INTENT_TASK_YEAR) {
                yearSelected = dataUtils.getItem(years, data.getIntExtra("id_selection", 0));
                // The semester id doubles as the semester_id request value and as the
                // yearSemSubjects key.
                semester = String.valueOf(yearSelected.getId());
                invalidateYearSelection();
            } else if (requestCode == INTENT_TASK_SUBJECT) {
                // Marks each subject of the semester as selected or not by whether its
                // subject_code is among the ids the picker returned; subject_code holds the same
                // value as the root id, so both point to one record.
                int key = yearSelected.getId();
                subjectSelection = dataUtils.getSubjectItems(yearSemSubjects.get(key), data.getIntExtra("id_selection", 0));
                ArrayList<Integer> itemIDs = dataUtils.getSelectedSubjectIDs(yearSemSubjects.get(key), data.getIntExtra("id_selection", 0));
                Log.d("POLKIJUHGTFSE", "onActivityResult:  list " + yearSemSubjects.get(key).size());
                for (YearSemSubject subject : yearSemSubjects.get(key)) {
                    if (itemIDs.contains(subject.getSubject_code())) {
                        subject.setIsSelected(1);
                    } else {
                        subject.setIsSelected(0);
                    }
                }
                invalidateSubjectSelection();
            }
        }
    }

    /**
     * Picking a department clears the semester, the subjects and the sections. The invalidate
     * calls that follow then find empty state, so they hide the year and subject labels, hide the
     * chip area, clear universalDataItems and disable the send button.
     */
    private void invalidateDepartmentSelection() {
        if (departmentSelected != null && !dataUtils.isEmpty(departmentSelected.getName())) {
            tvSelectedDept.setText(departmentSelected.getName());
            tvSelectedDept.setVisibility(View.VISIBLE);
            yearSelected = null;
            yearSemSubjects.clear();
            subjectSelection.clear();
            subjectSections.clear();
            invalidateYearSelection();
            invalidateSubjectSelection();
            invalidateSections();
        } else {
            tvSelectedDept.setVisibility(View.GONE);
        }
    }

    private void invalidateYearSelection() {
        // A valid semester clears earlier subjects and sections before requesting that semester's
        // subjects for the department. The request uses the department's additional id, the
        // college_university_degree_department_id parsed from the department download.
        if (yearSelected != null && !dataUtils.isEmpty(yearSelected.getName())) {
            tvSelectedYear.setText(yearSelected.getName());
            tvSelectedYear.setVisibility(View.VISIBLE);
            subjectSelection.clear();
            invalidateSubjectSelection();
            subjectSections.clear();
            invalidateSections();
            try {
                HashMap<String, String> data = new HashMap<>();
                data.put("college_university_degree_department_id", "" + departmentSelected.getAdditionalID());
                data.put("semester_id", semester);
                showProgressDialog();
                presenter.fetchYearSubjects(data);

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            tvSelectedYear.setVisibility(View.GONE);
        }
    }

    /**
     * Shows at most two subject names plus the total count, so three subjects A, B and C display
     * as "A, B (3)". It then requests sections for all their root ids.
     */
    private void invalidateSubjectSelection() {
        if (subjectSelection != null && subjectSelection.size() > 0) {
            int length = subjectSelection.size();
            if (subjectSelection.size() > 2)
                length = 2;
            StringBuilder builder = new StringBuilder();
            for (int k = 0; k < length; k++) {
                if (dataUtils.isEmpty(builder.toString()))
                    builder.append(subjectSelection.get(k).getSubject_name());
                else builder.append(", ").append(subjectSelection.get(k).getSubject_name());
            }
            builder.append(" (").append(subjectSelection.size()).append(")");
            tvSelectedSubject.setText(builder.toString());
            tvSelectedSubject.setVisibility(View.VISIBLE);
            JSONArray array = new JSONArray();
            for (int k = 0; k < subjectSelection.size(); k++) {
                array.put(subjectSelection.get(k).getSubject_root_id());
            }
            if (array.length() > 0) {
                showProgressDialog();
                HashMap<String, String> data = new HashMap<>();
                data.put("data", array.toString());
                // semester_id, and whether the request is treated as optional, come from the first
                // selected subject only. When that subject has optional == 1, its root id is also
                // sent as subject_semester_id.
                data.put("semester_id", String.valueOf(subjectSelection.get(0).getSemester()));
                if (subjectSelection.get(0).getOptional() == 1) {
                    data.put("subject_semester_id", String.valueOf(subjectSelection.get(0).getSubject_root_id()));
                    presenter.fetchSubjectSections(data, true);
                } else {
                    presenter.fetchSubjectSections(data, false);
                }
            }
        } else {
            tvSelectedSubject.setVisibility(View.GONE);
        }
    }

    @Override
    public void collegeDepartmentDownloaded(boolean isSuccessful, String message, String data) {
        // On failure the list stays empty, also on a parse error mid-array. saveDepartments runs
        // either way and dismisses the dialog.
        ArrayList<StringWithIntID> departments = new ArrayList<>();
        if (isSuccessful) {
            try {
                // The response body is read from message; only the presence of a "success" key is
                // checked, not its value, before reading the data array.
                JSONObject jsonObject1 = new JSONObject(message);
                if (jsonObject1.has("success")) {
                    JSONArray jsonArray = jsonObject1.getJSONArray("data");
                    for (int k = 0; k < jsonArray.length(); k++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(k);
                        // Each department keeps department_id as its id and
                        // college_university_degree_department_id as its additional id, which
                        // invalidateYearSelection later sends.
                        departments.add(new StringWithIntID(jsonObject.getInt("department_id"), jsonObject.getString("department"), jsonObject.getInt("college_university_degree_department_id")));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                departments.clear();
            }
        }
        saveDepartments(departments);
    }

    /**
     * Expects message to be a top-level JSON array of subject rows and regroups them by semester
     * into yearSemSubjects, replacing the previous contents. A missing or malformed field read
     * before the inner try ends the loop, keeping the rows already grouped. An error while
     * building a YearSemSubject skips only that row.
     */
    @Override
    public void yearSubjectsDownloaded(boolean isSuccessful, String message, String data) {
        ArrayList<StringWithIntID> strItems = new ArrayList<>();
        dismissProgressDialog();
        yearSemSubjects.clear();
        if (isSuccessful) {
            try {
                JSONArray array = new JSONArray(message);
                for (int j = 0; j < array.length(); j++) {

                    JSONObject jsonObject = array.getJSONObject(j);
                    int id = jsonObject.getInt("id");
                    JSONObject jsonObjectData = jsonObject.getJSONObject("subject_semester_id");
                    String name = jsonObjectData.getString("name");
                    String code = jsonObject.getString("university_degree_department_id");
                    // semester_id arrives as a string and is parsed; the switch maps semesters in
                    // pairs to study years, for example semester 5 gives year 3, and anything
                    // outside 1 to 8 leaves year 0.
                    int tempSemester = Integer.parseInt(jsonObject.getString("semester_id"));
                    int tempYear = 0;
                    switch (tempSemester) {
                        case 1:
                        case 2:
                            tempYear = 1;
                            break;
                        case 3:
                        case 4:
                            tempYear = 2;
                            break;
                        case 5:
                        case 6:
                            tempYear = 3;
                            break;
                        case 7:
                        case 8:
                            tempYear = 4;
                            break;
                    }
                    // optInt yields 0 when optional_subject is absent, so such subjects count as
                    // not optional.
                    int tempOptional = jsonObject.optInt("optional_subject");
                    try {
                        YearSemSubject yearSubject =
                                new YearSemSubject();
                        yearSubject.setSubject_root_id(id);
                        yearSubject.setUniversity_degree_department_id(Integer.parseInt(code));
                        yearSubject.setSemester(tempSemester);
                        yearSubject.setSubject_code(id);
                        yearSubject.setSubject_name(name);
                        yearSubject.setYear(tempYear);
                        yearSubject.setOptional(tempOptional);
                        Log.d("yearSemSubjects", "yearSubjectsDownloaded: if" + String.valueOf(yearSubject.getSubject_code()));
                        // Groups subjects under their semester, creating the list the first time a
                        // semester is seen.
                        if (yearSemSubjects.containsKey(tempSemester)) {
                            yearSemSubjects.get(tempSemester).add(yearSubject);
                            Log.d("yearSemSubjects", "yearSubjectsDownloaded: if" + String.valueOf(yearSemSubjects.get(tempSemester)));
                        } else {
                            ArrayList<YearSemSubject> yearSemSubjectArrayList = new ArrayList<>();
                            yearSemSubjectArrayList.add(yearSubject);
                            yearSemSubjects.put(tempSemester, yearSemSubjectArrayList);
                            Log.d("yearSemSubjects", "yearSubjectsDownloaded: else" + String.valueOf(yearSemSubjects.get(tempSemester)));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                for (Map.Entry<Integer, ArrayList<YearSemSubject>> entrys : yearSemSubjects.entrySet()) {
                    int key = entrys.getKey();
                    StringWithIntID stringWithIntID = new StringWithIntID(key, key + " Semester", 0);
                    Log.d("MapEntry", "yearSubjectsDownloaded: " + key + stringWithIntID);
                    yearSelected = stringWithIntID;
                    strItems.add(stringWithIntID);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Expects message to be a JSON object whose data array holds one section group per subject,
     * each parsed by Gson. On failure, or on a parse error, the list stays empty or partly filled,
     * and invalidateSections still runs so the UI and progress dialog are settled either way.
     */
    @Override
    public void subjectSectionsDownloaded(boolean isSuccessful, String message, String data) {
        try {
            subjectSections.clear();
            if (isSuccessful) {
                JSONObject object = new JSONObject(message);
                JSONArray array = object.getJSONArray("data");
                for (int j = 0; j < array.length(); j++) {
                    SMSubjectSection subjectSection = new Gson().fromJson(array.getJSONObject(j).toString(), SMSubjectSection.class);
                    for (DataItem item : subjectSection.getData()) {
                        // Stamps the group's subject id onto each section item so onClickSend can
                        // pair subject_id with section_id from the item alone.
                        item.setSubject_id(subjectSection.getSubjectId());
                    }
                    subjectSections.add(subjectSection);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        invalidateSections();
    }

    /**
     * Rebuilds the chip area from scratch: one card per subject with a chip per section, and
     * universalDataItems refilled with the same DataItem objects. Every chip starts drawn in the
     * unselected style. The final dismissProgressDialog pairs with the dialog shown when sections
     * were requested.
     */
    private void invalidateSections() {
        try {
            if (subjectSections.size() > 0) {
                layRootDoc.removeAllViews();
                universalDataItems.clear();
                for (int j = 0; j < subjectSections.size(); j++) {
                    SMSubjectSection subjectSection = subjectSections.get(j);
                    ArrayList<DataItem> myChips = new ArrayList<>();
                    myChips.addAll(subjectSection.getData());
                    final View view = LayoutInflater.from(this).inflate(R.layout.view_academic_profile_subject1, layRootDoc, false);
                    TextView tvSelSubject = view.findViewById(R.id.tvSelSubject);
                    final FlowLayout lay = view.findViewById(R.id.laySections);
                    LinearLayout addLayout = view.findViewById(R.id.addLayout);
                    tvSelSubject.setText(subjectSection.getName());
                    for (int j1 = 0; j1 < myChips.size(); j1++) {
                        final DataItem item = myChips.get(j1);
                        final View chipBtn = LayoutInflater.from(this).inflate(R.layout.view_academic_profile_section, layRootDoc, false);
                        final LinearLayout deptSemlayout = chipBtn.findViewById(R.id.deptSemlayout);
                        final TextView txtChipName = chipBtn.findViewById(R.id.txtChipName);

                        final TextView txtChipName1 = chipBtn.findViewById(R.id.txtChipName1);

                        txtChipName.setText(item.getDeptName());
                        txtChipName1.setText(item.getSectionName());

                        txtChipName.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                        txtChipName1.setTextColor(getResources().getColor(R.color.colorPrimaryDark));

                        deptSemlayout.setBackgroundResource(R.drawable.bg_btn_white);
                        // The item is stored as the view's tag so the click handler toggles the
                        // same object that universalDataItems holds.
                        deptSemlayout.setTag(item);
                        universalDataItems.add(item);
                        deptSemlayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                DataItem currentChip = (DataItem) v.getTag();
                                // The chip's style is switched first, based on its state before
                                // the click: unselected becomes dark with white text, selected
                                // returns to white with dark text.
                                boolean isSelected = currentChip.getIsSelected() == 1;
                                if (!isSelected) {
                                    txtChipName.setTextColor(getResources().getColor(R.color.white));
                                    txtChipName1.setTextColor(getResources().getColor(R.color.white));
                                    deptSemlayout.setBackgroundResource(R.drawable.bg_btn_dark);
                                } else {
                                    txtChipName.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                                    txtChipName1.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
                                    deptSemlayout.setBackgroundResource(R.drawable.bg_btn_white);
                                }
                                // toggle the chip's selection state
                                currentChip.setIsSelected(isSelected ? 0 : 1);
                                // Re-evaluated after every toggle, so deselecting the last chip
                                // disables sending again.
                                enableSaveButton();
                            }
                        });

                        addLayout.addView(chipBtn);
                    }
                    layRootDoc.addView(view);
                }
                layRootDoc.setVisibility(View.VISIBLE);
            } else {
                // With no sections, any earlier chips no longer count, so the list is cleared and
                // the send button disabled.
                universalDataItems.clear();
                enableSaveButton();
                layRootDoc.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        dismissProgressDialog();
    }

    @Override
    public void subjectSectionAssigned(boolean isSuccessful, String message, String data) {
        // Success goes straight home; on failure the server text in data is shown only when it is
        // non-empty, otherwise the user stays here silently.
        dismissProgressDialog();
        if (isSuccessful) {
            gotoHome();
        } else if (!DialogUtils.isEmpty(data)) {
            DialogUtils.showNotifyDialog(context, data, null);
        }
    }

    /**
     * Required by the view contract; this screen never triggers unassignment, so nothing is
     * handled.
     */
    @Override
    public void subjectSectionUnAssigned(boolean isSuccessful, String message, String data) {
    }

    /**
     * Required by the view contract; nothing is handled on this screen.
     */
    @Override
    public void assignedSubjectSectionsListDownloaded(boolean isSuccessful, String message, String data) {
    }

    /**
     * Required by the view contract; setup happens in onCreate instead.
     */
    @Override
    public void initView() {

    }

    /**
     * Required by the view contract; this screen takes no action when the token expires.
     */
    @Override
    public void onRootTokenExpired() {

    }
}
