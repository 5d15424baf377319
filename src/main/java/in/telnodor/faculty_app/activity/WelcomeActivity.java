/*
 * Greets the signed-in user by name. The get-started button sends them either to subject mapping
 * or to the home screen, depending on a stored flag. Binding must run before initUI, because
 * initUI writes to the bound text views.
 */
package in.telnodor.faculty_app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import lannezo.bravafen.com.R;

import in.telnodor.faculty_app.BaseActivity;

public class WelcomeActivity extends BaseActivity {

    @BindView(R.id.welcome_username)
    TextView welcome_username;
    @BindView(R.id.tv_welcome_title)
    TextView tvWelcomeTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        ButterKnife.bind(this);
        initUI();
    }

    private void initUI() {
        welcome_username.setText(dataUtils.getUserName());
        tvWelcomeTitle.setText(String.format("Welcome to %s", context.getString(R.string.app_name_override)));
    }

    @OnClick(R.id.welcome_get_started)
    public void gotoHome() {
        // Without connectivity the click stops here and no navigation happens.
        if (!CheckInternetConnection()) //Checking internet
            return;
        Intent to_create_team = null;
        if (dataUtils.shouldOpenSubjectMapping()) {
            to_create_team = new Intent(context, InitFacultySubjectActivity.class);
            // CLEAR_TOP with NEW_TASK, together with finish(), removes this screen so back does
            // not return to it.
            to_create_team.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(to_create_team);
            finish();
        } else {
            to_create_team = new Intent(context, HomeActivity.class);
            to_create_team.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(to_create_team);
            finish();
        }
    }

    @Override
    public void initView() {

    }

    @Override
    public void onRootTokenExpired() {

    }
}
