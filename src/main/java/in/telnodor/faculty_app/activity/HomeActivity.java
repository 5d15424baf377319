/*
 * Hosts the faculty home screen: a bottom navigation bar, a content frame and a right-hand drawer
 * menu. The bottom bar swaps dashboard or courses fragments into R.id.frame_layout_home, opens the
 * analytics activity or a create-options dialog, or toggles the drawer. Drawer rows and the
 * create-option callbacks start other activities, most with request codes that onActivityResult
 * handles. The ProfilePresenter reloads the profile after the profile screen returns and reports
 * back through the ProfileContract.View callbacks. onResume sends the user to login when no user
 * ID is stored and otherwise refreshes the drawer header.
 */
package in.telnodor.faculty_app.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import lannezo.bravafen.com.R;

import com.bravafen.analytics.ui.activity.AnalyticsHomeActivity;
import com.lorvelia.bottomnavbar.BottomNavBar;

import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.activity.assessment.AssessmentListActivity;
import in.telnodor.faculty_app.activity.assessment.LiveSurveyAnsweringActivity;
import in.telnodor.faculty_app.activity.weekly_chal.ChallengeAdminIntroActivity;
import in.telnodor.faculty_app.activity.weekly_chal.ChallengeAdminListActivity;
import in.telnodor.faculty_app.contracts.ProfileContract;
import in.telnodor.faculty_app.fragment.HomeAnalyticsFragment;
import in.telnodor.faculty_app.fragment.HomeCoursesFragment;
import in.telnodor.faculty_app.fragment.HomeCreateOptionsDialogFragment;
import in.telnodor.faculty_app.fragment.HomeDashboardFragment;
import in.telnodor.faculty_app.fragment.HomeProfileFragment;
import in.telnodor.faculty_app.networks.ApiClient1;
import in.telnodor.faculty_app.networks.ApiInterface;
import in.telnodor.faculty_app.popup.RollNumberUtils;
import in.telnodor.faculty_app.popup.UpdatePasswordUtils;
import in.telnodor.faculty_app.presenter.ProfilePresenter;
import in.telnodor.faculty_app.utils.DialogUtils;
import in.telnodor.faculty_app.utils.StaticKeyValues;
import in.telnodor.faculty_app.utils.TestType;

import java.util.HashMap;

import okhttp3.ResponseBody;

