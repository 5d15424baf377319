/*
 * Declares the pair for building a questionnaire: setQuestionnaireDetails takes the questionnaire,
 * its question array, parameters and a time string, and separate calls add one question, take an
 * added question's parameters and create the questionnaire. The view hears of creation or of a
 * question that failed to add.
 */
package in.telnodor.faculty_app.contracts;

import in.telnodor.faculty_app.BaseFragmentPresenter;
import in.telnodor.faculty_app.model.db.TQuestionnaire;
import in.telnodor.faculty_app.model.db.TQuestionnaireQuestion;

import org.json.JSONObject;

public interface QuestionnaireContract {

    interface View {

        void onQuestionnaireCreated(boolean success, String message, String data);

        void onQuestionnaireQuestionFailedToAdd(String message);

    }

    interface Presenter extends BaseFragmentPresenter<View> {

        void setQuestionnaireDetails(TQuestionnaire tQuestionnaire, TQuestionnaireQuestion[] tQuestionnaireQuestionItems, JSONObject params, String time);

        void createQuestionnaireQuestion(TQuestionnaireQuestion tQuestionnaireQuestionItem);

        void onQuestionnaireQuestionAdded(JSONObject params);

        void createQuestionnaire();

    }

}
