/*
 * Shows the assigned subject sections as a list with one row per subject and one chip per section.
 * The screen offers edit and add buttons that open other screens for a result. onCreate binds the
 * views, sets up the presenter and sends the request. assignedSubjectSectionsListDownloaded parses
 * the reply into rootSubjects, and invalidateSubjectSections redraws every row from that map. A
 * RESULT_OK from the add or edit screen sends the same request again, reloading the list.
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
import in.telnodor.faculty_app.model.db.gson_model.subject_map.FacultySubject;
import in.telnodor.faculty_app.presenter.FacultySubjectPresenter;
import in.telnodor.faculty_app.utils.DialogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class FacultySubjectActivity1 extends BaseActivity implements FacultySubjectContract.View {

    @BindView(R.id.layRootDoc)
    LinearLayout layRootDoc;

    @BindView(R.id.btnEdit)
    View btnEdit;

    @BindView(R.id.tvEmptySubjectSection)
    View tvEmptySubjectSection;
    FacultySubjectContract.Presenter presenter;

    /**
     * The edit and add screens share this request code, so their results take the same path in
     * onActivityResult.
     */
    private int INTENT_EDIT = 765;

    /**
     * Maps a subject_semester id to its rows, keeping only the first row for each display name
     * (trimmed, case-insensitive). HashMap iteration decides the row order on screen, not the
     * response order.
     */
    HashMap<Integer, ArrayList<FacultySubject>> rootSubjects = new HashMap<>();


    @OnClick(R.id.ivBack)
    public void onClickSoftBack() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @OnClick(R.id.btnEdit)
    public void onClickEdit() {
        // Returns early when CheckInternetConnection reports no connection, so neither screen
        // opens offline.
        if (!CheckInternetConnection())
            return;
        // This guard matches the button state: when the map is empty, invalidateSubjectSections
        // disables edit.
        if (rootSubjects.size() > 0)
            startActivityForResult(new Intent(context, FacultySubjectEditActivity.class), INTENT_EDIT);
    }

    @OnClick(R.id.btnAdd)
    public void onClickAdd() {
        if (!CheckInternetConnection())
            return;
        startActivityForResult(new Intent(context, AddFacultySubjectActivity.class), INTENT_EDIT);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_academic_profile);
        ButterKnife.bind(this);
        presenter = new FacultySubjectPresenter();
        presenter.init(this, this);

        // The progress dialog is closed only by assignedSubjectSectionsListDownloaded.
        showProgressDialog();
        // The request is sent with an empty parameter map.
        presenter.fetchAssignedSubjectSections(new HashMap<>());

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == INTENT_EDIT) {
            // A cancelled add or edit screen does not reload anything; only RESULT_OK refetches.
            if (resultCode == RESULT_OK) {
                showProgressDialog();
                presenter.fetchAssignedSubjectSections(new HashMap<>());
            }
        }
    }


    //  Subject -> Section1,Section2,Section3

    @Override
    public void assignedSubjectSectionsListDownloaded(boolean b, String jsonResult, String msg) {
        dismissProgressDialog();
        try {
            if (b) {
                // The map is reset only when the request succeeds; a failed request keeps the
                // earlier data, which is drawn again below.
                rootSubjects.clear();
                JSONArray array = new JSONArray(jsonResult);
                for (int i = 0; i < array.length(); i++) {
                    JSONObject json = array.getJSONObject(i);
                    FacultySubject facultySubject = new Gson().fromJson(json.toString(), FacultySubject.class);


                    String displayName = facultySubject.getDisplayName();
                    // Example: X(id 3, "Maths") and then Y(3, "MATHS ") give 3 -> [X]; Y is
                    // skipped as a duplicate name, while Z(4, "Maths") starts a new list under key
                    // 4.
                    if (rootSubjects.containsKey(facultySubject.getSubject_semester().getId())) {
                        if (!isHavingDisplayName(displayName, rootSubjects.get(facultySubject.getSubject_semester().getId()))) {
                            ArrayList<FacultySubject> list = rootSubjects.get(facultySubject.getSubject_semester().getId());
                            list.add(facultySubject);
                        }
                    } else {
                        ArrayList<FacultySubject> list = new ArrayList<>();
                        list.add(facultySubject);
                        rootSubjects.put(facultySubject.getSubject_semester().getId(), list);
                    }
                }
            } else {
                //error occurred
                if (!DialogUtils.isEmpty(msg)) {
                    DialogUtils.showNotifyDialog(context, msg, null);
                }
            }
        } catch (Exception e) {
            // A parse error stops the grouping part-way and is only logged; whatever was grouped
            // so far is still drawn.
            e.printStackTrace();
        }
        invalidateSubjectSections();
    }

    private void invalidateSubjectSections() {
        // The container is emptied before rows are added, so a redraw replaces the old rows
        // instead of adding to them.
        layRootDoc.removeAllViews();

        if (rootSubjects.size() > 0) {
            btnEdit.setEnabled(true);
            for (Map.Entry<Integer, ArrayList<FacultySubject>> entry : rootSubjects.entrySet()) {
                int subjectID = entry.getKey();
                ArrayList<FacultySubject> values = entry.getValue();


                View v1 = LayoutInflater.from(this).inflate(R.layout.view_academic_profile_subject, layRootDoc, false);
                TextView tvSelSubject = v1.findViewById(R.id.tvSelSubject);
                LinearLayout laySections = v1.findViewById(R.id.laySections);
                // The subject name comes from the first row, which always exists because each list
                // is created with one element.
                tvSelSubject.setText(values.get(0).getSubject_semester().getName());
                Log.d("GETYEAR", "invalidateSubjectSections: "+values.get(0).getSubject_semester().getName());

                // No click listener is set on these rows, so tapping a subject opens nothing.
                for (int j = 0; j < values.size(); j++) {
                    FacultySubject subj = values.get(j);
                    View v2 = LayoutInflater.from(this).inflate(R.layout.view_academic_profile_section, laySections, false);
                    TextView txtChipName = v2.findViewById(R.id.txtChipName);
                    TextView txtChipName1 = v2.findViewById(R.id.txtChipName1);

                    // Each chip shows the row's display name and section name; rows whose names
                    // matched an earlier row were already left out.
                    txtChipName.setText(subj.getDisplayName());
                    Log.d("POPOPO", "invalidateSubjectSections: "+ subj.getDisplayName());
                    txtChipName1.setText(subj.getSection().getName());

                    laySections.addView(v2);
                }

                layRootDoc.addView(v1);
            }

            tvEmptySubjectSection.setVisibility(View.GONE);
            layRootDoc.setVisibility(View.VISIBLE);
        } else {
            // there is no subjects in the own list
            btnEdit.setEnabled(false);
            tvEmptySubjectSection.setVisibility(View.VISIBLE);
            layRootDoc.setVisibility(View.GONE);
        }
    }


    /**
     * Scans the list for a display name equal to currentName after trim and lowercase. If the
     * comparison throws, the exception is logged and the result stays false, so the caller adds
     * the row.
     */
    private boolean isHavingDisplayName(String currentName, ArrayList<FacultySubject> subjects) {
        boolean result = false;
        try {
            for (int i = 0; i < subjects.size(); i++) {
                if (currentName.trim().toLowerCase().equals(
                        subjects.get(i).getDisplayName().trim().toLowerCase())) {
                    result = true;
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Empty contract callbacks: this screen uses only the assigned-sections result.
     */
    @Override
    public void initView() {

    }



    @Override
    public void onRootTokenExpired() {

    }

    @Override
    public void collegeDepartmentDownloaded(boolean b, String jsonResult, String msg) {

    }

    @Override
    public void subjectSectionsDownloaded(boolean b, String jsonResult, String msg) {

    }

    @Override
    public void yearSubjectsDownloaded(boolean b, String jsonResult, String msg) {

    }

    @Override
    public void subjectSectionAssigned(boolean b, String jsonResult, String msg) {

    }

    @Override
    public void subjectSectionUnAssigned(boolean b, String jsonResult, String msg) {

    }


}
