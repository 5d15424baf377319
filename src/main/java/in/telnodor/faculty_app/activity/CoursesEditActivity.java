/*
 * Shows the faculty member's assigned subject sections grouped into one card per subject master
 * id, and lets each section be removed after a confirmation dialog. onCreate binds the views,
 * creates the presenter and requests the assigned list. The presenter answers through
 * assignedSubjectSectionsListDownloaded, which rebuilds rootSubjects from the JSON "data" array
 * and then calls invalidateSubjectSections to redraw. A removal calls
 * presenter.unAssignSubjectSection, and its success callback requests the list again, so the
 * screen is redrawn from a fresh response rather than edited in place. Each request shows the
 * progress dialog, and the matching callback dismisses it.
 */
package in.telnodor.faculty_app.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import lannezo.bravafen.com.R;

import com.google.gson.Gson;

import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.contracts.FacultySubjectContract;
import in.telnodor.faculty_app.model.db.gson_model.subject_map.FacultySubject;
import in.telnodor.faculty_app.presenter.FacultySubjectPresenter;
import in.telnodor.faculty_app.utils.DialogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class CoursesEditActivity extends BaseActivity implements FacultySubjectContract.View {

    @BindView(R.id.layRootDoc)
    LinearLayout layRootDoc;

    @BindView(R.id.tvEmptySubjectSection)
    View tvEmptySubjectSection;

    FacultySubjectContract.Presenter presenter;

    /**
     * Groups subjects by subject_master_id. Within a group, display names differ once trimmed and
     * lower-cased. A list is only ever created holding one subject, so no group is empty, and
     * invalidateSubjectSections relies on this when it reads get(0).
     */
    HashMap<Integer, ArrayList<FacultySubject>> rootSubjects = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.course_edit_activity);
        ButterKnife.bind(this);
        presenter = new FacultySubjectPresenter();
        presenter.init(this, this);
        showProgressDialog();
        // The fetch is sent with no filter parameters. The progress dialog opened just above is
        // dismissed in assignedSubjectSectionsListDownloaded.
        presenter.fetchAssignedSubjectSections(new HashMap<>());
    }

    @OnClick(R.id.iv_header_back)
    public void onClickSoftBack() {
        onBackPressed();
    }
    /**
     * The caller gets RESULT_OK whether or not anything was removed. The header back button also
     * comes through here.
     */
    @Override
    public void onBackPressed() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void initView() {

    }

    @Override
    public void onRootTokenExpired() {

    }

    @Override
    public void yearSubjectsDownloaded(boolean isSuccess, String responseString, String msg) {

    }

    @Override
    public void collegeDepartmentDownloaded(boolean isSuccess, String responseString, String msg) {

    }

    @Override
    public void subjectSectionAssigned(boolean isSuccess, String responseString, String msg) {

    }

    /**
     * Parses the assigned-section list into rootSubjects. The groups are redrawn at the end
     * whatever the outcome: on success, on a server error and after a parse exception.
     */
    @Override
    public void assignedSubjectSectionsListDownloaded(boolean isSuccess, String responseString, String msg) {
        dismissProgressDialog();
        try {
            if (isSuccess) {
                dataUtils.setAmplitude(false, "Edited_Acadamic_Profile");
                // The map is cleared only on success, so a failed request leaves the previous
                // groups on screen.
                rootSubjects.clear();
                JSONObject ob = new JSONObject(responseString);
                JSONArray data = ob.getJSONArray("data");
                for (int i = 0; i < data.length(); i++) {
                    JSONObject itemOb = data.getJSONObject(i);
                    FacultySubject subject = new Gson().fromJson(itemOb.toString(), FacultySubject.class);
                    String displayName = subject.getDisplayName();
                    // Suppose two items share master id 7, with display names "Math A" and " math
                    // a ". The second is dropped as a duplicate, while a third item named "Math B"
                    // would be appended to the same group.
                    if (rootSubjects.containsKey(subject.getSubject_semester().getSubject_master_id())) {
                        if (!isHavingDisplayName(displayName, rootSubjects.get(subject.getSubject_semester().getSubject_master_id()))) {
                            rootSubjects.get(subject.getSubject_semester().getSubject_master_id()).add(subject);
                        }
                    } else {
                        ArrayList<FacultySubject> subjects = new ArrayList<>();
                        subjects.add(subject);
                        rootSubjects.put(subject.getSubject_semester().getSubject_master_id(), subjects);
                    }
                }
            } else {
                // A failure with an empty message shows no dialog; the old groups are simply
                // redrawn.
                if (!DialogUtils.isEmpty(msg)) {
                    DialogUtils.showNotifyDialog(context, msg, null);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs after the catch, so the views match whatever rootSubjects holds, even when parsing
        // stopped partway.
        invalidateSubjectSections();
    }

    /**
     * Clears layRootDoc and inflates one subject card per map entry, each holding one chip per
     * section that shows the department and section names. Cards follow HashMap iteration order,
     * not the order of the response.
     */
    private void invalidateSubjectSections() {
        layRootDoc.removeAllViews();

        if (rootSubjects.size() > 0) {
            Iterator it = rootSubjects.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry pair = (Map.Entry) it.next();
                int key = (int) pair.getKey();
                ArrayList<FacultySubject> subjectSections = (ArrayList<FacultySubject>) pair.getValue();
                View viewSubject = LayoutInflater.from(this).inflate(R.layout.view_academic_profile_subject, layRootDoc, false);
                TextView tvContentTitle = viewSubject.findViewById(R.id.tvSelSubject);
                LinearLayout laySections = viewSubject.findViewById(R.id.laySections);
                LinearLayout addLayout = viewSubject.findViewById(R.id.addLayout);

                    // The first subject's semester name titles the card; get(0) cannot fail
                    // because every group list starts with one element.
                    tvContentTitle.setText(subjectSections.get(0).getSubject_semester().getName());


                for (int i = 0; i < subjectSections.size(); i++) {
                    FacultySubject subject = subjectSections.get(i);
                    View viewSection = LayoutInflater.from(this).inflate(R.layout.view_academic_profile_section_edit, laySections, false);
                    TextView tvName = viewSection.findViewById(R.id.txtChipName);
                    TextView txtChipName1 = viewSection.findViewById(R.id.txtChipName1);
                    ImageView ivRemoveSection = viewSection.findViewById(R.id.ivRemoveSection);

                    txtChipName1.setText(subject.getSection().getName());
                    ivRemoveSection.setVisibility(View.VISIBLE);
                    // The subject is stored on the remove icon so the confirm handler reads it
                    // back from the clicked view.
                    ivRemoveSection.setTag(subject);
                    ivRemoveSection.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            DialogUtils.showAlertDialog(context, "Delete?", "Are you sure that you want to remove this Subject/Section from your profile?", new DialogUtils.FuncUtilsCommunicator() {
                                @Override
                                public void onYesClicked(int callKey) {
                                    // ids stays empty if building the request throws, and in that
                                    // case no un-assign request is sent.
                                    String ids = "";
                                    FacultySubject subject = (FacultySubject) view.getTag();
                                    try {
                                        JSONObject object = new JSONObject();
                                        object.put("subject_id", subject.getId());
                                        ids = subject.getId()+"";
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    if (ids.length() > 0) {
                                        HashMap<String, String> param = new HashMap<>();
                                        // The "data" parameter carries a single id as text; for
                                        // example, subject id 42 is sent as "42".
                                        param.put("data", ids);
                                        showProgressDialog();
                                        presenter.unAssignSubjectSection(param);
                                    }
                                }

                                @Override
                                public void onNoClicked(int callKey) {

                                }
                            }, -1);

                        }
                    });
                    tvName.setText(subject.getDepartment().getName());
                    laySections.addView(viewSection);
                    Log.d("POLKIJ", "invalidateSubjectSections: "+tvName.getText() + "     "+txtChipName1.getText());
                }
                layRootDoc.addView(viewSubject);
            }
            // Exactly one of the card list and the empty-state placeholder is visible after each
            // redraw.
            tvEmptySubjectSection.setVisibility(View.GONE);
            layRootDoc.setVisibility(View.VISIBLE);
        } else {
            tvEmptySubjectSection.setVisibility(View.VISIBLE);
            layRootDoc.setVisibility(View.GONE);
        }

    }

    /**
     * Compares names trimmed and case-insensitively, so "Physics " matches "physics". Any
     * exception, such as a null name, is caught and returns false, so the subject is then added to
     * the group.
     */
    private boolean isHavingDisplayName(String displayName, ArrayList<FacultySubject> collegeSubjects) {
        try {
            for (int i = 0; i < collegeSubjects.size(); i++) {
                if (displayName.trim().toLowerCase().equals(collegeSubjects.get(i).getDisplayName().trim().toLowerCase())) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public void subjectSectionsDownloaded(boolean isSuccess, String responseString, String msg) {

    }

    /**
     * On success the progress dialog stays open, because the follow-up fetch's callback dismisses
     * it. On failure it is dismissed here.
     */
    @Override
    public void subjectSectionUnAssigned(boolean isSuccess, String responseString, String msg) {
        if (isSuccess) {
            presenter.fetchAssignedSubjectSections(new HashMap<>());
        } else {
            dismissProgressDialog();
            if (!DialogUtils.isEmpty(msg)) {
                DialogUtils.showNotifyDialog(context, msg, null);
            }
        }
    }

}
