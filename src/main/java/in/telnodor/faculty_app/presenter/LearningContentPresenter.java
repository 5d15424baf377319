/*
 * Sends learning-content create and update requests as multipart uploads, and fetches a unit's
 * topics with an authorized Volley GET. Each result is passed to a LearningContentContract view.
 * Create and update share the AddContent background task, and its isUpdate flag picks which view
 * callback gets the result once the upload finishes. Volley requests go through the request queue
 * held by the application object, and the bearer token comes from the activity's data utilities.
 * init must be called first so the view and activity are set.
 */
package in.telnodor.faculty_app.presenter;

import android.os.AsyncTask;
import android.util.Log;

import lannezo.bravafen.com.R;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.FacultyApp;
import in.telnodor.faculty_app.contracts.LearningContentContract;
import in.telnodor.faculty_app.utils.MultipartUtility;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LearningContentPresenter implements LearningContentContract.Presenter {
    BaseActivity baseActivity;
    LearningContentContract.View view;

    @Override
    public void init(LearningContentContract.View v, BaseActivity b) {
        baseActivity = b;
        view = v;
    }

    @Override
    public void createLearningContent(HashMap<String, String> params, ArrayList<File> files) {
        // Only failures while building the URL or starting the task are caught here. Upload errors
        // are reported later by AddContent.
        try {
            String url = baseActivity.getString(R.string.api_base_url_python) + baseActivity.getString(R.string.api_lc_create);
            // An AsyncTask instance can execute only once and must be started on the main thread,
            // so each call makes a new AddContent.
            new AddContent(params, files).execute(url);
        } catch (Exception e) {
            e.printStackTrace();
            view.onLCCreated(false, baseActivity.getString(R.string.connection_failed), null);
        }
    }

    @Override
    public void updateLearningContent(HashMap<String, String> params, ArrayList<File> files) {
        try {
            String url = baseActivity.getString(R.string.api_base_url_python) + baseActivity.getString(R.string.api_lc_update);
            // This uses the same AddContent task as create, flagged so its result is reported
            // through onLCUpdated.
            AddContent task = new AddContent(params, files);
            // Must be set before execute, because deliver reads it in onPostExecute to choose
            // onLCUpdated.
            task.isUpdate = true;
            task.execute(url);
        } catch (Exception e) {
            e.printStackTrace();
            view.onLCUpdated(false, baseActivity.getString(R.string.connection_failed), null);
        }
    }

    @Override
    public void updateLearningContentDisplay(String lcId, String lcStatus) {
        try {
            String url = baseActivity.getString(R.string.api_base_url_python) + baseActivity.getString(R.string.api_lc_update_display);
        } catch (Exception e) {
            e.printStackTrace();
            view.onLCDisplayUpdated(false, baseActivity.getString(R.string.connection_failed), null);
        }
    }

    @Override
    public void getUnitTopics(final String unitId) {
        try {
            // The URL is the two resource strings followed by unitId as given. For example, unitId
            // "12" gives base + topics path + "12".
            String url = baseActivity.getString(R.string.api_base_url_python) + baseActivity.getString(R.string.api_lc_unit_topics) + unitId;
            StringRequest stringRequest = new StringRequest(Request.Method.GET, url,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            Log.d("Response", response);
                            // The raw response text goes to the view unparsed, and a null message
                            // marks success.
                            view.loadUnitTopics(true, null, response);
                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // A VolleyError's message can be null, so the view may receive false
                            // with a null message.
                            view.loadUnitTopics(false, error.getMessage(), null);
                        }
                    }) {
                @Override
                protected Map<String, String> getParams() {
                    // Empty map: a GET carries no request body, and nothing is added to the query
                    // here.
                    HashMap<String, String> params = new HashMap<>();
                    return params;
                }

                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    HashMap<String, String> headers = new HashMap<>();
                    // The token is read when Volley asks for headers while sending the request,
                    // not when the request is built.
                    headers.put("Authorization", "Bearer " + baseActivity.dataUtils.getUserToken());
                    return headers;
                }
            };

            //Adding request to the queue
            ((FacultyApp) baseActivity.getApplicationContext()).addToRequestQueue(stringRequest);
        } catch (Exception e) {
            e.printStackTrace();
            view.loadUnitTopics(false, baseActivity.getString(R.string.connection_failed), null);
        }
    }

    /**
     * AsyncTask that posts a multipart form off the main thread. It hands the joined reply back on
     * the main thread through deliver.
     */
    private class AddContent extends AsyncTask<String, Void, String> {
        /**
         * Both defaults are replaced by the constructor's arguments. A null list passed in makes
         * the file loop throw, which doInBackground turns into a null result.
         */
        ArrayList<File> files = new ArrayList<>();
        HashMap<String, String> paramsOthers = new HashMap<>();
        boolean isUpdate = false;

        /**
         * Chooses the view callback by isUpdate, so create and update share one result path.
         */
        private void deliver(boolean success, String message, String response) {
            if (isUpdate)
                view.onLCUpdated(success, message, response);
            else
                view.onLCCreated(success, message, response);
        }

        AddContent(HashMap<String, String> paramsOthers, ArrayList<File> files) {
            this.paramsOthers = paramsOthers;
            this.files = files;
        }

        @Override
        protected void onPreExecute() {

        }

        @Override
        protected void onPostExecute(String response) {
            try {
                // A null response means doInBackground caught an exception. An empty but non-null
                // reply still counts as success.
                if (response != null) {
                    Log.d("Response", response);
                    deliver(true, null, response);
                } else
                    deliver(false, baseActivity.getString(R.string.domain_error), null);
            } catch (Exception e) {
                e.printStackTrace();
                deliver(false, baseActivity.getString(R.string.domain_error), null);
            }
        }

        @Override
        protected void onProgressUpdate(Void... values) {
        }

        @Override
        protected String doInBackground(String... strings) {
            try {
                String charset = "UTF-8";
                String requestURL = strings[0];
                MultipartUtility multipart;
                multipart = new MultipartUtility(baseActivity, requestURL, charset);
                // HashMap order is not fixed, so the form fields may be written in any order.
                for (String key : paramsOthers.keySet()) {
                    multipart.addFormField(key, paramsOthers.get(key));
                }
                for (File fileItem : files) {
                    // Every file goes under the same part name "attachments", so the server
                    // receives that field once per file.
                    multipart.addFilePart("attachments", fileItem);
                    System.out.println("SERVER REPLIED: material " + fileItem);

                }
                List<String> responseParam = multipart.finish();

                System.out.println("SERVER REPLIED:");
                String response = "";
                // Lines are joined with no separator, so a reply of {"a": and 1} becomes {"a":1}.
                for (String line : responseParam) {
                    System.out.println(line);
                    response = response + line;
                }
                return response;


            } catch (Exception ex) {
                Log.e("Debug", "error: " + ex.getMessage(), ex);
            }
            return null;
        }
    }
}
