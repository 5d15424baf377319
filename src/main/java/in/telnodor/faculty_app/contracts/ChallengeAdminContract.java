/*
 * Covers the admin side of a team challenge: creating and listing challenges, choosing
 * participants and forming teams, checking captains, picking topics and questions, running the
 * quiz, the leaderboard, and managing coordinators. Each screen pairs a view that extends View
 * with a presenter bound to that view. Views receive raw response strings. isValidResponse, the
 * default method in View, screens them and reports failures itself through showResultsError.
 */
package in.telnodor.faculty_app.contracts;

import android.util.Log;

import in.telnodor.faculty_app.BaseFragmentPresenter;
import in.telnodor.faculty_app.model.ChalAdminCreatePOJO;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public interface ChallengeAdminContract {
    interface View extends BaseResponseValidator {
        /**
         * Accepts a response when status is 200, or else when data holds a non-empty object or
         * array. For example, {"status":200} passes with no data, {"status":500,"data":[7]}
         * passes, and {"status":500,"data":{}} fails. A missing or non-numeric status reads as 0,
         * so it falls through to the data checks.
         */
        default boolean isValidResponse(String response) {
            // Logs the raw text before parsing, so responses that are not JSON are still recorded.
            Log.d("HTTP_Response", response);

            boolean result = false;
            try {
                // Throws JSONException for text that is not a JSON object, such as a bare array or
                // an HTML page. The catch below turns that into a shown error and a false result.
                JSONObject jsonObject = new JSONObject(response);
                // opt yields null when data is absent, so neither instanceof branch can match.
                Object object = jsonObject.opt("data");
                if (jsonObject.optInt("status") == 200)
                    result = true;
                else if (object instanceof JSONObject && ((JSONObject) object).keys().hasNext())
                    result = true;
                else if (object instanceof JSONArray && ((JSONArray) object).length() > 0)
                    result = true;
                else {
                    // On this failure path the server's own message goes to the view, so a caller
                    // that gets false has already had the error shown.
                    showResultsError(jsonObject.optString("message"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
                // Shows the parser's message here, because there is no JSON object to read a
                // server message from.
                showResultsError(e.getMessage());
            }

            // result stays false on both failure paths and becomes true only in the three
            // accepting branches.
            return result;
        }

        void showSessionExpired(String networkMessage);

        void showResultsError(String message);
    }

    //To check responses for errors and failure status
    interface BaseResponseValidator {
        /**
         * View supplies this as a default method, and every sub-view inherits it unless it
         * overrides it.
         */
        boolean isValidResponse(String response);
    }

    //Create Challenge Contract
    interface AdminChallengeCreateView extends View {

        void parseCategoriesResponse(String response);

        void parseCoordinatorsResponse(String response);

        void parseDepartmentsResponse(String response);

        void parseSubmitCreateChallengeResponse(String response);

    }

    interface AdminChallengeCreatePresenter extends BaseFragmentPresenter<AdminChallengeCreateView> {

        void getCategories();

        void getCoordinators(String collegeId);

        void getDepartments();

        /**
         * Takes the filled-in challenge details together with a challenge id as an int, unlike the
         * string ids used elsewhere.
         */
        void submitChallengeDetails(ChalAdminCreatePOJO challengeDetails, int challengeId);
    }

    //Challenge List Contract
    interface AdminChallengeListView extends View {
        void loadChalList(String response);

        /**
         * isEdit and status repeat the arguments of getChallengeDetails, so the view can tell
         * which kind of request a response answers.
         */
        void parseChallengeDetailsResponse(String response, boolean isEdit, int status);

    }

    interface AdminChallengeListPresenter extends BaseFragmentPresenter<AdminChallengeListView> {
        void getChalList();

        void getChallengeDetails(String challengeId, boolean isEdit, int status);

    }

    interface AdminChallengeQuizFlowView extends View {

        void onSuccessOfGetChallengeDetailsForResume(String response);

        /**
         * showInDialog is also an argument of getAllTeams, so one team request can serve both a
         * dialog and the main screen.
         */
        void onSuccessOfGetAllTeams(String response, boolean showInDialog);

        void onSuccessOfUpdateCompleteStatus(String response);

        void onSuccessOfGetChallengeDetailsWithQuestions(String response);

        void onSuccessOfGetTopics(String response);

        void onSuccessOfGetLeaderboardList(String response);

        void onAblyTokenSuccess(String message);
    }

    interface AdminChallengeQuizFlowPresenter extends BaseFragmentPresenter<AdminChallengeQuizFlowView> {

        void getChallengeDetailsForResume(String challengeId);

        void getAllTeams(String challengeId, boolean showInDialog);

        void updateChallengeCompleteStatus(String challengeId);

        void getChallengeDetailsWithQuestions(String challengeId);

        /**
         * Topics are requested by JSON arrays of category ids and department ids, not by the
         * challenge id.
         */
        void getTopics(JSONArray categoryIds, JSONArray departmentIds);

        /**
         * The same signature appears on the leaderboard presenter, so quiz flow and leaderboard
         * screens request leaderboards the same way.
         */
        void getLeaderboardList(String challengeId, String questionId);

        void getAblyToken(String id);
    }

    interface AdminChallengeParticipantsListView extends View {
        void loadParticipantsList(String response);

        void loadTeams(String response);

        void onIndividualParticipantsConfirmed(String response);
    }

    interface AdminChallengeParticipantsListPresenter extends BaseFragmentPresenter<AdminChallengeParticipantsListView> {
        void getParticipantsList(String challengeId);

        /**
         * The challenge id is passed as a string alongside the selected student and faculty id arrays.
         */
        void generateTeams(String challengeId, JSONArray selectedStudentIds, JSONArray selectedFacultyIds);

        /**
         * Takes the same arguments as generateTeams, and its view counterpart is
         * onIndividualParticipantsConfirmed.
         */
        void confirmIndividualParticipants(String challengeId, JSONArray selectedStudentIds, JSONArray selectedFacultyIds);
    }

    interface AdminChallengeTeamsListView extends View {
        void onSuccessOfVerifyCaptainsStatus(String response);
    }

    interface AdminChallengeTeamsListPresenter extends BaseFragmentPresenter<AdminChallengeTeamsListView> {
        /**
         * Takes the challenge id and a JSONArray describing the teams whose captains are still
         * unverified.
         */
        void verifyUnconfirmedCaptainsStatus(String challengeId, JSONArray unverifiedTeamsArray);
    }

    interface AdminChallengeTopicSelectionView extends View {

        void loadQuestion(String message);
    }

    interface AdminChallengeTopicSelectionPresenter extends BaseFragmentPresenter<AdminChallengeTopicSelectionView> {
        void getQuestion(String challengeId, String topicId);
    }

    interface AdminChallengeLeaderboardView extends View {

        void loadLeaderboardList(String response);

        void onSuccessOfGetAllTeamsList(String response);
    }

    interface AdminChallengeLeaderboardPresenter extends BaseFragmentPresenter<AdminChallengeLeaderboardView> {
        void getAllTeamsList(String challengeId);

        void getLeaderboardList(String challengeId, String questionId);
    }

    interface AdminChallengeCoordinatorListView extends View {
        void loadCoordinatorList(String response);

        void loadFacultyList(String response);

        void loadDepartmentList(String response);

        void onAddCoordinatorSuccess(String response);

        /**
         * Receives the list position that was passed to deleteCoordinator, so the view knows which
         * row was removed.
         */
        void onDeleteCoordinatorSuccess(int position);
    }

    interface AdminChallengeCoordinatorListPresenter extends BaseFragmentPresenter<AdminChallengeCoordinatorListView> {
        void getCoordinatorList();

        void getFacultyByDepartment(String collegeId, String departmentId);

        void getDepartments(String collegeId);

        void addCoordinator(String collegeId, JSONArray collegeAccountIds);

        /**
         * collegeAccountId and collegeId are strings, while position is an int used only to locate
         * the row on success.
         */
        void deleteCoordinator(String collegeAccountId, String collegeId,int position);
    }
}
