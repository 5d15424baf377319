/*
 * Creates a notification by sending its params and attached files as a multipart request on a
 * background AsyncTask. It then reports the reply, or a failure, through the view's
 * onNotificationCreated. The URL joins the api_base_url_python and notification path resources.
 * init must run first so the activity and view are set.
 */
package in.telnodor.faculty_app.presenter;

import android.os.AsyncTask;
import android.util.Log;

import lannezo.bravafen.com.R;

import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.contracts.NotificationContract;
import in.telnodor.faculty_app.utils.MultipartUtility;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NotificationPresenter implements NotificationContract.Presenter {
    BaseActivity baseActivity;
    NotificationContract.View view;

    @Override
    public void init(NotificationContract.View v, BaseActivity b) {
        baseActivity = b;
        view = v;
    }

    @Override
    public void createNotification(HashMap<String, String> params, ArrayList<File> files) {
        try {
            String url = baseActivity.getString(R.string.api_base_url_python) + baseActivity.getString(R.string.api_Notification_CreateNotification);
            // Logs the URL, params map and file list before the upload starts. A null params makes
            // toString throw, which is caught below as connection_failed.
            Log.d("NotificationParams","createNotification: "+url+"\n"+params.toString()+" \n"+files);

            // A fresh task is needed for each call, since an AsyncTask instance executes only
            // once.
            new LongOperation(params, files).execute(url);
        } catch (Exception e) {
            e.printStackTrace();
            view.onNotificationCreated(false, baseActivity.getString(R.string.connection_failed), null);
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
                    // Each file goes under the part name "file". It is passed in absolute form, so
                    // a relative path is first resolved against the working directory.
                    multipart.addFilePart("file", fileItem.getAbsoluteFile());
                    System.out.println("SERVER REPLIED:");
                }
                List<String> responseParam = multipart.finish();

                // The reply lines are joined with no separator, so "ok" and "done" give "okdone".
                String response = "";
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

        @Override
        protected void onPreExecute() {

        }

        @Override
        protected void onPostExecute(String response) {
            try {
                // A null result means doInBackground caught an exception. An empty reply still
                // counts as success.
                if (response != null) {
                    Log.d("Response", response);
                    view.onNotificationCreated(true, null, response);
                } else
                    view.onNotificationCreated(false, baseActivity.getString(R.string.domain_error), null);
            } catch (Exception e) {
                e.printStackTrace();
                view.onNotificationCreated(false, baseActivity.getString(R.string.domain_error), null);
            }
        }

        @Override
        protected void onProgressUpdate(Void... values) {
        }
    }
}
