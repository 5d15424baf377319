/*
 * Requests statistics for one questionnaire row and caches them on the device. init must run first
 * to fix the activity, adapter, questionnaire and adapter position. fetchResult posts the caller's
 * form fields with the stored bearer token. A response, a network error or an exception while
 * building the request all end in parseQuestionnaireResult. On success, the score and analytics
 * JSON go into shared preferences under keys built from the questionnaire id, the id is recorded
 * through dataUtils and that adapter row is redrawn.
 */
package in.telnodor.faculty_app.presenter;

import android.util.Log;
import android.widget.Toast;

import lannezo.bravafen.com.R;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.FacultyApp;
import in.telnodor.faculty_app.adapter.HomeAdapter;
import in.telnodor.faculty_app.model.db.gson_model.QuestionnairePOJO;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class QuestionnaireStatPresenter {

    BaseActivity baseActivity;
    HomeAdapter adapter;
    QuestionnairePOJO questionnairePOJO;
    /**
     * Adapter index that is refreshed once results are stored. The response arrives later, so this
     * index should still point at the same questionnaire by then.
     */
    int position;

    /**
     * Must be called before fetchResult, because the request, its headers and its callbacks all
     * read these fields.
     */
    public void init(BaseActivity baseActivity, HomeAdapter adapter, QuestionnairePOJO questionnaire, int position) {
        this.baseActivity = baseActivity;
        this.adapter = adapter;
        this.questionnairePOJO = questionnaire;
        this.position = position;
    }

    public void fetchResult(final HashMap<String, String> requestBody) {
        try {
            // The endpoint is the api_base_url resource followed by the stats path resource.
            String URL = baseActivity.getResources().getString(R.string.api_base_url) + baseActivity.getResources().getString(R.string.api_questionnaire_getStats);

            StringRequest stringRequest = new StringRequest(
                    Request.Method.POST,
                    URL,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(final String response) {
                            Log.d("Response", response);
                            parseQuestionnaireResult(true, null, response);
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // getMessage can return null here. parseQuestionnaireResult then
                            // substitutes the response_failed text before showing a toast.
                            parseQuestionnaireResult(false, error.getMessage(), null);
                        }
                    }
            ) {
                @Override
                protected Map<String, String> getParams() throws AuthFailureError {
                    // The caller's map is sent as the form body of the POST.
                    return requestBody;
                }

                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    HashMap<String, String> headers = new HashMap<>();
                    // Every request carries the stored user token as a bearer Authorization
                    // header.
                    headers.put("Authorization", "Bearer " + baseActivity.dataUtils.getUserToken());
                    return headers;
                }
            };

            // Add the request to the RequestQueue.
            ((FacultyApp) baseActivity.getApplicationContext()).addToRequestQueue(stringRequest);
        } catch (Exception e) {
            e.printStackTrace();
            // An exception while building or queuing the request follows the same path as a
            // network failure, with the connection_failed text as its message.
            parseQuestionnaireResult(false, baseActivity.getResources().getString(R.string.connection_failed), null);
        }
    }

    public void parseQuestionnaireResult(boolean succeeded, String errorMessage, String result) {
        try {
            if (succeeded) {
                // On this path result holds the response body. Malformed JSON throws into the
                // outer catch, which only logs it.
                JSONObject response = new JSONObject(result);
                if (response.has("success")) {
                    if (response.getBoolean("success")) {
                        JSONObject data = response.getJSONObject("data");
                        // score_percentage is read from the top level of the response, while
                        // Questionnaire_analytics sits under data. All three getJSONObject calls
                        // run before any write, so a missing key stores nothing at all.
                        JSONObject score_percentage = response.getJSONObject("score_percentage");
                        JSONObject questionnaire_analytics = data.getJSONObject("Questionnaire_analytics");

                        // Keys pair the questionnaire id with a suffix. For example, id 42 gives
                        // q_analytics_42_sp for scores, q_analytics_42_qa for analytics and
                        // q_analytics_42 for the boolean flag.
                        baseActivity.dataUtils.getSharedPreferences()
                                .edit()
                                .putString("q_analytics_" + questionnairePOJO.getId() + "_sp", score_percentage.toString())
                                .apply();

                        baseActivity.dataUtils.getSharedPreferences()
                                .edit()
                                .putString("q_analytics_" + questionnairePOJO.getId() + "_qa", questionnaire_analytics.toString())
                                .apply();

                        baseActivity.dataUtils.getSharedPreferences()
                                .edit()
                                .putBoolean("q_analytics_" + questionnairePOJO.getId(), true)
                                .apply();

                        baseActivity.dataUtils.addQuestionnaireStatResult(questionnairePOJO.getId());

                        // Only the row at the stored position is redrawn, so it can show the
                        // cached results.
                        adapter.notifyItemChanged(position);
                    }
                } else {
                    // Reached when the body has no success key. From onResponse errorMessage is
                    // null, so the response_failed text is shown.
                    if (errorMessage == null || baseActivity.dataUtils.isEmpty(errorMessage)) {
                        errorMessage = baseActivity.getResources().getString(R.string.response_failed);
                    }
                    Toast.makeText(baseActivity.getApplicationContext(), errorMessage, Toast.LENGTH_SHORT).show();
                }
            } else {
                if (errorMessage == null || baseActivity.dataUtils.isEmpty(errorMessage)) {
                    errorMessage = baseActivity.getResources().getString(R.string.response_failed);
                }
                Toast.makeText(baseActivity.getApplicationContext(), errorMessage, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
