/*
 * Lets the user pick which sections and students receive an item, then returns that choice to the
 * caller as GenericReceiverPOJO JSON in a "content" result extra. Users with role id 4 skip
 * section choice: the students of their own stored section are fetched straight away. Other users
 * get sections from the presenter through saveSections, shown as toggle chips. Each toggle updates
 * the selected-section lists and refetches students for every selected section, and the results
 * arrive in saveStudents, which rebuilds the list with all students checked. Pressing send
 * validates the choice, and if no student is checked, a dialog asks whether to continue without
 * students.
 */
package in.telnodor.faculty_app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;

import lannezo.bravafen.com.R;
import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.adapter.StudentSelectionAdapter;
import in.telnodor.faculty_app.contracts.SectionStudentSelectionContract;
import in.telnodor.faculty_app.model.SimpleStudent;
import in.telnodor.faculty_app.model.db.gson_model.GenericReceiverPOJO;
import in.telnodor.faculty_app.model.db.gson_model.section_student.SectionData;
import in.telnodor.faculty_app.popup.NoStudentsSelectedDialog;
import in.telnodor.faculty_app.presenter.SectionStudentSelectionPresenter;
import in.telnodor.faculty_app.utils.DialogUtils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;

public class SectionStudentSelectionActivity extends BaseActivity implements SectionStudentSelectionContract.View {
    private static final String TAG = "Section_Student_Select_";
    /**
     * Label handed to NoStudentsSelectedDialog, set in onCreate from activity_no. Because the
     * field is static, the value is shared by all instances.
     */
    private static String CONST = "";
    int activityNo;
    int INTENT_RECEIVER = 123;
    @BindView(R.id.cv_header_select)
    CardView cvSelectAction;
    @BindView(R.id.checkAll)
    CheckedTextView checkAll;
    @BindView(R.id.laySubjects)
    LinearLayout laySubjects;
    @BindView(R.id.tvSelSubject)
    View tvSelSubject;
    @BindView(R.id.laySelectAll)
    View laySelectAll;
    @BindView(R.id.layStudents)
    View layStudents;
    @BindView(R.id.rvContent)
    RecyclerView rvContent;
    @BindView(R.id.tvEmptyStudent)
    View tvEmptyStudent;
    ArrayList<SimpleStudent> students = new ArrayList<>();
    /**
     * selectedSectionIds and selectedSections are parallel lists: position i in one refers to the
     * same section as position i in the other. The deselect path in onSectionSelection depends on
     * that.
     */
    ArrayList<Integer> selectedSectionIds = new ArrayList<>();
    ArrayList<SectionData> selectedSections = new ArrayList<>();
    ArrayList<SectionData> sections = new ArrayList<>();
    /**
     * Maps each chip's index in sections to whether that chip is currently selected.
     */
    HashMap<Integer, Boolean> sectionSelectionList = new HashMap<>();
    SectionStudentSelectionContract.Presenter presenter;
    StudentSelectionAdapter adapter;
    String doe;
    String title;
    int subject_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_section_student_selection);
        ButterKnife.bind(this);

        presenter = new SectionStudentSelectionPresenter();
        // The presenter calls back into saveSections and saveStudents with fetched data.
        presenter.init(this, this);

        try {
            subject_id = getIntent().getIntExtra("subject_id", 0);
            // Missing extras default to 0, and an activity_no of 0 or any other unmapped value
            // gives the label "xyz".
            activityNo = getIntent().getIntExtra("activity_no", 0);

        } catch (Exception e) {
            e.printStackTrace();
        }

        if (activityNo == 1) {
            CONST = "Notification";
        } else if (activityNo == 2) {
            CONST = "Survey";
        } else if (activityNo == 3) {
            CONST = "Material";
        } else if (activityNo == 4) {
            CONST = "Questionnaire";
        } else {
            CONST = "xyz";
        }

        ((SectionStudentSelectionPresenter) presenter).setSubject_id(subject_id);

        // Both lists are drawn empty before any data arrives. showWarning is false so that the
        // still-empty section list does not trigger the warning dialog, and invalidateStudents
        // creates the adapter that onClickSend and toggleCheckAll use.
        invalidateSections(false);
        invalidateStudents();

        // With role id 4, the section is fixed to the one stored in dataUtils, so section chips
        // are hidden and students are fetched directly.
        if (dataUtils.getRoleId() == 4) {
            tvSelSubject.setVisibility(View.GONE);
            laySubjects.setVisibility(View.GONE);
            showProgressDialog();
            HashMap<String, String> params = new HashMap<>();
            JSONArray jsonArray = new JSONArray();
            jsonArray.put(dataUtils.getSectionID());
            params.put("college_department_section_id", dataUtils.getSectionID());
            presenter.fetchStudents(params);
        } else {
            tvSelSubject.setVisibility(View.VISIBLE);
            laySubjects.setVisibility(View.VISIBLE);
            showProgressDialog();
            HashMap<String, String> params = new HashMap<>();
            // Empty parameters; the fetched sections come back through saveSections.
            presenter.fetchSections(params);
        }
    }

    /**
     * Adds or removes the section at this index in both parallel lists, then reloads students for
     * the whole current selection.
     */
    private void onSectionSelection(int index, boolean status) {
        Log.d(TAG, "onSectionSelection: ");
        SectionData sectionData = sections.get(index);
        if (status) {
            Log.d(TAG, "onSectionSelection: add selection");
            selectedSectionIds.add(sectionData.getSection().getId());
            selectedSections.add(sections.get(index));
        } else {
            Log.d(TAG, "onSectionSelection: remove selection");
            // selectedPos is a primitive int, so remove(int) deletes by position, and the same
            // position is removed from selectedSections. The chip state ensures the id was added
            // earlier.
            int selectedPos = selectedSectionIds.indexOf(sectionData.getSection().getId());
            selectedSectionIds.remove(selectedPos);
            selectedSections.remove(selectedPos);
        }
        if (selectedSectionIds.size() > 0) {
            showProgressDialog();
            HashMap<String, String> params = new HashMap<>();
            JSONArray jsonArray = new JSONArray();
            // Builds a comma-joined id list; for example, selected ids [5, 9] give "5,9".
            String sectionIds = "";
            for (int sectionIdSelected : selectedSectionIds) {
                jsonArray.put(sectionIdSelected);
                if (TextUtils.isEmpty(sectionIds))
                    sectionIds = "" + sectionIdSelected;
                else
                    sectionIds += "," + sectionIdSelected;
            }
            params.put("college_department_section_id", sectionIds);
            presenter.fetchStudents(params);
        } else {
            // When no section remains selected, the student list is cleared locally without a
            // fetch.
            students.clear();
            invalidateStudents();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick(R.id.iv_back)
    public void onClickSoftBack() {
        onBackPressed();
    }

    @OnClick(R.id.btnSend)
    public void onClickSend() {
        // Stops without any message here when CheckInternetConnection returns false.
        if (!CheckInternetConnection())
            return;
        try {
            GenericReceiverPOJO sendData = new GenericReceiverPOJO();
            sendData.setCollegeId(dataUtils.getCollegeId());
            ArrayList<Integer> departments = new ArrayList<>();
            ArrayList<Integer> sections = new ArrayList<>();

            if (dataUtils.getRoleId() == 4) {
                sendData.setCollegeDepartmentIds(departments);
                // getSectionID is parsed as an integer; if it is not numeric, the outer catch
                // swallows the error and the screen stays open.
                sections.add(Integer.valueOf(dataUtils.getSectionID()));
                sendData.setCollegeDepartmentId(dataUtils.getCollegeUniversityDegreeDepartmentID());
                sendData.setCollegeDepartmentSectionIds(sections);
            } else {
                if (selectedSections.isEmpty()) {
                    DialogUtils.showToast(this, "Please select a section");
                    return;
                } else {
                    // Each department id is kept once, in order of first appearance. For example,
                    // sections in departments 3, 3 and 7 give departments [3, 7], three section
                    // ids and a single department id of "3".
                    for (SectionData sectionData : selectedSections) {
                        if (!departments.contains(sectionData.getDepartment().getId()))
                            departments.add(sectionData.getDepartment().getId());
                        sections.add(sectionData.getSection().getId());
                    }
                    sendData.setCollegeDepartmentIds(departments);
                    sendData.setCollegeDepartmentId(departments.size() > 0 ? "" + departments.get(0) : "");
                    sendData.setCollegeDepartmentSectionIds(sections);
                }
            }
            // If any students are checked, the result is returned straight away.
            ArrayList<Integer> selectedStudents = adapter.getCheckedItemsList();

            if (selectedStudents.size() > 0) {
                sendData.setStudents(selectedStudents);
                closeActivity(sendData);
            } else {
                sendData.setStudents(new ArrayList<Integer>());
                NoStudentsSelectedDialog noStudentsSelectedDialog = new NoStudentsSelectedDialog(SectionStudentSelectionActivity.this, new NoStudentsSelectedDialog.NoStudentsSelectedCommunicator() {
                    @Override
                    public void ProceedWithDefaultSelection() {
                        if (sendData.getStudents().size() > 0) {
                            sendData.setCollegeDepartmentSectionIds(new ArrayList<Integer>());
                            sendData.setCollegeDepartmentId("");
                        }
                        // When section ids exist, the single department id is blanked, so the
                        // receiver is described by the section ids and the department id list.
                        if (sendData.getCollegeDepartmentSectionIds().size() > 0) {
                            sendData.setCollegeDepartmentId("");

                        }
                        closeActivity(sendData);
                    }

                    @Override
                    public void CancelSelection() {
                        // Cancelling leaves the screen open with its current selection.
                        Log.d(TAG, "ProceedWithDefaultSelection: no");
                    }
                }, CONST);
                noStudentsSelectedDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Serialises the receiver with Gson into the "content" extra and closes with RESULT_OK.
     */
    private void closeActivity(GenericReceiverPOJO sendData) {
        Gson gson = new Gson();
        String content = gson.toJson(sendData);
        Log.d(TAG, "onClickSend: " + content.toString());
        Intent intent = new Intent();
        intent.putExtra("content", content);

        setResult(RESULT_OK, intent);
        finish();
    }

    @OnClick(R.id.checkAll)
    public void onAllSelectionDone() {
        toggleCheckAll();
    }

    /**
     * Presenter callback: replaces the section list and redraws the chips, warning if the list is
     * empty.
     */
    @Override
    public void saveSections(ArrayList<SectionData> sectionList) {
        this.sections = sectionList;
        dismissProgressDialog();
        invalidateSections(true);
    }

    /**
     * Rebuilds every chip and resets the selection map, so all chips start unselected. Each chip
     * stores its index as a string tag, which the click handler parses back to find its map entry.
     */
    public void invalidateSections(boolean showWarning) {
        laySubjects.removeAllViews();
        sectionSelectionList = new HashMap<>();
        for (int i = 0; i < sections.size(); i++) {
            View sectionView = LayoutInflater.from(this).inflate(R.layout.view_selectable_text, laySubjects, false);
            final TextView txtChipName = sectionView.findViewById(R.id.txtChipName);
            txtChipName.setText(sections.get(i).getName());
            sectionSelectionList.put(i, false);
            txtChipName.setTextColor(getResources().getColor(com.bravafen.analytics.R.color.colorPrimaryDarkForText));
            txtChipName.setBackgroundResource(R.drawable.bg_btn_white);
            txtChipName.setTag("" + i);
            txtChipName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.d(TAG, "onClick: invalidateSections ");
                    int key = Integer.valueOf(v.getTag().toString());
                    boolean selection = sectionSelectionList.get(key);
                    if (!selection) {
                        Log.d(TAG, "onClick: invalidateSections not selected");
                        txtChipName.setTextColor(getResources().getColor(R.color.white));
                        txtChipName.setBackgroundResource(R.drawable.bg_btn_app);
                    } else {
                        Log.d(TAG, "onClick: invalidateSections selected");
                        txtChipName.setTextColor(getResources().getColor(com.bravafen.analytics.R.color.colorPrimaryDarkForText));
                        txtChipName.setBackgroundResource(R.drawable.bg_btn_white);
                    }

                    // The map entry is flipped first, and then onSectionSelection receives the new
                    // state for the same index.
                    sectionSelectionList.put(key, !selection);
                    onSectionSelection(key, !selection);

                }
            });
            laySubjects.addView(sectionView);
        }
        // Warns only when asked to and no chips were created. Pressing OK leaves the screen
        // through onBackPressed.
        if (showWarning && laySubjects.getChildCount() == 0) {
            DialogUtils.showNotifyDialog(context, "You need to select the subject first and then only you will be able to send Notification/ Material/ Survey or Questionnaire. Go to profile page then select the subjects and sections associated with it", new DialogUtils.OkCommunicator() {
                @Override
                public void onOkClicked() {
                    SectionStudentSelectionActivity.this.onBackPressed();
                }
            });
        }
    }

    /**
     * Unchecks the box and then toggles it, so it always ends checked, with every student marked
     * selected.
     */
    private void SetdefaultOptionState() {
        checkAll.setChecked(false);
        toggleCheckAll();
    }

    /**
     * Flips the select-all box and sets every student's selection to 1 when it becomes checked and
     * to 0 when it becomes unchecked, then pushes the list to the adapter.
     */
    private void toggleCheckAll() {
        if (!checkAll.isChecked()) {
            checkAll.setChecked(true);
            for (SimpleStudent ele : students) {
                ele.setIsSelected(1);
            }
        } else {
            checkAll.setChecked(false);
            for (SimpleStudent ele : students) {
                ele.setIsSelected(0);
            }
        }
        adapter.setSimpleStudentS(students);
        adapter.notifyDataSetChanged();
    }

    private void invalidateStudents() {
        laySelectAll.setVisibility(View.VISIBLE);
        try {
            // A new adapter is created over the current students list every time the list is
            // redrawn.
            adapter = new StudentSelectionAdapter(SectionStudentSelectionActivity.this, students,
                    new StudentSelectionAdapter.SingleItemCommunicator() {
                        @Override
                        public void onClickItem(int position) {
                            adapter.rkt_toggleChecked(position);
                            // Any single-item click clears the select-all box, whether the item
                            // was checked or unchecked.
                            checkAll.setChecked(false);
                        }
                    });
            rvContent.setLayoutManager(new LinearLayoutManager(SectionStudentSelectionActivity.this));
            rvContent.setAdapter(adapter);
            if (students.size() > 0) {
                tvEmptyStudent.setVisibility(View.GONE);
                layStudents.setVisibility(View.VISIBLE);
            } else {
                tvEmptyStudent.setVisibility(View.VISIBLE);
                layStudents.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // After each redraw, all students start selected.
        SetdefaultOptionState();
    }

    @Override
    public void saveStudents(ArrayList<SimpleStudent> simpleStudents) {
        this.students = simpleStudents;
        dismissProgressDialog();
        invalidateStudents();
    }

    @Override
    public void onRootTokenExpired() {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void initView() {

    }
}
