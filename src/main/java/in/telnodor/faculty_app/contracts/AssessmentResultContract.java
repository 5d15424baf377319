/*
 * Loads the results of one assessment by id. The view receives them as a success flag, raw
 * response and message, or gets an error or session-expiry callback.
 */
package in.telnodor.faculty_app.contracts;

import in.telnodor.faculty_app.BaseFragmentPresenter;

public interface AssessmentResultContract {
    interface View {
        void showResultsError(String message);

        void loadResultData(boolean success, String response, String message);

        void showSessionExpired(String networkMessage);
    }

    interface Presenter extends BaseFragmentPresenter<View> {

        void getResultData(String assessmentId);

    }
}