import org.json.JSONObject;
import org.michaelbel.bottomsheetdialog.BottomSheet;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeActivity extends BaseActivity implements HomeCreateOptionsDialogFragment.OnClickCreateOptionsListener, ProfileContract.View {

    private static final String TAG = "Home_Activity_";
    @BindView(R.id.bottom_nav_view)
    BottomNavBar bottomNavBar;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.iv_right_menu_pro_pic)
    ImageView ivProfilePic;
    @BindView(R.id.tv_right_menu_name)
    TextView tvName;

    /**
     * Created and initialised in onCreate before anything else calls it. Its results arrive
     * through invalidateProfile, onGetProfileFailed and onTokenExpired.
     */
    ProfileContract.Presenter profilePresenter;

    /**
     * Returns true for the items that swap the hosted fragment or toggle the drawer. It returns
     * false for the items that launch another screen or a dialog, and for a null or unknown item.
     */
    BottomNavBar.OnBottomNavigationListener onBottomNavigationListener = new BottomNavBar.OnBottomNavigationListener() {
        @Override
        public boolean onNavigationItemSelected(final MenuItem item) {
            if (item != null) {
                if (item.getItemId() == R.id.navigation_home) {
                    openHomeDashboardFragment();
                    return true;
                } else if (item.getItemId() == R.id.navigation_analytics) {
                    openHomeAnalyticFragment();
                    return false;
                } else if (item.getItemId() == R.id.navigation_create_options) {
                    openHomeOptionsBottomSheet();
                    return false;
                } else if (item.getItemId() == R.id.navigation_academic_profile) {
                    openHomeCoursesFragment();
                    return true;
                } else if (item.getItemId() == R.id.navigation_more) {
                    // "More" toggles the drawer on the END side; it is the only way to open the
                    // drawer, because initializeView locks it against swiping.
                    if (drawerLayout.isDrawerOpen(GravityCompat.END)) {
                        drawerLayout.closeDrawer(GravityCompat.END);
                    } else {
                        drawerLayout.openDrawer(GravityCompat.END);
                    }
                    return true;
                }
            }
            return false;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_activity);
        ButterKnife.bind(this);

        profilePresenter = new ProfilePresenter();
        profilePresenter.init(this, this);
        setUserInfo();
        initializeView();

    }

    /**
     * Loads the profile picture only when the stored URL is non-empty, so an empty URL leaves the
     * current image. Runs from onCreate and on every onResume.
     */
    private void setUserInfo() {
        final String imgUrl = dataUtils.getUserImage();
        if (!dataUtils.isEmpty(imgUrl)) commonUtils.aqueryBackground(ivProfilePic, imgUrl);
        tvName.setText(dataUtils.getUserName());
        // On the first onCreate no fragment has been added yet, so f is null and the header update
        // is skipped.
        Fragment f = getSupportFragmentManager().findFragmentById(R.id.frame_layout_home);

        // The dashboard keeps its own user header, which must be refreshed alongside the drawer.
        if(f instanceof HomeDashboardFragment) {
            ((HomeDashboardFragment)f).setHeaderUserDetails();
        }
    }

    @Override
    public void initView() {
    }

    private void initializeView() {
        // Locked closed only blocks swipe gestures; openDrawer and closeDrawer from the "More"
        // item still work.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        drawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                // Detach the listener so syncing the selected tab does not trigger navigation
                bottomNavBar.setBottomNavigationListener(null);
                // Opening the drawer left "More" as the selected tab, so on close the tab for the
                // visible fragment is selected again. A fragment not matched below, such as
                // HomeProfileFragment, leaves selectedId at 0 and the tab unchanged.
                Fragment selectedFragment = getSupportFragmentManager().findFragmentById(R.id.frame_layout_home);
                int selectedId = 0;
                if (selectedFragment instanceof HomeDashboardFragment) {
                    selectedId = R.id.navigation_home;
                    bottomNavBar.setSelected(selectedId);
                } else if (selectedFragment instanceof HomeAnalyticsFragment) {
                    selectedId = R.id.navigation_analytics;
                    bottomNavBar.setSelected(selectedId);
                } else if (selectedFragment instanceof HomeCoursesFragment) {
                    selectedId = R.id.navigation_academic_profile;
                    bottomNavBar.setSelected(selectedId);
                }
                // Reattaching here restores tab handling that was detached above.
                bottomNavBar.setBottomNavigationListener(onBottomNavigationListener);
            }
        });

        findViewById(R.id.rl_right_menu_live_survey).setVisibility(View.VISIBLE);


        bottomNavBar.setBottomNavigationListener(onBottomNavigationListener);

        // The dashboard is the starting tab.
        openHomeDashboardFragment();
    }

    private void openHomeDashboardFragment() {
        changingFragment(HomeDashboardFragment.getInstance());
    }

    private void openHomeAnalyticFragment() {
        // Analytics runs in its own activity, so the frame keeps its current fragment.
        AnalyticsHomeActivity.openAnalyticsActivity(context,"https://analytics.example","sail",null);
    }

    private void openHomeOptionsBottomSheet() {
        HomeCreateOptionsDialogFragment.newInstance()
                .show(getSupportFragmentManager(), "HomeCreateOptions");
    }

    private void openHomeCoursesFragment() {
        changingFragment(HomeCoursesFragment.getInstance());
    }

    private void openHomeProfileFragment() {
        changingFragment(HomeProfileFragment.getInstance());
    }

    /**
     * Unlike HmeContentActvty's version, this one adds nothing to the back stack, so switching
     * tabs builds no back history. The class name is used as the fragment tag. Exceptions are
     * printed and swallowed.
     */
    private void changingFragment(Fragment fragment) {
        try {
            FragmentManager mFragmentManager = getSupportFragmentManager();
            String fragmentName = fragment.getClass().getName();
            Log.i(TAG, "Fragment Name : " + fragmentName);
            FragmentTransaction ft = mFragmentManager.beginTransaction();
            ft.setCustomAnimations(R.anim.screen_forward_in, R.anim.screen_forward_out, R.anim.screen_backward_in, R.anim.screen_backward_out);
            ft.replace(R.id.frame_layout_home, fragment, fragmentName);
            ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            ft.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @OnClick(R.id.ll_right_menu_logout)
    public void onClickLogout(View view) {
        // With no connection the confirm dialog is not shown at all.
        if (!CheckInternetConnection()) return;
        DialogUtils.showAlertDialogLogout(context,
                context.getString(R.string.app_name_override) + " " + context.getString(R.string.t_alert),
                "Do you want to Logout?", new DialogUtils.FuncUtilsCommunicator() {
                    @Override
                    public void onYesClicked(int requestId) {
                        logout();
                    }

                    @Override
                    public void onNoClicked(int requestId) {

                    }
                }, -1);

    }

    /**
     * Calls the logout API with the stored token as a Bearer header. Local data is cleared only
     * when the response is HTTP 200 and its "message" equals "Successfully Logged out" exactly. A
     * null body, another status code or another message is dropped without feedback. Network
     * failures and exceptions thrown while building the call go to logoutError, which offers a
     * retry.
     */
    public void logout() {
        try {
            ApiInterface apiInterface = ApiClient1.getClient().create(ApiInterface.class);
            apiInterface.logout("Bearer " + dataUtils.getUserToken()).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (response.body() == null) {
                        return;
                    }
                    if (response.code() == 200) {
                        try {
                            JSONObject object = new JSONObject(response.body().string());
                            final String message = object.getString("message");
                            if (message.equals("Successfully Logged out")) {
                                // The token and profile are blanked and the force-update flag is
                                // set to "None" before clearPreferences and the database wipe run.
                                dataUtils.getSharedPreferences().edit().putString(
                                        getString(R.string.pref_token_data), "").apply();
                                dataUtils.getSharedPreferences().edit().putString(
                                        getString(R.string.pref_profile_data), "").apply();
                                dataUtils.getSharedPreferences().edit().putString(
                                        getResources().getString(R.string.pref_force_update), "None").apply();
                                dataUtils.clearPreferences();
                                dbManager.wipeOffData(context);
                                Intent intent = new Intent(context, LoginActivity.class);
                                // CLEAR_TOP together with NEW_TASK opens login; finish() then
                                // removes this screen.
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                                finish();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    logoutError(t.getMessage());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            logoutError(e.getMessage());
        }
    }

    /**
     * Logs the message and, if online, shows a dialog whose Yes button calls logout again, so
     * retries can repeat for as long as the user keeps choosing Yes.
     */
    private void logoutError(final String message) {
        Log.e("LogoutError", message);
        if (!CheckInternetConnection()) return;
        DialogUtils.showAlertDialogLogout(context,
                context.getString(R.string.app_name_override) + " " + context.getString(R.string.t_alert),
                "Error while processing! Do you want to try again?", new DialogUtils.FuncUtilsCommunicator() {
                    @Override
                    public void onYesClicked(int requestId) {
                        logout();
                    }

                    @Override
                    public void onNoClicked(int requestId) {

                    }
                }, -1);
    }


    @OnClick(R.id.rl_right_menu_profile_layout)
    public void onClickProfileLayout(View view) {
        Intent intent = new Intent(context, ProfileActivity.class);
        // Request code 12345 makes onActivityResult reload the profile whenever this screen
        // returns, whatever its result code.
        startActivityForResult(intent, 12345);
    }

    @OnClick(R.id.rl_right_menu_live_survey)
    public void onClickSurvey(View view) {
        Intent intent = new Intent(context, LiveSurveyAnsweringActivity.class);
        Bundle bundle = new Bundle();
        // Opens the answering screen in survey mode.
        bundle.putInt(StaticKeyValues.KEY_SCREEN_TYPE, StaticKeyValues.SCREEN_TYPE_SURVEY);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    @OnClick(R.id.rl_right_menu_contactus_layout)
    public void onClickContactus(View view) {
        try {
            new BottomSheet.Builder(context)
                    .setItems(new CharSequence[]{"Call us", "Email us"}, new int[]{R.drawable.ic_call_black_24dp, R.drawable.ic_profile_at}, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Index 0 is "Call us"; any other index is treated as "Email us".
                            if (which == 0) {
                                dataUtils.setAmplitude(false, "Phone");
                                Intent intent = new Intent(Intent.ACTION_DIAL);
                                // ACTION_DIAL only opens the dialer with the number filled in; it
                                // does not place the call.
                                intent.setData(Uri.parse("tel:5550100"));
                                startActivity(intent);
                            } else {
                                dataUtils.setAmplitude(false, "Email");
                                Intent intent = new Intent(Intent.ACTION_SEND);
                                intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"hello@support.example"});
                                intent.setType("text/html");
                                // The chooser lets the user pick a mail app for the text/html send
                                // intent.
                                startActivity(Intent.createChooser(intent, "Contact us"));
                            }
                        }
                    })
                    .setItemTextColor(this.getResources().getColor(R.color.semi_black))
                    .show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.rl_right_menu_privacy_policy_layout)
    public void onClickPrivacyPolicy(View view) {
        startActivity(new Intent(context, PolicyActivity.class));
    }

    @OnClick(R.id.rl_right_menu_terms_conditions_layout)
    public void onClickTNC(View view) {
        startActivity(new Intent(context, TermsAndConditions.class));
    }

    @Override
    public void onClickNotification() {
        // Request code 54321 is not handled here; onActivityResult forwards it to the dashboard
        // fragment when that fragment is showing.
        startActivityForResult(new Intent(context, CreateNotificationActivity.class), 54321);
    }

    @Override
    public void onClickMaterial() {
        startActivityForResult(new Intent(context, CreateMaterialsActivity.class), 54321);
    }

    @Override
    public void onClickVideo() {
        startActivityForResult(new Intent(context, CreateVideoActivity.class), 54321);
    }

    @Override
    public void onClickObjectiveTest() {
        // Student ambassadors get the roll-number dialog instead of the objective test list.
        if(!((BaseActivity)context).dataUtils.isStudentAmbassador()) {
            startActivityForResult(new Intent(context, ObjectiveTestListActivity.class).putExtra("TEST_TYPE", TestType.OBJECTIVE.name()), 54321);
        } else {
            RollNumberUtils rollNumberUtils = new RollNumberUtils((BaseActivity) context);
            rollNumberUtils.showDialog();
        }
    }

    @Override
    public void onClickSubjectiveTest() {
        // Subjective and coding lists start without a request code, so their results never reach
        // onActivityResult.
        startActivity(new Intent(context, ObjectiveTestListActivity.class).putExtra("TEST_TYPE", TestType.SUBJECTIVE.name()));
    }

    @Override
    public void onClickCodingTest() {
        startActivity(new Intent(context, ObjectiveTestListActivity.class).putExtra("TEST_TYPE", TestType.CODING.name()));
    }

    @Override
    public void onClickAssessment() {
        final Intent intent = new Intent(context, AssessmentListActivity.class);
        intent.putExtra(StaticKeyValues.KEY_SCREEN_TYPE, StaticKeyValues.SCREEN_TYPE_TEST);
        startActivityForResult(intent, 54321);
    }

    @Override
    public void onClickWeeklyChallenge() {
        // The intro screen is shown until it has been opened once; after that the challenge list
        // opens directly. Both use the list's refresh request code.
        boolean isChallengeIntroOpened = ChallengeAdminIntroActivity.isChallengeIntroOpened(baseActivity);
        if(isChallengeIntroOpened) {
            startActivityForResult(new Intent(baseActivity, ChallengeAdminListActivity.class), ChallengeAdminListActivity.CHALLENGE_LIST_REFRESH_CODE);
        } else {
            startActivityForResult(new Intent(context, ChallengeAdminIntroActivity.class), ChallengeAdminListActivity.CHALLENGE_LIST_REFRESH_CODE);
        }
    }

    @Override
    public void onClickFeedback() {
        startActivityForResult(new Intent(context, FeedbacksListActivity.class), 54321);
    }

    @Override
    public void onClickSurvey() {
        final Intent intent = new Intent(context, AssessmentListActivity.class);
        intent.putExtra(StaticKeyValues.KEY_SCREEN_TYPE, StaticKeyValues.SCREEN_TYPE_SURVEY);
        startActivityForResult(intent, 54321);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed first to the dashboard when it is the visible fragment, before
        // the codes below are checked.
        Fragment fr = getSupportFragmentManager().findFragmentById(R.id.frame_layout_home);
        if(fr instanceof HomeDashboardFragment) {
            ((HomeDashboardFragment)fr).onActivityResult(requestCode, resultCode, data);
        }

        // 151 with RESULT_OK opens the profile screen, chained with 12345; a 12345 result then
        // reloads the profile with an empty parameter map.
        if (requestCode == 151 && resultCode == RESULT_OK) {
            Intent intent = new Intent(context, ProfileActivity.class);
            startActivityForResult(intent, 12345);
        } else if (requestCode == 12345) {
            HashMap<String, String> params = new HashMap<>();
            profilePresenter.getUserProfile(params);
        }
    }

    @Override
    public void onGetProfileFailed(String errorMessage) {

    }

    /**
     * After a profile reload, prompts for a password update when one is required. Whether the user
     * updates or ignores it, onResume runs again, re-checking the login state and refreshing the
     * drawer header.
     */
    @Override
    public void invalidateProfile() {
        if(dataUtils.shouldUpdatePassword()) {
            UpdatePasswordUtils passwordUtils = new UpdatePasswordUtils(this, new UpdatePasswordUtils.UpdatePasswordCommunicator() {
                @Override
                public void onPasswordUpdated() {
                    onResume();
                }

                @Override
                public void onPasswordUpdateIgnored() {
                    onResume();
                }
            });
            passwordUtils.showDialog();
        } else {
            onResume();
        }

    }

    @Override
    public void onTokenExpired() {
        // Token expiry from the presenter and from the base class both go to the same tokenExpired
        // handler.
        tokenExpired();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A non-positive stored user ID means no logged-in user, so the login screen opens and
        // this one finishes. setUserInfo still runs below in that case.
        if (dataUtils.getUserID() <= 0) {
            Intent intent = new Intent(context, LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        }
        setUserInfo();
    }

    @Override
    public void onRootTokenExpired() {
        tokenExpired();
    }

    @Override
    public void onLogout(String errorMessage) {

    }

    @Override
    public void onBackPressed() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.frame_layout_home);

        // Back closes the activity through the base helper, whatever fragment is showing.
        finishMyActivity(true);
    }
}
