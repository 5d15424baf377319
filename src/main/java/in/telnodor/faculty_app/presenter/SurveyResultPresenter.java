/*
 * Fetches the statistics of one survey with an authenticated GET and turns them into a list of SQ
 * objects for the view. fetchResult only builds and queues the request. Every outcome, including
 * transport errors and exceptions, is routed through parseSurveyResult. Each branch there ends in
 * invalidateSurveyResults, except server code 620, which instead wipes local data and hands
 * control to the activity's token-expired handling.
 */
package in.telnodor.faculty_app.presenter;

import android.util.Log;

import lannezo.bravafen.com.R;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;

import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.FacultyApp;
import in.telnodor.faculty_app.contracts.SurveyResultContract;
import in.telnodor.faculty_app.model.db.gson_model.survey_result.SQ;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class SurveyResultPresenter implements SurveyResultContract.Presenter {

    BaseActivity baseActivity;
    SurveyResultContract.View view;

    @Override
    public void init(SurveyResultContract.View view, BaseActivity baseActivity) {
        this.baseActivity=baseActivity;
        this.view=view;
    }

    @Override
    public void fetchResult(HashMap<String,String> params, final int id_survey) {
        try {
            // The survey id is appended directly to the endpoint path; for example, id 42 adds
            // "42" to the getStats resource.
            String url = baseActivity.getString(R.string.api_base_url_python) + baseActivity.getString(R.string.api_survey_getStats)+id_survey;
            StringRequest request = new StringRequest(
                    Request.Method.GET,
                    url,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            Log.d("Response", response);
                            parseSurveyResult(true,null,response, id_survey);
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            parseSurveyResult(false,error.getMessage(),null, id_survey);
                        }
                    }
            ){
                @Override
                protected Map<String, String> getParams() {
                    return params;
                }

                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    HashMap<String,String> headers=new HashMap<>();
                    headers.put("Authorization","Bearer "+baseActivity.dataUtils.getUserToken());
                    return headers;
                }
            };
            ((FacultyApp)baseActivity.getApplicationContext()).addToRequestQueue(request);
        } catch (Exception e) {
            e.printStackTrace();
            parseSurveyResult(false,baseActivity.getString(R.string.connection_failed),null, id_survey);
        }
    }

    @Override
    public void parseSurveyResult(boolean responsesuccess, String errormessage, String response, int id_survey) {
        try{
            if(responsesuccess){
                JSONObject jsonObject = new JSONObject(response);
                // Success needs a top-level integer status of 200 and a "data" array. Each element
                // is turned back into JSON text and mapped to SQ with Gson, keeping server order,
                // so an empty array yields an empty list.
                if(jsonObject.getInt("status")==200){
                    JSONArray jsonArray=jsonObject.getJSONArray("data");
                    ArrayList<SQ> SQArrayList=new ArrayList<>();
                    for (int j=0;j<jsonArray.length();j++) {
                        SQArrayList.add(new Gson().fromJson(jsonArray.getJSONObject(j).toString(), SQ.class));
                    }
                    view.invalidateSurveyResults(SQArrayList);
                }else{
                    // Server code 620: the session token has expired
                    if(jsonObject.has("code") && jsonObject.getInt("code") == 620
                            ){
                        // The database is wiped, then preferences are cleared, then the activity
                        // is notified; the return skips the empty-list update.
                        baseActivity.dbManager.wipeOffData(baseActivity);
                        baseActivity.dataUtils.clearPreferences();
                        baseActivity.onRootTokenExpired();
                        return;
                    }
                    if(errormessage !=null && !baseActivity.dataUtils.isEmpty(errormessage)){
                    }else{
                        baseActivity.getString(R.string.response_failed);
                    }
                    // Any other non-200 status shows an empty list, the same as a survey with no
                    // results.
                    view.invalidateSurveyResults(new ArrayList<>());
                }
            }else{
                if(errormessage !=null && !baseActivity.dataUtils.isEmpty(errormessage)){
                }else{
                    baseActivity.getString(R.string.response_failed);
                }
                view.invalidateSurveyResults(new ArrayList<>());
            }
        }catch (Exception e){
            e.printStackTrace();
            // A non-JSON body, a missing status or data key, or a Gson mapping error lands here
            // and also shows an empty list.
            view.invalidateSurveyResults(new ArrayList<>());
        }


    }
}
