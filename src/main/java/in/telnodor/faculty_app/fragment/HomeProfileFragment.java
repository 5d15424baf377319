/*
 * Inflates the profile layout, binds its views with ButterKnife and fills them once from the
 * hosting BaseActivity's DataUtils. The screen shows the values stored at view creation and does
 * not watch for later changes. The edit and logout clicks cast the host to HomeActivity, so those
 * two need a HomeActivity host. The more-options click opens the host's drawer.
 */
package in.telnodor.faculty_app.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import lannezo.bravafen.com.R;

import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.activity.HomeActivity;
import in.telnodor.faculty_app.activity.ImageViewActivity;
import in.telnodor.faculty_app.popup.UpdatePasswordUtils;
import in.telnodor.faculty_app.utils.DataUtils;

/**
 * Profile tab of the home screen: the stored basic profile, with password change, the full
 * profile screen, logout and the right-hand menu.
 */
public class HomeProfileFragment extends Fragment {
    @BindView(R.id.iv_home_pro_frag_picture)
    ImageView ivProfilePic;
    @BindView(R.id.tv_home_pro_frag_name)
    TextView tvName;
    @BindView(R.id.tv_home_pro_frag_mail)
    TextView tvEmail;
    @BindView(R.id.iv_home_pro_frag_mail_verified)
    ImageView ivEmailVerified;
    @BindView(R.id.tv_home_pro_frag_gender)
    TextView tvGender;
    @BindView(R.id.tv_home_pro_frag_college)
    TextView tvCollegeName;

    BaseActivity baseActivity;

    public static Fragment getInstance() {
        return new HomeProfileFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.home_profile_fragment, container, false);
        // Must run before the fields below are used, since every @BindView field is null until
        // bind.
        ButterKnife.bind(this, view);
        // The host must be a BaseActivity. Its dataUtils supplies the stored profile, and its
        // commonUtils supplies the image loader.
        baseActivity = (BaseActivity) getActivity();
        DataUtils dataUtils = baseActivity.dataUtils;
        // Loads the picture only when a stored image URL exists. Otherwise the layout's own image
        // stays.
        if (!dataUtils.isEmpty(dataUtils.getUserImage()))
            baseActivity.commonUtils.aqueryBackground(ivProfilePic, dataUtils.getUserImage());
        tvName.setText(dataUtils.getUserName());
        tvEmail.setText(dataUtils.getUserEmail());
        // A verified flag of 0 shows the unverified icon, and any other value shows the verified
        // one.
        ivEmailVerified.setImageResource(dataUtils.IsEmailVerified() == 0 ? R.drawable.ic_google_unverified : R.drawable.ic_google_verified);
        tvGender.setText(dataUtils.getUserGender());
        tvCollegeName.setText(dataUtils.getCollegeName());
        return view;
    }

    @OnClick(R.id.iv_home_pro_frag_picture)
    public void onClickProfilePic() {
        // Opens the full-screen viewer only when an image URL exists, and passes that URL under
        // the extra key "url".
        if (!baseActivity.dataUtils.isEmpty(baseActivity.dataUtils.getUserImage()))
            startActivity(new Intent(baseActivity, ImageViewActivity.class).putExtra("url", baseActivity.dataUtils.getUserImage()));
    }

    @OnClick(R.id.tv_home_pro_frag_change_pass)
    public void onChangePasswordClicked() {
        // Both callbacks are empty, so this screen stays the same whether the password is updated
        // or the dialog is dismissed.
        new UpdatePasswordUtils(baseActivity, new UpdatePasswordUtils.UpdatePasswordCommunicator() {
            @Override
            public void onPasswordUpdated() {
            }

            @Override
            public void onPasswordUpdateIgnored() {
            }
        }).showDialog();
    }

    /**
     * Hands the click to HomeActivity with this fragment's root view. Any other host type throws
     * ClassCastException.
     */
    @OnClick(R.id.tv_home_pro_frag_edit)
    public void onClickProfileUpdate() {
        ((HomeActivity) baseActivity).onClickProfileLayout(getView());
    }

    /**
     * Logout is handled entirely by HomeActivity, which needs the same HomeActivity host.
     */
    @OnClick(R.id.iv_home_pro_frag_logout)
    public void onClickLogout() {
        ((HomeActivity) baseActivity).onClickLogout(getView());
    }

    /**
     * Opens the drawer from the end side. The host layout needs a DrawerLayout with id
     * drawer_layout that has an end-gravity drawer, or DrawerLayout throws.
     */
    @OnClick(R.id.iv_home_pro_frag_more_options)
    public void onClickMoreOptions() {
        ((DrawerLayout) baseActivity.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.END);
    }
}
