/*
 * Declares the pair for building a survey, shaped like the questionnaire contract except that
 * setSurveyDetails takes no time string. Separate calls add one question, take an added question's
 * parameters and create the survey; the view hears of creation or a failed question.
 */
package in.telnodor.faculty_app.contracts;

import in.telnodor.faculty_app.BaseFragmentPresenter;
import in.telnodor.faculty_app.model.db.TSurvey;
import in.telnodor.faculty_app.model.db.TSurveyQuestion;

import org.json.JSONObject;

public interface SurveyContract {

    interface View {

        void onSurveyCreated(boolean success, String message, String data);

        void onSurveyQuestionFailedToAdd(String message);

    }

    interface Presenter extends BaseFragmentPresenter<View> {

        void setSurveyDetails(TSurvey tSurvey, TSurveyQuestion[] tSurveyQuestionItems, JSONObject params);

        void createSurveyQuestion(TSurveyQuestion tSurveyQuestionItem);

        void onSurveyQuestionAdded(JSONObject params);

        void createSurvey();

    }

}
