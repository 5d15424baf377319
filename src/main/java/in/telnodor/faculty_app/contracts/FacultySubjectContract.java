/*
 * Lets a faculty member manage subject sections. From params maps, the presenter fetches college
 * departments, year subjects, a subject's sections and the sections already assigned, and it
 * assigns or unassigns a section. Each request has its own view callback with a success flag, raw
 * response and message.
 */
package in.telnodor.faculty_app.contracts;

import in.telnodor.faculty_app.BaseFragmentPresenter;

import java.util.HashMap;

public interface FacultySubjectContract {
    interface View {
        /**
         * The order here is success, response, message, which is the reverse of the message and
         * response order in the feed preference and push contracts.
         */
        void collegeDepartmentDownloaded(boolean success, String response, String message);

        void yearSubjectsDownloaded(boolean success, String response, String message);

        void subjectSectionsDownloaded(boolean success, String response, String message);

        void subjectSectionAssigned(boolean success, String response, String message);

        void subjectSectionUnAssigned(boolean success, String response, String message);

        void assignedSubjectSectionsListDownloaded(boolean success, String response, String message);
    }

    interface Presenter extends BaseFragmentPresenter<FacultySubjectContract.View> {
        void fetchCollegeDepartments(HashMap<String, String> params);

        void fetchYearSubjects(HashMap<String, String> params);

        /**
         * The only call here that takes an extra boolean flag: whether the subject is optional.
         */
        void fetchSubjectSections(HashMap<String, String> params, boolean optional);

        /**
         * Assign and unassign both take only a params map, so what they act on is set by the
         * caller's keys.
         */
        void assignSubjectSection(HashMap<String, String> params);

        void unAssignSubjectSection(HashMap<String, String> params);

        void fetchAssignedSubjectSections(HashMap<String, String> params);
    }
}
