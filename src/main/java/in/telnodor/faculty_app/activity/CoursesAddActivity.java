/*
 * Lets the user pick a department, then a semester, then a subject, and saves the section chips
 * they toggle for that subject. On start it loads the college's departments. A semester pick
 * fetches that department-semester's subjects, and a subject pick fetches its sections. Save posts
 * every toggled section and closes with RESULT_OK once the presenter confirms. Picker results
 * arrive in onActivityResult, and the presenter's answers arrive in the *Downloaded callbacks.
 * Both share the selected department and semester and the subject and section lists. Each choice
 * clears everything that depends on it, so later steps never hold data from an earlier selection.
 */
package in.telnodor.faculty_app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import lannezo.bravafen.com.R;
import lannezo.bravafen.com.databinding.CoursesAddActivityBinding;

import com.google.gson.Gson;

import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.contracts.FacultySubjectContract;
import in.telnodor.faculty_app.model.StringWithIntID;
import in.telnodor.faculty_app.model.db.gson_model.subject_map.DataItem;
import in.telnodor.faculty_app.model.db.gson_model.subject_map.SMSubjectSection;
import in.telnodor.faculty_app.model.db.gson_model.subject_map.YearSemSubject;
import in.telnodor.faculty_app.presenter.FacultySubjectPresenter;
import in.telnodor.faculty_app.utils.DialogUtils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Adds subject sections to the academic profile: department, semester and subject pickers, then
 * section chips; Save assigns the selected sections and returns RESULT_OK.
 */
