/*
 * Declares fetching survey results from string parameters and parsing the raw response; both calls
 * take the survey id, and parsed results reach the view as a list of SQ.
 */
package in.telnodor.faculty_app.contracts;

import in.telnodor.faculty_app.BaseFragmentPresenter;
import in.telnodor.faculty_app.model.db.gson_model.survey_result.SQ;

import java.util.ArrayList;
import java.util.HashMap;

public interface SurveyResultContract {

    interface View {

        void invalidateSurveyResults(ArrayList<SQ> surveyResults);

    }

    interface Presenter extends BaseFragmentPresenter<View> {

        void fetchResult(HashMap<String, String> params, int surveyId);

        void parseSurveyResult(boolean success, String message, String data, int surveyId);

    }

}
