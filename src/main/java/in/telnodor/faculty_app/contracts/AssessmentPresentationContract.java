/*
 * Runs a live presentation of an assessment. For an assessment id, the presenter fetches the
 * student list, a presentation code and an Ably token, and starts or stops presenting. Each
 * request has its own view success callback, and failures, errors and session expiry share the
 * three general callbacks.
 */
package in.telnodor.faculty_app.contracts;

import in.telnodor.faculty_app.BaseFragmentPresenter;

import org.json.JSONArray;
import org.json.JSONObject;

public class AssessmentPresentationContract {
    public interface View {
        void showResultsFailure(String networkMessage);

        void showSessionExpired(String networkMessage);

        void showResultsError(String message);

        void onFetchedStudentList(JSONArray responseFetchStudentList);

        /**
         * The code arrives both as the raw response and as an already parsed JSONObject.
         */
        void onGetCodeSuccess(String response, JSONObject posts);

        void onAblyTokenSuccess(String response);

        void onStartPresentationSuccess(String message);

        void onStopPresentationSuccess(String message);
    }

    public interface Presenter extends BaseFragmentPresenter<View> {

        void getStudentList();

        void getPresentationCode(String assessmentId);

        void getAblyToken(String assessmentId);

        void startPresenter(String assessmentId);

        void stopPresenter(String assessmentId);
    }
}