public class CoursesAddActivity extends BaseActivity implements FacultySubjectContract.View {
    /**
     * Request codes passed to startActivityForResult; onActivityResult uses them to tell which
     * picker has answered.
     */
    private static final int INTENT_TASK_DEPARTMENT = 101, INTENT_TASK_SEMESTER = 102, INTENT_TASK_SUBJECT = 103;
    CoursesAddActivityBinding binding;
    FacultySubjectContract.Presenter presenter;
    /**
     * Departments are filled from the server response, while the eight semesters are built locally
     * in onCreate.
     */
    ArrayList<StringWithIntID> departments = new ArrayList<>(), semesters = new ArrayList<>();
    /**
     * Both stay null until picked. The department gates the semester picker, and semesterSelected
     * is reset whenever the department changes.
     */
    StringWithIntID departmentSelected, semesterSelected;
    /**
     * Subjects of the current department and semester; clearSubjects empties them whenever either
     * selection changes.
     */
    ArrayList<YearSemSubject> subjects = new ArrayList<>();
    /**
     * Flat list of sections across the fetched subjects; each chip flips its item's isSelected
     * flag and onClickSave reads it.
     */
    ArrayList<DataItem> sectionItems = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CoursesAddActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // j runs 1 to 8, so semester 3 gets id 3, additional id 3 and the label "Semester  3"; the
        // id is later sent as semester_id.
        for (int j = 1; j < 9; j++) {
            semesters.add(new StringWithIntID(j, "Semester  " + j, j));
        }
        binding.ivHeaderBack.setOnClickListener(v -> onBackPressed());
        // Tapping before departments arrive does nothing, because openPicker returns on an empty
        // array.
        binding.cvDepartment.setOnClickListener(v -> openPicker(SingleSelectionActivity.class, dataUtils.toJSONArray(departments), INTENT_TASK_DEPARTMENT));
        binding.cvSemester.setOnClickListener(v -> {
            // Ignored until a department is chosen, since the subject request needs that
            // department's additional id.
            if (departmentSelected != null)
                openPicker(SingleSelectionActivity.class, dataUtils.toJSONArray(semesters), INTENT_TASK_SEMESTER);
        });
        binding.cvSubjects.setOnClickListener(v -> openPicker(SubjectSelectionActivity.class, dataUtils.toSubjectArray(subjects), INTENT_TASK_SUBJECT));
        binding.cvHeaderSave.setOnClickListener(v -> onClickSave());
        // Renders the still-empty section list, which hides the chip container.
        invalidateSections();
        presenter = new FacultySubjectPresenter();
        // The presenter must be initialised with this view before any fetch, because its answers
        // come back through this activity's callbacks.
        presenter.init(this, this);
        HashMap<String, String> data = new HashMap<>();
        data.put("college_id", String.valueOf(dataUtils.getCollegeId()));
        // Dismissed again in collegeDepartmentDownloaded.
        showProgressDialog();
        presenter.fetchCollegeDepartments(data);
    }

    /**
     * Sends the choices to the picker as a JSON string extra named "content". It does nothing when
     * offline or when the list is empty.
     */
    private void openPicker(Class<?> picker, JSONArray content, int requestCode) {
        if (!CheckInternetConnection() || content.length() == 0)
            return;
        startActivityForResult(new Intent(context, picker).putExtra("content", content.toString()), requestCode);
    }

    /**
     * Builds one {subject_id, section_id} entry per selected chip; for example, two toggled
     * sections of subject 12 give two entries both carrying subject_id 12.
     */
    private void onClickSave() {
        try {
            JSONArray array = new JSONArray();
            for (DataItem item : sectionItems) {
                if (item.getIsSelected() == 1) {
                    array.put(new JSONObject().put("subject_id", item.getSubject_id()).put("section_id", item.getSectionId()));
                }
            }
            // Nothing selected means no request is made and only a toast is shown.
            if (array.length() == 0) {
                DialogUtils.showToast(context, "Please select the sections!");
                return;
            }
            HashMap<String, String> data = new HashMap<>();
            data.put("data", array.toString());
            showProgressDialog();
            presenter.assignSubjectSection(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or a result without data leaves the current selection untouched.
        if (resultCode != RESULT_OK || data == null)
            return;
        // Each picker returns the chosen id under "id_selection", which falls back to 0 when the
        // extra is absent.
        int id = data.getIntExtra("id_selection", 0);
        if (requestCode == INTENT_TASK_DEPARTMENT) {
            departmentSelected = dataUtils.getItem(departments, id);
            binding.tvSelectedDept.setText(departmentSelected.getName());
            // A new department invalidates the semester and everything below it.
            semesterSelected = null;
            binding.tvSelectedSemester.setText("");
            clearSubjects();
        } else if (requestCode == INTENT_TASK_SEMESTER) {
            semesterSelected = dataUtils.getItem(semesters, id);
            binding.tvSelectedSemester.setText(semesterSelected.getName());
            // Old subjects and sections are cleared before the new fetch, so a failed fetch leaves
            // the subject and section pickers empty.
            clearSubjects();
            HashMap<String, String> params = new HashMap<>();
            // The request carries the department's additional id (its
            // college_university_degree_department_id), not its department_id.
            params.put("college_university_degree_department_id", "" + departmentSelected.getAdditionalID());
            params.put("semester_id", String.valueOf(semesterSelected.getId()));
            showProgressDialog();
            presenter.fetchYearSubjects(params);
        } else if (requestCode == INTENT_TASK_SUBJECT) {
            // subject_code holds the same server id as subject_root_id, so it matches the picker's
            // returned id; every matching subject triggers its own fetch.
            for (YearSemSubject subject : subjects) {
                if (subject.getSubject_code() == id) {
                    binding.tvSelectedSubjects.setText(subject.getSubject_name());
                    HashMap<String, String> params = new HashMap<>();
                    params.put("data", new JSONArray().put(subject.getSubject_root_id()).toString());
                    params.put("semester_id", String.valueOf(subject.getSemester()));
                    // Optional subjects also send subject_semester_id, and the presenter is told
                    // through the boolean flag.
                    if (subject.getOptional() == 1)
                        params.put("subject_semester_id", String.valueOf(subject.getSubject_root_id()));
                    showProgressDialog();
                    presenter.fetchSubjectSections(params, subject.getOptional() == 1);
                }
            }
        }
    }

    /**
     * Resets the subject label and removes the section chips.
     */
    private void clearSubjects() {
        subjects.clear();
        binding.tvSelectedSubjects.setText("");
        sectionItems.clear();
        invalidateSections();
    }

    @Override
    public void collegeDepartmentDownloaded(boolean success, String response, String message) {
        dismissProgressDialog();
        // Cleared before parsing, so a failed response leaves an empty list instead of stale
        // departments.
        departments.clear();
        try {
            if (success) {
                JSONArray array = new JSONObject(response).getJSONArray("data");
                for (int k = 0; k < array.length(); k++) {
                    JSONObject object = array.getJSONObject(k);
                    // department_id becomes the id, and college_university_degree_department_id
                    // becomes the additional id used for the subject request.
                    departments.add(new StringWithIntID(object.getInt("department_id"), object.getString("department"), object.getInt("college_university_degree_department_id")));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A parse error halfway through discards the departments already added.
            departments.clear();
        }
    }

    /**
     * The subjects arrive as a bare array [{id, subject_semester_id:{name}, semester_id,
     * university_degree_department_id, optional_subject}], as on the first-login mapping screen.
     */
    @Override
    public void yearSubjectsDownloaded(boolean success, String response, String message) {
        dismissProgressDialog();
        subjects.clear();
        try {
            if (success) {
                // The whole response is the array; there is no "data" wrapper here.
                JSONArray array = new JSONArray(response);
                for (int j = 0; j < array.length(); j++) {
                    JSONObject object = array.getJSONObject(j);
                    YearSemSubject subject = new YearSemSubject();
                    subject.setSubject_root_id(object.getInt("id"));
                    // The server id is also stored as the code, because onActivityResult matches
                    // picker results on the code.
                    subject.setSubject_code(object.getInt("id"));
                    subject.setSubject_name(object.getJSONObject("subject_semester_id").getString("name"));
                    // Both ids arrive as strings. A non-numeric value throws and stops the loop,
                    // keeping the subjects parsed so far.
                    subject.setUniversity_degree_department_id(Integer.parseInt(object.getString("university_degree_department_id")));
                    subject.setSemester(Integer.parseInt(object.getString("semester_id")));
                    // Year derived from semester by integer division: semester 1 gives (1+1)/2 =
                    // 1, semester 4 gives (4+1)/2 = 2, and semester 5 gives 3.
                    subject.setYear((subject.getSemester() + 1) / 2);
                    // optInt yields 0 when the field is missing, which treats the subject as not
                    // optional.
                    subject.setOptional(object.optInt("optional_subject"));
                    subjects.add(subject);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached on failure and on parse errors too, so the toast also covers those cases.
        if (subjects.isEmpty())
            DialogUtils.showToast(context, "No subjects found!");
    }

    @Override
    public void subjectSectionsDownloaded(boolean success, String response, String message) {
        dismissProgressDialog();
        // Sections are replaced on every response, including failed ones.
        sectionItems.clear();
        try {
            if (success) {
                // Each element of "data" maps to an SMSubjectSection, whose own data list holds
                // that subject's sections.
                JSONArray array = new JSONObject(response).getJSONArray("data");
                for (int j = 0; j < array.length(); j++) {
                    SMSubjectSection subjectSection = new Gson().fromJson(array.getJSONObject(j).toString(), SMSubjectSection.class);
                    for (DataItem item : subjectSection.getData()) {
                        // Sections are tagged with their parent subject because the save request
                        // needs subject_id for every section.
                        item.setSubject_id(subjectSection.getSubjectId());
                        sectionItems.add(item);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Re-renders even after a failure, so chips from the previous subject disappear.
        invalidateSections();
    }

    /**
     * One chip per section; a tap toggles its selection.
     */
    private void invalidateSections() {
        // Rebuilds every chip from sectionItems, so the view always mirrors the list.
        binding.layRootDoc.removeAllViews();
        for (final DataItem item : sectionItems) {
            // Inflated with attachToRoot false, so layout params come from layRootDoc while
            // addView below does the attaching.
            final View chip = LayoutInflater.from(this).inflate(R.layout.view_academic_profile_section, binding.layRootDoc, false);
            final LinearLayout deptSemlayout = chip.findViewById(R.id.deptSemlayout);
            final TextView txtChipName = chip.findViewById(R.id.txtChipName);
            final TextView txtChipName1 = chip.findViewById(R.id.txtChipName1);
            txtChipName.setText(item.getDeptName());
            txtChipName1.setText(item.getSectionName());
            paintChip(deptSemlayout, txtChipName, txtChipName1, item.getIsSelected() == 1);
            deptSemlayout.setOnClickListener(v -> {
                // Toggles the flag on the item itself, which onClickSave reads later without any
                // re-render.
                item.setIsSelected(item.getIsSelected() == 1 ? 0 : 1);
                paintChip(deptSemlayout, txtChipName, txtChipName1, item.getIsSelected() == 1);
            });
            binding.layRootDoc.addView(chip);
        }
        // The container is hidden while there are no sections.
        binding.layRootDoc.setVisibility(sectionItems.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * A selected chip shows white text on the dark button, an unselected one dark text on white.
     */
    private void paintChip(View chip, TextView name, TextView section, boolean selected) {
        chip.setBackgroundResource(selected ? R.drawable.bg_btn_dark : R.drawable.bg_btn_white);
        // One color serves both the department and the section labels of a chip.
        int color = getResources().getColor(selected ? R.color.white : R.color.colorPrimaryDark);
        name.setTextColor(color);
        section.setTextColor(color);
    }

    /**
     * Success closes with RESULT_OK. A failure shows the server message only when it is non-empty,
     * and otherwise shows nothing.
     */
    @Override
    public void subjectSectionAssigned(boolean success, String response, String message) {
        dismissProgressDialog();
        if (success) {
            setResult(RESULT_OK);
            finish();
        } else if (!DialogUtils.isEmpty(message)) {
            DialogUtils.showNotifyDialog(context, message, null);
        }
    }

    /**
     * Part of FacultySubjectContract.View; this screen never unassigns sections.
     */
    @Override
    public void subjectSectionUnAssigned(boolean success, String response, String message) {

    }

    /**
     * Part of the contract; this screen does not request the assigned list.
     */
    @Override
    public void assignedSubjectSectionsListDownloaded(boolean success, String response, String message) {

    }

    /**
     * Part of the contract; the views are set up in onCreate.
     */
    @Override
    public void initView() {

    }

    /**
     * Part of the contract; this screen takes no action on token expiry.
     */
    @Override
    public void onRootTokenExpired() {

    }
}
