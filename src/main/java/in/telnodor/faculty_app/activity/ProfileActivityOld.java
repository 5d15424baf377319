/*
 * Shows the profile saved in local preferences: picture, name, e-mail with a verified icon, gender
 * and college. invalidateProfile fills these views when the screen opens and again whenever the
 * presenter calls it. Tapping the picture opens it in ImageViewActivity, edit opens
 * ProfileActivity, and change password shows UpdatePasswordUtils' dialog. Logout asks for
 * confirmation, sends a logout request and then runs tokenExpired() to clear the session.
 */
package in.telnodor.faculty_app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import lannezo.bravafen.com.R;

import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.contracts.ProfileContract;
import in.telnodor.faculty_app.popup.UpdatePasswordUtils;
import in.telnodor.faculty_app.presenter.ProfilePresenter;
import in.telnodor.faculty_app.utils.DialogUtils;

import java.util.HashMap;

/**
 * The earlier, basic profile screen: the stored profile with password change, the full profile
 * screen and logout.
 */
public class ProfileActivityOld extends BaseActivity implements ProfileContract.View {
    /**
     * These fields are filled by ButterKnife.bind in onCreate, which has to run after
     * setContentView.
     */
    @BindView(R.id.iv_profile_picture)
    ImageView ivProfilePic;
    @BindView(R.id.tv_profile_name)
    TextView tvName;
    @BindView(R.id.tv_profile_mail)
    TextView tvEmail;
    @BindView(R.id.iv_profile_mail_verified)
    ImageView ivEmailVerified;
    @BindView(R.id.tv_profile_gender)
    TextView tvGender;
    @BindView(R.id.tv_profile_college)
    TextView tvCollegeName;

    ProfileContract.Presenter profilePresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.profile_activity_old);
        ButterKnife.bind(this);
        profilePresenter = new ProfilePresenter();
        profilePresenter.init(this, this);
        // The same method the presenter calls is used here for the first fill from stored values.
        invalidateProfile();
    }

    @Override
    public void initView() {

    }

    @Override
    public void invalidateProfile() {
        // The image is loaded only when a stored URL exists; otherwise the view keeps its layout
        // image.
        if (!dataUtils.isEmpty(dataUtils.getUserImage()))
            commonUtils.aqueryBackground(ivProfilePic, dataUtils.getUserImage());
        tvName.setText(dataUtils.getUserName());
        tvEmail.setText(dataUtils.getUserEmail());
        // 0 means unverified; any other value shows the verified icon.
        ivEmailVerified.setImageResource(dataUtils.IsEmailVerified() == 0 ? R.drawable.ic_google_unverified : R.drawable.ic_google_verified);
        tvGender.setText(dataUtils.getUserGender());
        tvCollegeName.setText(dataUtils.getCollegeName());
    }

    @OnClick(R.id.iv_profile_picture)
    public void onClickProfilePic() {
        // An empty image URL makes the tap do nothing.
        if (!dataUtils.isEmpty(dataUtils.getUserImage()))
            startActivity(new Intent(context, ImageViewActivity.class).putExtra("url", dataUtils.getUserImage()));
    }

    @OnClick(R.id.iv_profile_back)
    public void onClickBack() {
        onBackPressed();
    }

    @OnClick(R.id.tv_profile_change_pass)
    public void onChangePasswordClicked() {
        // Neither callback does anything, so the screen is not refreshed after a password change.
        new UpdatePasswordUtils(baseActivity, new UpdatePasswordUtils.UpdatePasswordCommunicator() {
            @Override
            public void onPasswordUpdated() {
            }

            @Override
            public void onPasswordUpdateIgnored() {
            }
        }).showDialog();
    }

    @OnClick(R.id.tv_profile_edit)
    public void onClickProfileUpdate() {
        startActivity(new Intent(context, ProfileActivity.class));
    }

    @OnClick(R.id.iv_profile_logout)
    public void onClickLogout() {
        if (!CheckInternetConnection())
            return;
        // The tag -1 is passed back to the callbacks, which ignore it.
        DialogUtils.showAlertDialogLogout(context, getString(R.string.app_name_override) + " " + getString(R.string.t_alert),
                "Do you want to Logout?", new DialogUtils.FuncUtilsCommunicator() {
                    @Override
                    public void onYesClicked(int tag) {
                        // onLogout does not read its message argument.
                        onLogout(" ");
                    }

                    @Override
                    public void onNoClicked(int tag) {
                    }
                }, -1);
    }

    /**
     * Tells the server, then clears the session and opens the login screen.
     */
    @Override
    public void onLogout(String message) {
        // The request goes out with an empty params map, and tokenExpired() runs right away
        // without waiting for the reply.
        profilePresenter.Logout(new HashMap<String, String>());
        tokenExpired();
    }

    @Override
    public void onGetProfileFailed(String error) {
        // Only shows the error; the fields keep their stored values.
        DialogUtils.showNotifyDialog(context, error, null);
    }

    @Override
    public void onTokenExpired() {
        tokenExpired();
    }

    @Override
    public void onRootTokenExpired() {

    }
}
