package in.telnodor.faculty_app.contracts;

import in.telnodor.faculty_app.BaseFragmentPresenter;
import in.telnodor.faculty_app.model.db.gson_model.ques_result.QQ;

import java.util.ArrayList;
import java.util.HashMap;

public interface QuestionnaireResultContract {

    interface View {

        void invalidateQuestionnaireResults(ArrayList<QQ> questionnaireResults);

    }

    interface Presenter extends BaseFragmentPresenter<View> {

        /**
         * Both calls take the questionnaire id, so parsing sees which questionnaire the raw response belongs to.
         */
        void fetchResult(HashMap<String, String> params, int questionnaireId);

        void parseQuestionnaireResult(boolean success, String message, String data, int questionnaireId);

    }

}
