/*
 * Declares the view and presenter pair for editing profile sections: basic details, projects,
 * share data, awards, degrees, career research interests, experience and publications. Every
 * section except basic details has add, update and delete calls; basic details has only an update.
 * Results reach the view only as a success message, a failure message or a token-expired signal
 * with no arguments.
 */
package in.telnodor.faculty_app.contracts;

import in.telnodor.faculty_app.BaseFragmentPresenter;

import java.util.ArrayList;

import org.json.JSONArray;

public interface ProfileAddUpdateModulesContract {

    interface View {
        void onSuccess(String message);

        void onFailure(String message);

        void onTokenExpired();
    }

    interface Presenter extends BaseFragmentPresenter<View> {

        /**
         * Files are passed as a list of strings here, not as File objects; the same holds for the
         * project, award and degree calls.
         */
        void updateBasicDetails(String userId, String name, String email, String phone, String gender, String dob,
                                String address, String city, String state, String country, String zip,
                                ArrayList<String> files);

        void deleteProject(String projectId);

        /**
         * Project members travel as a JSONArray, as publication authors do.
         */
        void addProject(String userId, String title, String description, JSONArray members, String url,
                        ArrayList<String> files);

        /**
         * Updates that carry files also take a JSONArray of deleted files next to the new files
         * list; the matching add calls take no such array.
         */
        void updateProject(String projectId, String userId, String title, String description, JSONArray members,
                           String url, ArrayList<String> files, JSONArray deleted_files);

        void deleteShareDate(String shareId);

        void updateShareData(String shareId, String uid, ArrayList<String> sharePoints);

        void addShareData(String uid, ArrayList<String> sharePoints);

        void deleteAward(String awardId);

        void updateAward(String awardId, String title, String date, String organisation, String description,
                         ArrayList<String> files, JSONArray deleted_files);

        /**
         * Unlike every other add call, addAward takes no user id.
         */
        void addAward(String title, String date, String organisation, String description, ArrayList<String> files);

        void deleteDegree(String degreeId);

        void updateDegree(String degreeId, String uid, String degree, String college, String marks, String start_date,
                          String end_date, String description, ArrayList<String> files, JSONArray deleted_files);

        void addDegree(String uid, String degree, String college, String marks, String start_date,
                       String end_date, String description, ArrayList<String> files);

        void deleteCareerResearchInterest(String id);

        void updateCareerResearchInterest(String id, String uid, String interest);

        void addCareerResearchInterest(String uid, String interest);

        void deleteExperience(String id);

        /**
         * Experience is the only section whose calls take a type string besides dates and
         * location.
         */
        void updateExperience(String experienceId, String userId, String title, String organisation,
                              String start_date, String end_date, String location, String type, String description);

        void addExperience(String userId, String title, String organisation,
                           String start_date, String end_date, String location, String type, String description);

        void updatePublication(String publicationId, String userId, String title, String publisher, String year,
                               String issue, String volume, JSONArray authors, String url, String description);

        void deletePublication(String publicationId);

        void addPublication(String userId, String title, String publisher, String year,
                            String issue, String volume, JSONArray authors, String url, String description);
    }

}
