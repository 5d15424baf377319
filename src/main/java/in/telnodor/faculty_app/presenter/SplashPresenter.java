/*
 * Chooses the start-up destination from the stored user id. An id of zero or less sends the view
 * to login, while any positive id reports that valid user details were found.
 */
package in.telnodor.faculty_app.presenter;

import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.contracts.SplashContract;

public class SplashPresenter implements SplashContract.Presenter {

    SplashContract.View view;
    BaseActivity baseActivity;

    @Override
    public void init(SplashContract.View view, BaseActivity baseActivity) {
        this.baseActivity = baseActivity;
        this.view = view;
    }

    @Override
    public void checkUserTokenStatus(boolean succeeded) {
        try {
            if (baseActivity.dataUtils.getUserID() <= 0) {
                view.gotoLoginActivity();
            } else {
                view.onValidUserDetailsFound();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
