/*
 * Uploads material and video-conference entries as multipart requests on a background AsyncTask.
 * Both kinds are reported through the view's onMaterialCreated. The two public methods differ only
 * in the base URL and path resources they join, and both pass the same params map and file list to
 * LongOperation. init must be called before either, so the activity and view are set.
 */
package in.telnodor.faculty_app.presenter;

import android.os.AsyncTask;
import android.util.Log;

import lannezo.bravafen.com.R;

import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.contracts.MaterialContract;
import in.telnodor.faculty_app.utils.MultipartUtility;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MaterialPresenter implements MaterialContract.Presenter {
    BaseActivity baseActivity;
    MaterialContract.View view;

    @Override
    public void init(MaterialContract.View v, BaseActivity b) {
        baseActivity = b;
        view = v;
    }

    @Override
    public void createMaterial(HashMap<String, String> params, ArrayList<File> files) {
        try {
            String url = baseActivity.getString(R.string.api_base_url_python) + baseActivity.getString(R.string.api_Material_CreateMaterial);
            // Each call creates a new task, since an AsyncTask instance can execute only once.
            // Errors during the upload are reported later from onPostExecute, not here.
            new LongOperation(params, files).execute(url);
        } catch (Exception e) {
            e.printStackTrace();
            view.onMaterialCreated(false, baseActivity.getString(R.string.connection_failed), null);
        }
    }

    @Override
    public void createVideoConference(HashMap<String, String> params, ArrayList<File> files, String name, String description, String category, String subject, String link) {
        try {
            // This URL starts from the api_base_url_logout resource, unlike createMaterial, which
            // uses api_base_url_python.
            String url = baseActivity.getString(R.string.api_base_url_logout) + baseActivity.getString(R.string.api_Material_CreateVideo);
            new LongOperation(params, files).execute(url);
        } catch (Exception e) {
            e.printStackTrace();
            // Setup failures are also reported through onMaterialCreated, so the view gets the
            // same callback for both requests.
            view.onMaterialCreated(false, baseActivity.getString(R.string.connection_failed), null);
        }
    }


    private class LongOperation extends AsyncTask<String, Void, String> {
        ArrayList<File> files = new ArrayList<>();
        HashMap<String, String> paramsOthers = new HashMap<>();

        LongOperation(HashMap<String, String> paramsOthers, ArrayList<File> files) {
            this.paramsOthers = paramsOthers;
            this.files = files;
        }

        @Override
        protected String doInBackground(String... strings) {
            try {
                String charset = "UTF-8";
                String requestURL = strings[0];
                MultipartUtility multipart = null;

                multipart = new MultipartUtility(baseActivity, requestURL, charset);
                for (String key : paramsOthers.keySet()) {
                    multipart.addFormField(key, paramsOthers.get(key));
                }
                for (File fileItem : files) {
                    // Each file is sent under the part name "files", one part per file.
                    multipart.addFilePart("files", fileItem);
                    System.out.println("SERVER REPLIED: material " + fileItem);
                }
                List<String> responseParam = multipart.finish();

                System.out.println("SERVER REPLIED:");
                String response = "";
                for (String line : responseParam) {
                    System.out.println(line);
                    response = response + line;
                }
                // Lines from finish() are concatenated without separators. Any exception above
                // makes the method return null instead.
                return response;


            } catch (Exception ex) {
                Log.e("Debug", "error: " + ex.getMessage(), ex);
            }
            return null;
        }

        @Override
        protected void onPreExecute() {

        }

        @Override
        protected void onPostExecute(String response) {
            try {
                // Null marks a failed upload and becomes domain_error. An empty reply is still
                // reported as success.
                if (response != null) {
                    Log.d("Response", response);
                    view.onMaterialCreated(true, null, response);
                } else
                    view.onMaterialCreated(false, baseActivity.getString(R.string.domain_error), null);
            } catch (Exception e) {
                e.printStackTrace();
                view.onMaterialCreated(false, baseActivity.getString(R.string.domain_error), null);
            }
        }

        @Override
        protected void onProgressUpdate(Void... values) {
        }


    }
}
