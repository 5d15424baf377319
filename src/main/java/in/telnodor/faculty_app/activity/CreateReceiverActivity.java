/*
 * Lets the user build a set of receivers for some content by narrowing from department to years,
 * then sections, then students, and hands that set back to the caller as JSON. onCreate asks the
 * ReceiverPresenter for departments. Each card opens a picker activity with the current list as
 * JSON, and onActivityResult maps the returned ids back onto the lists. Picking a department
 * clears and refetches years and sections, changing years drops the section and student picks, and
 * confirming sections fetches students. The save* callbacks store what the presenter delivers and
 * close the progress dialog opened before each fetch.
 */
package in.telnodor.faculty_app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import lannezo.bravafen.com.R;

import com.google.gson.Gson;

import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.contracts.ReceiverContract;
import in.telnodor.faculty_app.model.SimpleStudent;
import in.telnodor.faculty_app.model.StringWithIntID;
import in.telnodor.faculty_app.model.db.gson_model.GenericReceiverPOJO;
import in.telnodor.faculty_app.presenter.ReceiverPresenter;
import in.telnodor.faculty_app.utils.DialogUtils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;

public class CreateReceiverActivity extends BaseActivity implements ReceiverContract.View {
    @BindView(R.id.tvContentTitle)TextView tvContentTitle;
    @BindView(R.id.tvSelectedDept)TextView tvSelectedDept;
    @BindView(R.id.tvSelectedYear)TextView tvSelectedYear;
    @BindView(R.id.tvSelectedSection)TextView tvSelectedSection;
    @BindView(R.id.tvSelectedStudent)TextView tvSelectedStudent;


    ReceiverContract.Presenter presenter;

    /**
     * Request codes passed to startActivityForResult; onActivityResult compares requestCode
     * against them to know which list the returned id_selection belongs to.
     */
    int INTENT_TASK_DEPARTMENT = 101;
    int INTENT_TASK_YEAR = 102;
    int INTENT_TASK_SECTION = 103;
    int INTENT_TASK_STUDENT = 104;

    /**
     * Current picks. sectionSelected and studentSelection are set to null by
     * invalidateYearSelection and invalidateSectionSelection, so the code that reads them checks
     * for null first.
     */
    ArrayList<StringWithIntID> yearSelected = new ArrayList<>();
    ArrayList<StringWithIntID> sectionSelected = new ArrayList<>();
    ArrayList<SimpleStudent> studentSelection = new ArrayList<>();
    StringWithIntID departmentSelected;

