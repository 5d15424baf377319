/*
 * Lists the subjects returned by the assigned-subject-sections request, one row per subject with
 * one chip per section. From a row the user can open that subject's learning content, and the
 * screen can also open add and edit screens. onCreate binds the views, creates the presenter and
 * sends the first request. The presenter replies through assignedSubjectSectionsListDownloaded,
 * which rebuilds rootSubjects from the JSON; invalidateSubjectSections then redraws the whole list
 * from that map. A RESULT_OK returned from the add or edit screen repeats the same request, so the
 * list is reloaded after each successful change.
 */
package in.telnodor.faculty_app.activity;

import android.content.Intent;
import android.os.Bundle;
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

public class FacultySubjectActivity extends BaseActivity implements FacultySubjectContract.View {

    @BindView(R.id.layRootDoc)
    LinearLayout layRootDoc;

    @BindView(R.id.btnEdit)
    View btnEdit;

    @BindView(R.id.tvEmptySubjectSection)
    View tvEmptySubjectSection;
    FacultySubjectContract.Presenter presenter;

    /**
     * A single request code is shared by the edit and add screens, so onActivityResult handles
     * both results the same way.
     */
    private int INTENT_EDIT = 765;

    /**
     * Keyed by subject_semester id; each list keeps that subject's rows in response order. Because
     * this is a HashMap, rows are drawn in hash order, not in the order the server sent them.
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
        // Both the edit and add buttons do nothing when CheckInternetConnection returns false.
        if (!CheckInternetConnection())
            return;
        // Edit opens only when at least one subject is loaded; invalidateSubjectSections also
        // disables this button when the map is empty.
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

        // This progress dialog is dismissed only in assignedSubjectSectionsListDownloaded, so it
        // stays visible until that callback arrives.
        showProgressDialog();
        // An empty map is passed as the request parameters.
        presenter.fetchAssignedSubjectSections(new HashMap<>());

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == INTENT_EDIT) {
            // Only RESULT_OK triggers a reload; cancelling the add or edit screen leaves the list
            // as it was.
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
                // The map is cleared only on success; after a failure the previous map is kept and
                // drawn again unchanged.
                rootSubjects.clear();
                JSONArray array = new JSONArray(jsonResult);
                for (int i = 0; i < array.length(); i++) {
                    JSONObject json = array.getJSONObject(i);
                    FacultySubject facultySubject = new Gson().fromJson(json.toString(), FacultySubject.class);


                    String displayName = facultySubject.getDisplayName();
                    // Rows are grouped by semester id, and a row is skipped if its display name is
                    // already in the group. Example: A(id 5, "Physics"), B(5, " physics ") and
                    // C(5, "Chem") produce 5 -> [A, C], because B's trimmed lowercase name equals
                    // A's.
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
            // Any parse error ends the loop early and is only logged; rows grouped before the
            // error stay in the map, and the redraw below still runs.
            e.printStackTrace();
        }
        invalidateSubjectSections();
    }

    private void invalidateSubjectSections() {
        // Old rows are removed first, so each redraw starts from an empty container instead of
        // adding to the old rows.
        layRootDoc.removeAllViews();

        if (rootSubjects.size() > 0) {
            btnEdit.setEnabled(true);
            for (Map.Entry<Integer, ArrayList<FacultySubject>> entry : rootSubjects.entrySet()) {
                int subjectID = entry.getKey();
                ArrayList<FacultySubject> values = entry.getValue();


                View v1 = LayoutInflater.from(this).inflate(R.layout.view_academic_profile_subject, layRootDoc, false);
                TextView tvSelSubject = v1.findViewById(R.id.tvSelSubject);
                LinearLayout laySections = v1.findViewById(R.id.laySections);
                // The title is taken from the first row; every list has at least one row because a
                // list is only created together with its first element.
                tvSelSubject.setText(values.get(0).getSubject_semester().getName());
                // The tag holds the map key, so the click handler reads the subject id from the
                // clicked view.
                v1.setTag(subjectID);
                v1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent i = new Intent(FacultySubjectActivity.this, LearningContentActivity.class);
                        // The tag is an Integer, and converting it through its string form gives
                        // back the same id for the extra.
                        i.putExtra("subject_id", Integer.parseInt(String.valueOf(v.getTag())));
                        startActivity(i);
                    }
                });
                for (int j = 0; j < values.size(); j++) {
                    FacultySubject subj = values.get(j);
                    // One chip per kept row, showing that row's department name and section name.
                    View v2 = LayoutInflater.from(this).inflate(R.layout.view_academic_profile_section, laySections, false);
                    TextView txtChipName = v2.findViewById(R.id.txtChipName);
                    TextView txtChipName1 = v2.findViewById(R.id.txtChipName1);

                    txtChipName.setText(subj.getDepartment().getName());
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
     * Returns true when any entry's display name equals currentName after trimming and
     * lowercasing, checking the list in a linear scan. An exception in the comparison is logged
     * and counts as no match, so the caller adds the row.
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
     * This and the callbacks below are empty: the contract requires them, but this screen reacts
     * only to the assigned-sections result.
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
