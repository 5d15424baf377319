/*
 * Declares a splash presenter call that takes a flag for a reached token error limit, and view
 * calls for going to home or login.
 */
package in.telnodor.faculty_app.contracts;

import in.telnodor.faculty_app.BaseFragmentPresenter;

public interface SplashContract {

    interface View {

        void gotoHomeActivity();

        void gotoLoginActivity();

        void onValidUserDetailsFound();

    }

    interface Presenter extends BaseFragmentPresenter<View> {

        void checkUserTokenStatus(boolean tokenErrorLimitReached);

    }
}