    /**
     * Full option lists stored by the save* callbacks; pickers receive them as JSON and the ids
     * they return are resolved against them.
     */
    ArrayList<StringWithIntID> departments = new ArrayList<>();
    ArrayList<StringWithIntID> years = new ArrayList<>();
    ArrayList<StringWithIntID> sections = new ArrayList<>();
    ArrayList<SimpleStudent> students = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_content_receiver);
        ButterKnife.bind(this);

        presenter = new ReceiverPresenter();
        presenter.init(this, this);

        tvContentTitle.setText(getIntent().getStringExtra("title"));

        try {
            HashMap<String, String> params = new HashMap<>();
            params.put("college_id", dataUtils.getCollegeId() + "");
            // saveDepartments is the method that stores the department list and dismisses this
            // dialog.
            showProgressDialog();
            presenter.fetchDepartments(params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.iv_header_back)
    public void onClickSoftBack() {
        onBackPressed();
    }

    @OnClick(R.id.cv_header_select)
    public void onClickSend() {
        // Packs the current picks into a GenericReceiverPOJO, serializes it with Gson and returns
        // it under the content extra with RESULT_OK, then finishes. At least one picked student is
        // required; a null or empty studentSelection only shows a toast.
        try {
            if (studentSelection == null || studentSelection.size() == 0) {
                DialogUtils.showToast(context, "Please Select a Student");
                return;
            }

            GenericReceiverPOJO genericReceiverPOJO = new GenericReceiverPOJO();
            genericReceiverPOJO.setCollegeId(dataUtils.getCollegeId());
            ArrayList<Integer> collegeDepartmentIDList = new ArrayList<>();
            ArrayList<Integer> collegeDepartmentSectionIDList = new ArrayList<>();

            // The department's additional ID is sent, not its id. With no department picked, or a
            // negative additional ID, the list holds 0, and the string department id copies the
            // first element.
            if (departmentSelected != null && departmentSelected.getAdditionalID() >= 0) {
                collegeDepartmentIDList.add(departmentSelected.getAdditionalID());
            } else {
                collegeDepartmentIDList.add(0);
            }

            genericReceiverPOJO.setCollegeDepartmentIds(collegeDepartmentIDList);
            genericReceiverPOJO.setCollegeDepartmentId(collegeDepartmentIDList.get(0) + "");
            // Section ids are also taken from additional IDs, in pick order; after a year change
            // sectionSelected is null and this list stays empty.
            if (sectionSelected != null && sectionSelected.size() > 0) {
                for (StringWithIntID strId : sectionSelected) {
                    collegeDepartmentSectionIDList.add(strId.getAdditionalID());
                }
            }
            genericReceiverPOJO.setCollegeDepartmentSectionIds(collegeDepartmentSectionIDList);

            if (studentSelection.size() > 0) {
                // A single pick whose id is 0 yields an empty student list, while one real student
                // or several are sent by id. Example: one pick with id 0 and sections with
                // additional IDs 7 and 9 give students [], section ids [7, 9] and, through the
                // checks below, an empty department id string.
                if (studentSelection.size() == 1 && studentSelection.get(0).getId() != 0) {
                    genericReceiverPOJO.setStudents(dataUtils.getStudentIds(studentSelection));
                } else {
                    if (studentSelection.size() > 1) {
                        if (studentSelection.size() == students.size()) {
                            genericReceiverPOJO.setStudents(dataUtils.getStudentIds(studentSelection));
                        } else {
                            genericReceiverPOJO.setStudents(dataUtils.getStudentIds(studentSelection));
                        }
                    } else {
                        genericReceiverPOJO.setStudents(new ArrayList<>());
                    }
                }
            } else {
                genericReceiverPOJO.setStudents(new ArrayList<>());
            }

            // The narrowest level wins: named students clear the section ids and the department id
            // string, otherwise any section ids clear the department id string. The department id
            // list itself is kept in every case.
            if (genericReceiverPOJO.getStudents().size() > 0) {
                genericReceiverPOJO.setCollegeDepartmentSectionIds(new ArrayList<>());
                genericReceiverPOJO.setCollegeDepartmentId("");
            }

            if (genericReceiverPOJO.getCollegeDepartmentSectionIds().size() > 0) {
                genericReceiverPOJO.setCollegeDepartmentId("");
            }


            String raw = new Gson().toJson(genericReceiverPOJO);
            Intent intent = new Intent();
            intent.putExtra("content", raw);
            setResult(RESULT_OK, intent);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.cardDepartment)
    public void onClickSelectDepartment() {
        try {
            // Departments use the single-choice picker, with include_all set to 0. An empty list,
            // as before saveDepartments has run, only shows a toast.
            JSONArray jsonDataArray = dataUtils.toJSONArray(departments);
            if (jsonDataArray.length() > 0) {
                Intent intent = new Intent(context, SingleSelectionActivity.class);
                intent.putExtra("content", jsonDataArray.toString());
                intent.putExtra("include_all", 0);
                startActivityForResult(intent, INTENT_TASK_DEPARTMENT);
            } else {
                commonUtils.Toast_Short("Departments not available!");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.cardYear)
    public void onClickSelectYear() {
        try {
            // Years use the multiple-choice picker; the list stays empty until a department pick
            // has led to fetchYears and saveYears.
            JSONArray jsonYearsArray = dataUtils.toJSONArray(years);
            if (jsonYearsArray.length() > 0) {
                Intent intent = new Intent(context, MultipleSelectionActivity.class);
                intent.putExtra("content", jsonYearsArray.toString());
                startActivityForResult(intent, INTENT_TASK_YEAR);
            } else {
                commonUtils.Toast_Short("Years data not available!");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.cardSection)
    public void onClickSelectSection() {
        try {
            // Only sections whose semester falls in a picked year are offered; with no year picked
            // the filtered list stays empty and the toast below is shown.
            ArrayList<StringWithIntID> filteredSections = new ArrayList<>();
            if (yearSelected != null && yearSelected.size() > 0) {
                ArrayList<Integer> sRawYears = new ArrayList<>();
                for (int i = 0; i < yearSelected.size(); i++) {
                    // Year ids, not names, are matched against the level computed from each
                    // section's semester.
                    sRawYears.add(yearSelected.get(i).getId());
                }

                for (StringWithIntID section : sections) {
                    section.getName();
                    try {
                        // Two semesters per year; anything outside 1..12 maps to 0
                        int semester = section.getSemester();
                        int years_level = 0;
                        // Each pair of semesters forms one level: semester 5 gives level 3, so
                        // that section is kept only when a picked year has id 3. A semester of 0
                        // or below also lands in level 1, since only the upper bound is tested
                        // there.
                        if (semester <= 2) {
                            years_level = 1;
                        }
                        if (semester > 2 && semester <= 4) {
                            years_level = 2;
                        }
                        if (semester > 4 && semester <= 6) {
                            years_level = 3;
                        }
                        if (semester > 6 && semester <= 8) {
                            years_level = 4;
                        }
                        if (semester > 8 && semester <= 10) {
                            years_level = 5;
                        }
                        if (semester > 10 && semester <= 12) {
                            years_level = 6;
                        }

                        if (sRawYears.contains(years_level)) {
                            filteredSections.add(section);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            JSONArray jsonSectionsArray = dataUtils.toJSONArray(filteredSections);

            if (jsonSectionsArray.length() > 0) {
                Intent intent = new Intent(context, MultipleSelectionActivity.class);
                intent.putExtra("content", jsonSectionsArray.toString());
                startActivityForResult(intent, INTENT_TASK_SECTION);
            } else {
                commonUtils.Toast_Short("Sections data not available!");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.cardStudent)
    public void onClickSelectStudent() {
        try {
            // Students are filled by saveStudents after sections are confirmed, and
            // invalidateYearSelection empties the list again, so this toast shows whenever no
            // section fetch has returned.
            JSONArray jsonStudentsArray = dataUtils.toStudentArray(students);
            if (jsonStudentsArray.length() > 0) {
                Intent intent = new Intent(context, StudentSelectionActivity.class);
                intent.putExtra("content", jsonStudentsArray.toString());
                startActivityForResult(intent, INTENT_TASK_STUDENT);
            } else {
                commonUtils.Toast_Short("Students data not available!");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initView() {

    }

    @Override
    public void saveDepartments(ArrayList<StringWithIntID> departments) {
        // Stores the department list and closes the dialog opened in onCreate.
        this.departments = departments;
        dismissProgressDialog();
    }

    @Override
    public void saveYears(ArrayList<StringWithIntID> years) {
        // A new year list arrives after a department change, so the earlier year pick is dropped.
        this.years = years;
        yearSelected = new ArrayList<>();
        dismissProgressDialog();
    }

    @Override
    public void saveSection(ArrayList<StringWithIntID> sections) {
        // Likewise a new section list drops the earlier section pick.
        this.sections = sections;
        sectionSelected = new ArrayList<>();
        dismissProgressDialog();
    }

    @Override
    public void saveStudents(ArrayList<SimpleStudent> students) {
        this.students = students;
        // A fresh student list drops any earlier student pick.
        studentSelection = new ArrayList<>();
        invalidateStudentSelection();
        dismissProgressDialog();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled picker changes nothing. Each branch resolves id_selection against the full
        // list, sets isSelected to 1 or 0 on every entry to match, then refreshes the matching
        // label.
        if (resultCode == RESULT_OK) {
            if (requestCode == INTENT_TASK_DEPARTMENT) {
                //DEPARTMENT
                int deptId = data.getIntExtra("id_selection", 0);
                departmentSelected = dataUtils.getItem(departments, deptId);
                invalidateDepartmentSelection();
            } else if (requestCode == INTENT_TASK_YEAR) {
                //YEAR
                this.yearSelected = dataUtils.getItems(this.years, data.getStringExtra("id_selection"));
                ArrayList<Integer> sYearsSelections = dataUtils.getSelectedStringWithIDs(this.years, data.getStringExtra("id_selection"));
                for (StringWithIntID section : this.years) {
                    if (sYearsSelections.contains(section.getId())) {
                        section.setIsSelected(1);
                    } else {
                        section.setIsSelected(0);
                    }
                }
                invalidateYearSelection();
            } else if (requestCode == INTENT_TASK_SECTION) {
                //SECTION
                this.sectionSelected = dataUtils.getItems(this.sections, data.getStringExtra("id_selection"));
                ArrayList<Integer> sSectionsSelections = dataUtils.getSelectedStringWithIDs(this.sections, data.getStringExtra("id_selection"));
                for (StringWithIntID section : this.sections) {
                    if (sSectionsSelections.contains(section.getId())) {
                        section.setIsSelected(1);
                    } else {
                        section.setIsSelected(0);
                    }
                }
                // Passing true makes the refresh fetch students for the confirmed sections.
                invalidateSectionSelection(true);
            } else if (requestCode == INTENT_TASK_STUDENT) {
                //STUDENT
                this.studentSelection = dataUtils.getSimpleStudentItems(this.students, data.getStringExtra("id_selection"));
                ArrayList<Integer> sSelectedStudents = dataUtils.getSelectedIDs(this.students, data.getStringExtra("id_selection"));
                for (SimpleStudent student : this.students) {
                    if (sSelectedStudents.contains(student.getId())) {
                        student.setIsSelected(1);
                    } else {
                        student.setIsSelected(0);
                    }
                }
                invalidateStudentSelection();
            }
        }
    }

    private void invalidateStudentSelection() {
        // The label shows at most the first two names plus the total, so five picks read "first,
        // second (5)"; with no pick the label is hidden.
        if (studentSelection != null && studentSelection.size() > 0) {
            int displaySize = studentSelection.size();
            if (displaySize > 2) {
                displaySize = 2;
            }

            //SELECTED_STUDENTS: first two names plus total count
            String sNames = "";
            for (int i = 0; i < displaySize; i++) {
                if (dataUtils.isEmpty(sNames)) {
                    sNames = studentSelection.get(i).getName();
                } else {
                    sNames = sNames + ", " + studentSelection.get(i).getName();
                }
            }
            sNames = sNames + " (" + studentSelection.size() + ")";
            tvSelectedStudent.setText(sNames);
            tvSelectedStudent.setVisibility(View.VISIBLE);
        } else {
            tvSelectedStudent.setVisibility(View.GONE);
        }
    }

    private void invalidateDepartmentSelection() {
        // A department pick makes everything below it stale: picks and lists for years, sections
        // and students are cleared before new years and sections are fetched.
        if (departmentSelected != null && !dataUtils.isEmpty(departmentSelected.getName())) {
            tvSelectedDept.setText(departmentSelected.getName());
            tvSelectedDept.setVisibility(View.VISIBLE);

            //CLEAR ALL
            if (yearSelected != null) {
                yearSelected.clear();
            }
            if (sectionSelected != null) {
                sectionSelected.clear();
            }
            years.clear();
            if (sections != null) {
                sections.clear();
            }
            if (students != null) {
                students.clear();
            }
            // These refreshes hide the year and section labels and, through
            // invalidateYearSelection, null the section and student picks.
            invalidateYearSelection();
            invalidateSectionSelection(false);

            try {
                HashMap<String, String> params = new HashMap<>();
                params.put("college_id", dataUtils.getCollegeId() + "");
                params.put("department_id", departmentSelected.getId() + "");

                HashMap<String, String> ud_params = new HashMap<>();
                // Years and sections are both fetched by the department's additional ID, sharing
                // one parameter map.
                ud_params.put("college_university_degree_department_id", departmentSelected.getAdditionalID() + "");

                // One dialog call per fetch; saveYears and saveSection each dismiss once.
                showProgressDialog();
                presenter.fetchYears(ud_params);
                showProgressDialog();
                presenter.fetchSections(ud_params);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            tvSelectedDept.setVisibility(View.GONE);
        }
    }

    private void invalidateYearSelection() {
        // The label joins the picked years' names with ", ", skipping empty names.
        if (yearSelected != null && yearSelected.size() > 0) {
            //SELECTED_YEARS
            String sYears = "";
            for (int i = 0; i < yearSelected.size(); i++) {
                if (!dataUtils.isEmpty(yearSelected.get(i).getName())) {
                    if (dataUtils.isEmpty(sYears)) {
                        sYears = yearSelected.get(i).getName();
                    } else {
                        sYears = sYears + ", " + yearSelected.get(i).getName();
                    }
                }
            }
            tvSelectedYear.setText(sYears);
            tvSelectedYear.setVisibility(View.VISIBLE);
        } else {
            tvSelectedYear.setVisibility(View.GONE);
        }
        // Any year change drops downstream choices: the section and student picks become null, the
        // student list is emptied and the section flags are reset, then both labels are refreshed,
        // which hides them.
        sectionSelected = null;
        studentSelection = null;
        students = new ArrayList<>();
        for (StringWithIntID section : sections) {
            section.setIsSelected(0);
        }

        invalidateSectionSelection(false);
        invalidateStudentSelection();
    }

    /**
     * isFetchStudentRequired is true only right after sections are confirmed; the department and
     * year paths pass false so only the label changes.
     */
    private void invalidateSectionSelection(boolean isFetchStudentRequired) {
        if (sectionSelected != null && sectionSelected.size() > 0) {
            //SELECTED_SECTIONS
            String sSections = "";
            for (int i = 0; i < sectionSelected.size(); i++) {
                String sSectionName = sectionSelected.get(i).getName();
                if (!dataUtils.isEmpty(sSectionName)) {
                    if (dataUtils.isEmpty(sSections)) {
                        sSections = sectionSelected.get(i).getName();
                    } else {
                        sSections = sSections + ", " + sectionSelected.get(i).getName();
                    }
                }
            }
            tvSelectedSection.setText(sSections);
            tvSelectedSection.setVisibility(View.VISIBLE);

            // This dialog is dismissed in saveStudents.
            if (isFetchStudentRequired) {
                //LOAD_STUDENTS
                showProgressDialog();
                HashMap<String, String> params = new HashMap<>();

                JSONArray jsonArray = new JSONArray();
                String sCollegeDeptSectionId = "";
                String sBasicSectionId = "";
                // Only entries flagged 1 are sent, split by additional ID: 0 goes to the basic
                // list, anything else to the other list, each comma-joined. For example ids 4 and
                // 8 with additional 0 and id 6 with additional 12 give basic "4,8" and other "6".
                for (int i = 0; i < sectionSelected.size(); i++) {
                    if (sectionSelected.get(i).getIsSelected() == 1) {
                        jsonArray.put(sectionSelected.get(i).getId());
                        if (sectionSelected.get(i).getAdditionalID() == 0) { // college_department_section_id
                            if (TextUtils.isEmpty(sBasicSectionId)) {
                                sBasicSectionId = sectionSelected.get(i).getId() + "";
                            } else {
                                sBasicSectionId = sBasicSectionId + "," + sectionSelected.get(i).getId();
                            }
                        } else {
                            if (TextUtils.isEmpty(sCollegeDeptSectionId)) {
                                sCollegeDeptSectionId = sectionSelected.get(i).getId() + "";
                            } else {
                                sCollegeDeptSectionId = sCollegeDeptSectionId + "," + sectionSelected.get(i).getId();
                            }
                        }
                    }
                }

                params.put("college_department_section_id", sBasicSectionId);
                // With any basic id, fetchStudents gets the basic ids in params and the other ids
                // as a separate argument. Otherwise the other ids take the param slot for
                // fetchStudentsOptional, and if no entry was flagged an empty string is sent.
                if (sBasicSectionId.length() > 0) {
                    presenter.fetchStudents(params, sCollegeDeptSectionId);
                } else {
                    params.put("college_department_section_id", sCollegeDeptSectionId);
                    presenter.fetchStudentsOptional(params, null);
                }
            }
        } else {
            // No sections picked means no students either: the pick is cleared and the student
            // label hidden.
            tvSelectedSection.setVisibility(View.GONE);
            studentSelection = null;
            invalidateStudentSelection();
        }
    }

    @Override
    public void onRootTokenExpired() {

    }

    @Override
    public void onReadFailed(boolean isDisplayLayoutRequest, String errorTitle, String errorMessage) {

    }
}
