/*
 * Lets a faculty member pick a department, a semester and a subject, then choose among that
 * subject's sections and submit the picks as subject–section pairs. Each choice opens
 * SingleSelectionActivity for a result, and onActivityResult stores the pick and calls an
 * invalidate method that clears everything below it before fetching the next level through the
 * presenter. The presenter answers through the contract callbacks, which parse the JSON responses
 * into the department list, the per-semester subject map and the section list. invalidateSections
 * turns the sections into toggleable chips, each backed by a DataItem, and the save button stays
 * disabled until at least one chip is on. A progress dialog is shown before each presenter request
 * and dismissed in the matching callback or in invalidateSections.
 */
package in.telnodor.faculty_app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import lannezo.bravafen.com.R;

import com.google.gson.Gson;

import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.contracts.FacultySubjectContract;
import in.telnodor.faculty_app.model.SectionItem;
import in.telnodor.faculty_app.model.StringWithIntID;
import in.telnodor.faculty_app.model.db.gson_model.subject_map.DataItem;
import in.telnodor.faculty_app.model.db.gson_model.subject_map.YearSemSubject;
import in.telnodor.faculty_app.presenter.FacultySubjectPresenter;
import in.telnodor.faculty_app.utils.DialogUtils;
import in.telnodor.faculty_app.utils.from_telnodor.FlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class AddFacultySubjectActivity extends BaseActivity implements FacultySubjectContract.View {

    @BindView(R.id.layRootDoc)
    LinearLayout layRootDoc;
    @BindView(R.id.ivSend)
    View ivSend;

    @BindView(R.id.tvSelectedDept)
    TextView tvSelectedDept;
    @BindView(R.id.tvSelectedYear)
    TextView tvSelectedYear;
    @BindView(R.id.cardYear)
    CardView Cardyear;
    @BindView(R.id.tvSelectedSubject)
    TextView tvSelectedSubject;
    @BindView(R.id.cardSubject)
    CardView CardSubjects;
    /**
     * Subjects returned by the last subject pick; its first entry supplies the subject name, id,
     * semester and optional flag used when fetching and drawing sections.
     */
    ArrayList<YearSemSubject> subjectSelection = new ArrayList<>();

    /**
     * Request codes passed to startActivityForResult so onActivityResult can tell which of the
     * three selection screens returned.
     */
    int INTENT_TASK_DEPARTMENT = 101;
    int INTENT_TASK_YEAR = 102;
    int INTENT_TASK_SUBJECT = 103;

    FacultySubjectContract.Presenter presenter;

    ArrayList<StringWithIntID> departments = new ArrayList<>();

    StringWithIntID departmentSelected;
    StringWithIntID yearSelected;
    ArrayList<StringWithIntID> years = new ArrayList<>();
    /**
     * Semester id sent as semester_id when fetching subjects; it starts at "0" and is replaced
     * with the picked semester's id in onActivityResult.
     */
    String semester = "0";

    /**
     * Subjects grouped by semester number, filled by yearSubjectsDownloaded; the picked semester's
     * id is the key read when the subject picker opens and when its result returns.
     */
    HashMap<Integer, ArrayList<YearSemSubject>> yearSemSubjects = new HashMap<>();

    ArrayList<SectionItem> subjectSections = new ArrayList<>();

    /**
     * One DataItem per section chip currently drawn; their isSelected flags drive both the save
     * button and the payload built in onClickSend.
     */
    ArrayList<DataItem> universalDataItems = new ArrayList<>();


    @OnClick(R.id.ivSoftBack)
    public void onClickSoftBack() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // The result is RESULT_OK on every exit, whether or not anything was saved, so the caller
        // cannot tell a save from a plain back press by the result code.
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Returns true as soon as one item has isSelected equal to 1; an empty item list gives false,
     * which keeps the button disabled before any sections load.
     */
    private boolean canEnableSaveButton() {
        boolean selected = false;
        for (int index = 0; index < universalDataItems.size(); index++) {
            if (universalDataItems.get(index).getIsSelected() == 1) {
                selected = true;
                break;
            }
        }
        return selected;
    }

    /**
     * Besides disabling clicks, the half alpha is the only visual cue that saving is unavailable.
     */
    private void enableSaveButton() {
        if (canEnableSaveButton()) {
            ivSend.setEnabled(true);
            ivSend.setAlpha(1f);
        } else {
            ivSend.setEnabled(false);
            ivSend.setAlpha(0.5f);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_faculty_subject);
        ButterKnife.bind(this);
        // Called before any data exists, so the button always starts disabled at half alpha.
        enableSaveButton();
        presenter = new FacultySubjectPresenter();
        presenter.init(this, this);
        try {
            HashMap<String, String> required = new HashMap<>();
            // The college id is concatenated with an empty string because the request parameters
            // are a String-to-String map.
            required.put("college_id", dataUtils.getCollegeId() + "");
            // The dialog opened here is closed in saveDepartments once collegeDepartmentDownloaded
            // runs.
            showProgressDialog();
            presenter.fetchCollegeDepartments(required);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.ivSend)
    public void onClickSend() {
        try {
            // Each selected chip becomes an object such as {"subject_id": 12, "section_id": 3};
            // chips left off are skipped.
            JSONArray countries = new JSONArray();
            for (DataItem item : universalDataItems) {
                if (item.getIsSelected() == 1) {
                    JSONObject oneRecord = new JSONObject();
                    oneRecord.put("subject_id", item.getSubject_id());
                    oneRecord.put("section_id", item.getSectionId());
                    countries.put(oneRecord);
                }
            }
            Log.d("DATA", countries.toString());

            // Nothing is sent, and no dialog is shown, when no chip is selected.
            if (countries.length() > 0) {
                HashMap<String, String> required = new HashMap<>();
                required.put("data", countries.toString());
                showProgressDialog();
                presenter.assignSubjectSection(required);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @OnClick(R.id.cardDept)
    public void onClickSelectDepartment() {
        try {
            // If the department list is still empty, the picker is not opened and the tap does
            // nothing.
            JSONArray selectionItems = dataUtils.toJSONArray(departments);
            if (selectionItems.length() > 0) {
                Intent intent = new Intent(context, SingleSelectionActivity.class);
                intent.putExtra("content", selectionItems.toString());
                startActivityForResult(intent, INTENT_TASK_DEPARTMENT);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.cardYear)
    public void onClickSelectYear() {
        try {
            // The semester list is filled in onActivityResult, so it is empty until some selection
            // screen has returned; until then this tap opens nothing.
            JSONArray selectionItems = dataUtils.toJSONArray(years);
            if (selectionItems.length() > 0) {
                Intent intent = new Intent(context, SingleSelectionActivity.class);
                intent.putExtra("content", selectionItems.toString());
                startActivityForResult(intent, INTENT_TASK_YEAR);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("Card Semester", "onClickSelectYear: error"+e.getMessage());
        }
    }

    @OnClick(R.id.cardSubject)
    public void onClickSelectSubject() {
        try {
            // Uses the picked semester's id as the key into yearSemSubjects; with no semester
            // picked the dereference throws and the exception is only logged.
            int position = yearSelected.getId();
            JSONArray subjects = dataUtils.toSubjectArray(yearSemSubjects.get(position));
            if (subjects.length() > 0) {
                Intent intent = new Intent(context, SingleSelectionActivity.class);
                intent.putExtra("content", subjects.toString());
                startActivityForResult(intent, INTENT_TASK_SUBJECT);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("error...", "onClickSelectSubject: "+e.getMessage());
        }
    }

    public void saveDepartments(ArrayList<StringWithIntID> items) {
        this.departments = items;
        // Closes the dialog opened in onCreate; this runs after both successful and failed
        // department downloads.
        dataUtils.getRoleId();
        dismissProgressDialog();
    }

    public void saveYears(ArrayList<StringWithIntID> items) {
        this.years = items;
        dismissProgressDialog();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The eight semester entries are rebuilt on every return from any picker, before the
        // result code is checked; each has id and additional id equal to its number and a label
        // like "Semester  3".
        ArrayList<StringWithIntID> items = new ArrayList<>();
        items.clear();
            for (int pos = 1; pos < 9; pos++) {
                items.add(new StringWithIntID(pos, "Semester " + " " + pos, pos));
            }
            saveYears(items);

        if (resultCode == RESULT_OK) {
            if (requestCode == INTENT_TASK_DEPARTMENT) {
                // The picker returns the chosen item's id under "id_selection"; 0 is used when the
                // extra is absent.
                departmentSelected = dataUtils.getItem(departments, data.getIntExtra("id_selection", 0));
                invalidateDepartmentSelection();
            }
            else if (requestCode == INTENT_TASK_YEAR) {
                yearSelected = dataUtils.getItem(years, data.getIntExtra("id_selection", 0));
                // The semester id is kept as a string because it is sent as a request parameter in
                // invalidateYearSelection.
                semester = String.valueOf(yearSelected.getId());
                Log.d("SELECTEDSEM", "onActivityResult: "+String.valueOf(yearSelected.getId()));

                invalidateYearSelection();
            } else if (requestCode == INTENT_TASK_SUBJECT) {
                int position = yearSelected.getId();
                // Both the chosen subject list and the id list are derived from the same semester
                // bucket and the same returned selection id.
                subjectSelection = dataUtils.getSubjectItems(yearSemSubjects.get(position), data.getIntExtra("id_selection", 0));
                ArrayList<Integer> subjectIds = dataUtils.getSelectedSubjectIDs(yearSemSubjects.get(position), data.getIntExtra("id_selection", 0));
                for (YearSemSubject subject : yearSemSubjects.get(position)) {
                    // subject_code holds the same value as subject_root_id (see
                    // yearSubjectsDownloaded), so this matches the ids returned for the pick.
                    if (subjectIds.contains(subject.getSubject_code())) {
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
     * Choosing a department resets the semester, subjects and sections first, so the invalidate
     * calls that follow take their empty branches: the semester and subject labels are hidden and
     * the section chips and save button are cleared.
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
        Log.d("GetYear", "invalidateYearSelection: ");
        // A semester pick clears any subject and section picks, then requests that semester's
        // subjects for the chosen department; if no department was chosen, the dereference below
        // throws inside the try and only a stack trace is printed.
        if (yearSelected != null && !dataUtils.isEmpty(yearSelected.getName())) {
            tvSelectedYear.setText(yearSelected.getName());
            tvSelectedYear.setVisibility(View.VISIBLE);
            subjectSelection.clear();
            invalidateSubjectSelection();
            subjectSections.clear();
            invalidateSections();
            try {
                    Log.d("GetYearSubjects", "invalidateYearSelection: deptid= " + departmentSelected.getAdditionalID() + "  sem_id= " + semester);
                    HashMap<String, String> required = new HashMap<>();
                    // The department's additional id, college_university_degree_department_id, is
                    // what identifies it to this request, not its plain department id.
                    required.put("college_university_degree_department_id", departmentSelected.getAdditionalID() + "");
                    required.put("semester_id", semester);
                    showProgressDialog();
                    presenter.fetchYearSubjects(required);

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            tvSelectedYear.setVisibility(View.GONE);
        }
    }

    /**
     * Shows at most the first two subject names plus the total count, then requests sections for
     * the first subject; with no subjects the label is hidden and nothing is fetched.
     */
    private void invalidateSubjectSelection() {
        if (subjectSelection != null && subjectSelection.size() > 0) {
            int total = subjectSelection.size();
            // For three picks named A, B and C the label becomes "A, B (3)"; a single pick A gives
            // "A (1)".
            if (total > 2) {
                total = 2;
            }
            String subjects = "";
            for (int index = 0; index < total; index++) {
                if (dataUtils.isEmpty(subjects)) {
                    subjects = subjectSelection.get(index).getSubject_name();
                } else {
                    subjects = subjects + ", " + subjectSelection.get(index).getSubject_name();
                }
            }
            subjects = subjects + " (" + subjectSelection.size() + ")";
            tvSelectedSubject.setText(subjects);
            tvSelectedSubject.setVisibility(View.VISIBLE);
            // This array only decides whether the request is made; its contents are not sent.
            JSONArray countries = new JSONArray();
            for (int index =0; index<subjectSelection.size();index++){
                countries.put(subjectSelection.get(index).getSubject_root_id());
                Log.d("JSON", "invalidateSubjectSelection: "+subjectSelection.get(index).getSubject_root_id());
            }
            Log.d("JSON", "invalidateSubjectSelection: "+subjectSelection.toString());
            if (countries.length()>0) {
                showProgressDialog();
                HashMap<String, String> required = new HashMap<>();
                required.put("college_university_degree_department_id", departmentSelected.getAdditionalID() + "");
                required.put("semester_id", String.valueOf(subjectSelection.get(0).getSemester()));
                // For an optional subject the request also names the subject through
                // subject_semester_id and passes true, so the presenter can choose a different
                // endpoint; other subjects are identified only by department and semester.
                if (subjectSelection.get(0).getOptional()==1) {
                    required.put("subject_semester_id", String.valueOf(subjectSelection.get(0).getSubject_root_id()));
                    presenter.fetchSubjectSections(required,true);
                } else{
                    presenter.fetchSubjectSections(required,false);
                }
            }

        } else {
            tvSelectedSubject.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView() {

    }

    @Override
    public void onRootTokenExpired() {

    }

    @Override
    public void collegeDepartmentDownloaded(boolean status, String response, String message) {
        // This local list shadows the departments field; the field is replaced only through
        // saveDepartments.
        ArrayList<StringWithIntID> departments = new ArrayList<>();
        if (status) {
            try {
                JSONObject root = new JSONObject(response);
                // Records are read only when the body's own status is 200; any other value leaves
                // the list empty.
                if (root.getInt("status") == 200) {
                    JSONArray data = root.getJSONArray("data");
                    for (int index = 0; index < data.length(); index++) {
                        JSONObject oneRecord = data.getJSONObject(index);
                        // Keeps department_id as the id, the department name as the label, and the
                        // college-university-degree-department id as the additional id used by the
                        // subject and section requests.
                        StringWithIntID oneItem = new StringWithIntID(oneRecord.getInt("department_id"), oneRecord.getString("department"), oneRecord.getInt("college_university_degree_department_id"));
                        departments.add(oneItem);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                // A parse error part way through discards the records already read, so the picker
                // never shows a partial list.
                departments.clear();
            }
        }
        saveDepartments(departments);
    }

    @Override
    public void yearSubjectsDownloaded(boolean status, String response, String message) {
        // Closes the dialog opened in invalidateYearSelection, before parsing, so it closes even
        // if parsing fails.
        dismissProgressDialog();
        // Each download replaces the previous semester buckets entirely.
        yearSemSubjects.clear();
        ArrayList<StringWithIntID> subjects = new ArrayList<>();
        if (status) {
            try {
                JSONObject root = new JSONObject(response);
                JSONArray data = root.getJSONArray("data");
                for (int i = 0; i < data.length(); i++) {
                    JSONObject item = data.getJSONObject(i);

                    int subject_root_id = item.getInt("subject_semester_id");
                    String subject_name = item.getString("subject_name");
                    String university_degree_department_id = item.getString("university_degree_department_id");
                    String sem_id = item.getString("semester_id");

                    // Throws if semester_id is not numeric, which abandons the rest of the
                    // response in the outer catch.
                    int sem = Integer.parseInt(sem_id);

                    // Two semesters per academic year
                    int year = 0;
                    // For example, semester 5 maps to year 3; a semester outside 1 to 8 leaves
                    // year at 0.
                    if (sem == 1 || sem == 2) {
                        year = 1;
                    } else if (sem == 3 || sem == 4) {
                        year = 2;
                    } else if (sem == 5 || sem == 6) {
                        year = 3;
                    } else if (sem == 7 || sem == 8) {
                        year = 4;
                    }

                    // optInt yields 0 when optional_subject is absent or not numeric, so such
                    // subjects are treated as not optional.
                    int optional = item.optInt("optional_subject");

                    try {
                        YearSemSubject yearSemSubject = new YearSemSubject();
                        yearSemSubject.setSubject_root_id(subject_root_id);
                        yearSemSubject.setUniversity_degree_department_id(Integer.parseInt(university_degree_department_id));
                        yearSemSubject.setSemester(sem);
                        yearSemSubject.setSubject_code(subject_root_id);
                        yearSemSubject.setSubject_name(subject_name);
                        yearSemSubject.setYear(year);
                        yearSemSubject.setOptional(optional);
                        Log.d("yearSemSubjects", "yearSubjectsDownloaded: if"+String.valueOf(yearSemSubject.getSubject_code()));
                        // Subjects are appended to the bucket for their semester, creating the
                        // bucket on first use.
                        if (yearSemSubjects.containsKey(sem)) {
                            ArrayList<YearSemSubject> additionalSubjects = yearSemSubjects.get(sem);
                            additionalSubjects.add(yearSemSubject);
                            Log.d("yearSemSubjects", "yearSubjectsDownloaded: if"+String.valueOf(yearSemSubjects.get(sem)));
                        } else {
                            ArrayList<YearSemSubject> additionalSubjects = new ArrayList<>();
                            additionalSubjects.add(yearSemSubject);
                            yearSemSubjects.put(sem, additionalSubjects);
                            Log.d("yearSemSubjects", "yearSubjectsDownloaded: else"+String.valueOf(yearSemSubjects.get(sem)));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // yearSelected is overwritten on each pass, so it ends as the last key the HashMap
                // iteration yields, labelled like "5 Semester" with additional id 0.
                for (Map.Entry year : yearSemSubjects.entrySet()) {
                    int name = (int) year.getKey();
                    StringWithIntID oneItem = new StringWithIntID(name, name + " Semester", 0);
                    Log.d("MapEntry", "yearSubjectsDownloaded: "+name+oneItem);

                    yearSelected=oneItem;
                    subjects.add(oneItem);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    public void subjectSectionsDownloaded(boolean status, String response, String message) {
        try {
            // Old sections are cleared first so a failed or empty response never leaves chips from
            // a previous subject.
            subjectSections.clear();
            if (status) {
                JSONObject root = new JSONObject(response);
                JSONArray data = root.getJSONArray("data");
                for (int index = 0; index < data.length(); index++) {
                    JSONObject oneRecord = data.getJSONObject(index);
                    SectionItem oneSubItem = new Gson().fromJson(oneRecord.toString(), SectionItem.class);
                    subjectSections.add(oneSubItem);
                }
                // With no sections the subject pick is undone and a toast explains why;
                // invalidateSubjectSelection then hides the subject label and makes no new request
                // because the selection is empty.
                if (subjectSections.size() == 0) {
                    subjectSelection.clear();
                    invalidateSections();
                    DialogUtils.showToast(this, "No Sections found!");
                    invalidateSubjectSelection();
                } else {
                    invalidateSections();
                }
            }
            else {
                // A failed request clears both sections and the subject pick, leaving the screen
                // as it was right after choosing a semester.
                subjectSections.clear();
                invalidateSections();
                subjectSelection.clear();
                invalidateSubjectSelection();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A parse error resets the same state as a failed request.
            subjectSections.clear();
            invalidateSections();
            subjectSelection.clear();
            invalidateSubjectSelection();
        }
    }

    /**
     * Views and universalDataItems are rebuilt only when sections exist; with none, the items are
     * emptied and the save button disabled. The progress dialog is dismissed in every case,
     * including after an exception.
     */
    private void invalidateSections() {
        try {
            if (subjectSections.size() > 0) {
                // Removing existing views first keeps repeated loads from stacking section cards.
                layRootDoc.removeAllViews();
                universalDataItems.clear();
                View root = LayoutInflater.from(this).inflate(R.layout.view_academic_profile_subject1, layRootDoc, false);
                TextView tvSelSubject = root.findViewById(R.id.tvSelSubject);
                FlowLayout laySections = root.findViewById(R.id.laySections);
                LinearLayout addLayout = root.findViewById(R.id.addLayout);

                // The card is titled with the first selected subject, and every chip below belongs
                // to that subject.
                tvSelSubject.setText(subjectSelection.get(0).getSubject_name());
                for (int index = 0; index < subjectSections.size(); index++) {
                    SectionItem subItem = subjectSections.get(index);
                    View oneSec = LayoutInflater.from(this).inflate(R.layout.view_academic_profile_section, layRootDoc, false);
                    LinearLayout deptSemlayout = oneSec.findViewById(R.id.deptSemlayout);
                    TextView txtChipName = oneSec.findViewById(R.id.txtChipName);
                    TextView txtChipName1 = oneSec.findViewById(R.id.txtChipName1);

                    txtChipName.setText(departmentSelected.getName());
                    txtChipName1.setText(subItem.getSectionName());
                    txtChipName.setTextColor(getResources().getColor(norsara.tabs.R.color.colorPrimaryDark));
                    txtChipName1.setTextColor(getResources().getColor(norsara.tabs.R.color.colorPrimaryDark));
                    deptSemlayout.setBackgroundResource(R.drawable.bg_btn_white);

                    // Each chip's DataItem carries the department, section and first subject ids;
                    // it goes into universalDataItems and is also the view tag, so the click
                    // handler edits the same object that onClickSend reads.
                    DataItem dataItem = new DataItem();
                    dataItem.setDepartment(departmentSelected.getName());
                    dataItem.setDepartmentId(departmentSelected.getId());
                    dataItem.setSection(subItem.getSectionName());
                    dataItem.setSectionId(subItem.getSectionId());
                    dataItem.setSubject_id(subjectSelection.get(0).getSubject_root_id());
                    deptSemlayout.setTag(dataItem);
                    universalDataItems.add(dataItem);

                    // Tapping flips isSelected between 0 and 1, restyles the chip to match the new
                    // state, and rechecks whether saving is allowed.
                    deptSemlayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            DataItem oneItem = (DataItem) v.getTag();
                            int is_selected = oneItem.getIsSelected();
                            int new_value = 1;
                            if (is_selected == 1) {
                                new_value = 0;
                            }


                            if (new_value == 1) {
                                txtChipName.setTextColor(getResources().getColor(com.bravafen.analytics.R.color.black));
                                txtChipName1.setTextColor(getResources().getColor(com.bravafen.analytics.R.color.black));
                                deptSemlayout.setBackgroundResource(R.drawable.bg_btn_app);
                            } else {
                                txtChipName.setTextColor(getResources().getColor(com.bravafen.analytics.R.color.colorPrimaryDarkForText));
                                txtChipName1.setTextColor(getResources().getColor(com.bravafen.analytics.R.color.colorPrimaryDarkForText));
                                deptSemlayout.setBackgroundResource(R.drawable.bg_btn_white);

                            }
                            oneItem.setIsSelected(new_value);
                            enableSaveButton();
                        }
                    });
                    addLayout.addView(oneSec);
                }


                // The card is attached only after all chips are added to it.
                layRootDoc.addView(root);
                layRootDoc.setVisibility(View.VISIBLE);

            } else {
                universalDataItems.clear();
                enableSaveButton();
                layRootDoc.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            Log.d("POPOPSFDVC", "invalidateSections: "+e.getMessage());
            e.printStackTrace();
        }
        // Runs outside the try so the dialog opened before the section request closes even when
        // building the views throws.
        dismissProgressDialog();
    }


    @Override
    public void assignedSubjectSectionsListDownloaded(boolean status, String response, String message) {

    }

    @Override
    public void subjectSectionAssigned(boolean status, String response, String message) {
        // Closes the dialog opened in onClickSend.
        dismissProgressDialog();
        if (status) {
            // On success an analytics event is recorded, then the screen closes with RESULT_OK
            // through onBackPressed.
            dataUtils.setAmplitude(false,"Added_Acadamic_Profile");
            onBackPressed();
        } else {
            // On failure the server message is shown in a dialog, unless it is empty, and the
            // screen stays open so the user can retry.
            if (!DialogUtils.isEmpty(message)) {
                DialogUtils.showNotifyDialog(context, message, null);
            }
        }
    }

    @Override
    public void subjectSectionUnAssigned(boolean status, String response, String message) {

    }
}
