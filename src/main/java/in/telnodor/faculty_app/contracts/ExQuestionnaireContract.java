/*
 * Browses questionnaire content in three levels: subjects, then topics, then questionnaire
 * questions. Parsed lists reach the view through the save methods, and each level also has an
 * invalidate method that takes no list. The presenter also holds the current subject and topic
 * through getter and setter pairs.
 */
package in.telnodor.faculty_app.contracts;

import in.telnodor.faculty_app.BaseFragmentPresenter;
import in.telnodor.faculty_app.New.QSubjectResponse;
import in.telnodor.faculty_app.model.db.gson_model.e_questionnaire.EQuestionaireQuestion;
import in.telnodor.faculty_app.model.db.gson_model.e_questionnaire.QTopic;

import java.util.ArrayList;
import java.util.HashMap;

public interface ExQuestionnaireContract {
    interface View {
        void saveSubjects(ArrayList<QSubjectResponse> items);

        void invalidateSubjects();

        void saveTopics(ArrayList<QTopic> items);

        void invalidateTopics();

        void saveQuestionnaireQuestions(ArrayList<EQuestionaireQuestion> items);

        /**
         * Takes no items, unlike the save method above, so it only signals the view to refresh
         * what it already holds.
         */
        void invalidateQuestionanireQuestions();
    }

    /**
     * Each fetch has a matching parse that takes success, message and raw response, and the parsed
     * lists reach the view through the save methods.
     */
    interface Presenter extends BaseFragmentPresenter<View> {
        void fetchSubjects(HashMap<String, String> params);

        void parseSubjects(boolean success, String message, String response);

        void fetchTopics(HashMap<String, String> params);

        void parseTopics(boolean success, String message, String response);

        void fetchQuestionnaireQuestions(HashMap<String, String> params);

        void parseQuestionnaireQuestions(boolean success, String message, String response);

        /**
         * The current subject and topic are read and written through the presenter, so that choice
         * lives in the presenter's implementation rather than in the view.
         */
        QSubjectResponse getCurrentSubject();

        void setCurrentSubject(QSubjectResponse item);

        QTopic getCurrentTopic();

        void setCurrentTopic(QTopic item);
    }
}
