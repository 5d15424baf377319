package in.telnodor.faculty_app;

/**
 * Base of the splash screen: a BaseActivity that can also check for and offer an app update.
 */
public abstract class BaseSplashActivity extends BaseActivity {

    public abstract void forceUpdate();

    public abstract void showForceUpdateDialog();
}
