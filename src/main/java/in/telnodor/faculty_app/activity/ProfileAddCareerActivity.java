/*
 * A form screen for adding or editing one career or research-interest entry made of a title and a
 * description. initializeView optionally fills the form and the stored id from a JSON string
 * passed in the intent extras. onClickSave validates the trimmed fields, shows a progress dialog
 * and calls the presenter's add method when id is empty or its update method otherwise. The
 * presenter answers through onSuccess, onFailure or onTokenExpired, and each of these dismisses
 * the dialog.
 */
package in.telnodor.faculty_app.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import lannezo.bravafen.com.R;

import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.contracts.ProfileAddUpdateModulesContract;
import in.telnodor.faculty_app.presenter.ProfileAddUpdateModulesPresenter;
import in.telnodor.faculty_app.utils.DialogUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ProfileAddCareerActivity extends BaseActivity implements ProfileAddUpdateModulesContract.View {
    @BindView(R.id.et_pro_career_title)
    EditText etTitle;
    @BindView(R.id.tv_pro_career_title_bal_char)
    TextView tvTitleCharLeft;
    @BindView(R.id.et_pro_career_desc)
    EditText etDesc;
    @BindView(R.id.tv_pro_career_desc_bal_char)
    TextView tvDescCharLeft;

    ProfileAddUpdateModulesContract.Presenter profilePresenter;
    BaseActivity baseActivity;

    /**
     * An empty id marks a new entry. Only the intent JSON can set it, and onClickSave uses it to
     * choose add or update.
     */
    String id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.profile_add_career_activity);
        ButterKnife.bind(this);

        baseActivity = this;
        profilePresenter = new ProfileAddUpdateModulesPresenter();
        // The presenter gets this activity as its view, so its results come back through the
        // callbacks below.
        profilePresenter.init(this, baseActivity);

        initializeView();
    }

    @Override
    public void initView() {

    }

    @Override
    public void onRootTokenExpired() {

    }

    private void initializeView() {
        // The labels count against 32 characters for the title and 400 for the description.
        ProfileActivity.addCharsLeftListener(etTitle, tvTitleCharLeft, 32);
        ProfileActivity.addCharsLeftListener(etDesc, tvDescCharLeft, 400);

        // With no extras the form stays blank and id stays empty, so saving adds a new entry.
        if (getIntent().getExtras() != null) {
            // If the "json" key is absent, the default "" makes new JSONObject throw, and the
            // catch block shows a toast and closes the screen.
            String json = getIntent().getExtras().getString("json", "");
            try {
                JSONObject jsonObject = new JSONObject(json);
                // Missing keys fall back to "", so JSON without "id" is treated as an add.
                id = jsonObject.optString("id", "");
                String title = jsonObject.optString("topics_title", "");
                String desc = jsonObject.optString("description", "");

                ProfileActivity.setEditTextValue(etTitle, title);
                ProfileActivity.setEditTextValue(etDesc, desc);
            } catch (JSONException e) {
                e.printStackTrace();
                commonUtils.Toast_Short("Data missing!");
                finish();
            }
        }
    }

    @OnClick(R.id.iv_header_back)
    public void onClickBack() {
        onBackPressed();
    }

    @OnClick(R.id.iv_save)
    public void onClickSave() {
        String title = etTitle.getText().toString().trim();
        String desc = etDesc.getText().toString().trim();

        // Both fields are trimmed first, so whitespace-only input counts as empty and stops the
        // save before any dialog is shown.
        if (title.isEmpty()) {
            commonUtils.Toast_Short("Title should not be empty!");
            return;
        }
        if (desc.isEmpty()) {
            commonUtils.Toast_Short("Description should not be empty!");
            return;
        }

        showProgressDialog();

        if (id.isEmpty()) {
            profilePresenter.addCareerResearchInterest(title, desc);
        } else {
            profilePresenter.updateCareerResearchInterest(id, title, desc);
        }
    }

    @Override
    public void onTokenExpired() {
        dismissProgressDialog();
        tokenExpired();
    }

    @Override
    public void onSuccess(String message) {
        dismissProgressDialog();
        commonUtils.Toast_Long(message);
        // This result code tells the calling screen that the entry changed.
        setResult(ProfileActivity.PROFILE_ADD_CAREER_RESULT_CODE);
        finish();
    }

    @Override
    public void onFailure(String errorMsg) {
        dismissProgressDialog();
        DialogUtils.showAlertDialog(context, "Alert", errorMsg, null, 0);
    }

    @Override
    public void onBackPressed() {
        // The screen finishes without calling super.
        finish();
    }
}
