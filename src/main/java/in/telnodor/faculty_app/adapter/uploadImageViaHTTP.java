/*
 * A background task that uploads the file at photoUri's path to a fixed HTTPS endpoint as one
 * multipart/form-data part named "file", sending the token as a Bearer authorization header.
 * onPreExecute resolves the File on the calling thread, doInBackground writes the request body and
 * reads the response, and onPostExecute logs the result string. The result is "response" on
 * success, the exception text for an IOException, and "none" for any other failure. A static block
 * sets the process-wide default HTTPS socket factory when the class is loaded.
 */
package in.telnodor.faculty_app.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;

import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.utils.DataUtils;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

public class uploadImageViaHTTP extends AsyncTask<String, String, String> {

    String attachmentName = "cert";
    String attachmentFileName = "cert";
    /**
     * Multipart framing pieces: each part opens with "--" plus the boundary and CRLF, and the body
     * closes with "--" plus the boundary plus "--".
     */
    String crlf = "\r\n";
    String twoHyphens = "--";
    String boundary = "*****";

    BaseActivity activity;
    Activity activityuser;
    private Context mContext;
    Bitmap imgBitmap;
    Uri photoUri;
    String token;
    File imageFile;
    DataUtils dataUtils;

    /**
     * Reads the token from DataUtils. The other constructor takes the token directly and leaves
     * the context and activity null.
     */
    public uploadImageViaHTTP(Context context, BaseActivity activity, Bitmap imgBitmap, Uri Imageuri) {
        mContext = context;
        this.activity = activity;
        this.imgBitmap = imgBitmap;
        this.photoUri = Imageuri;
        this.token = DataUtils.getInstance(context).getUserToken();
    }

    public uploadImageViaHTTP(Uri Imageuri, String token) {
        this.token = token;
        this.photoUri = Imageuri;
    }

    @Override
    protected void onPreExecute() {
        // The URI's path is used directly as a filesystem path.
        imageFile = new File(photoUri.getPath());
    }

    @Override
    protected String doInBackground(String... params) {
        HttpURLConnection connection = null;
        DataOutputStream outputStream = null;
        try {
            Uri builtUri = Uri.parse("https://uploads.example/user/updateProfilePic/")
                    .buildUpon()
                    .build();

            URL url = new URL(builtUri.toString());
            SSLContext sslcontext = SSLContext.getInstance("TLSv1");
            sslcontext.init(null, null, null);
            SSLSocketFactory NoSSLv3Factory = new NoSSLv3SocketFactory(sslcontext.getSocketFactory());
            connection = (HttpsURLConnection) url.openConnection();

            connection.setUseCaches(false);
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Connection", "Keep-Alive");
            connection.setRequestProperty("Cache-Control", "no-cache");
            // The boundary in this header has to match the one written around the part below, or
            // the server cannot split the body.
            connection.setRequestProperty("Content-Type", "multipart/form-data;boundary=" + this.boundary);
            connection.setRequestProperty("Authorization", "Bearer " + token);

            connection.connect();
            outputStream = new DataOutputStream(connection.getOutputStream());
            // The whole file is loaded into memory, in an array sized from the file length cast to
            // int.
            byte[] fileData = new byte[(int) imageFile.length()];
            FileInputStream fStream = new FileInputStream(imageFile);
            fStream.read(fileData);
            fStream.close();
            // The body is written in this order: the opening boundary, the part headers, a blank
            // line, the raw file bytes, CRLF, then the closing boundary.
            outputStream.writeBytes(this.twoHyphens + this.boundary + this.crlf);
            outputStream.writeBytes("Content-Disposition: form-data; name=\"file\";" + "filename=\"" + "file" + "\"" + this.crlf);
            outputStream.writeBytes(this.crlf);
            outputStream.write(fileData);
            // Write last boundary.
            outputStream.writeBytes(this.crlf);
            outputStream.writeBytes(this.twoHyphens + this.boundary + this.twoHyphens + this.crlf);
            // Flush and close streams.
            outputStream.flush();
            outputStream.close();

            // The response body is read in full and logged, but the task returns the fixed string
            // "response" rather than the body.
            InputStream in = new BufferedInputStream(connection.getInputStream());
            BufferedReader reader = new BufferedReader(new InputStreamReader(in));
            StringBuilder result = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                result.append(line).append("\n");
            }
            reader.close();
            Log.d("RESP", result.toString());
            in.close();
            return "response";
        } catch (IOException ioe) {
            return ioe.toString();
        } catch (Exception e) {
            Log.e("POSTASYNC", "Upload failed", e);
            return "none";
        } finally {
            // Runs on success and on failure alike, so the connection is always released.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    @Override
    protected void onPostExecute(String result) {
        Log.d("POSTASYNC", "onPostExecuted: " + result);
    }

    static {
        // Runs once when the class loads, before any upload, and changes the default factory for
        // every HttpsURLConnection in the process.
        HttpsURLConnection.setDefaultSSLSocketFactory(new NoSSLv3SocketFactory());
    }
}
