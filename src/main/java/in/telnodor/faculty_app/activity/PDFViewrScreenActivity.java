/*
 * Downloads a PDF from a URL passed in the launching intent and shows it in an on-screen PDF view,
 * with a progress dialog while it loads. onCreate reads the title and URL extras and starts
 * downloadPDFFromUrl, which enqueues a Retrofit call. When a response carries a body, writeToDisk
 * streams it into a file under a "Reports" documents folder and loadView renders that file. The
 * shared call field lets loadView and onBackPressed cancel the request, and futureStudioIconFile
 * carries the written file from writeToDisk to loadView. The pager library's download listener
 * callbacks dismiss the dialog, report percentage progress and install a pager adapter.
 */
package in.telnodor.faculty_app.activity;

import android.app.ProgressDialog;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.github.barteksc.pdfviewer.PDFView;

import lannezo.bravafen.com.R;

import es.voghdev.pdfviewpager.library.RemotePDFViewPager;
import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter;
import es.voghdev.pdfviewpager.library.remote.DownloadFile;
import es.voghdev.pdfviewpager.library.util.FileUtil;

import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.networks.ApiInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class PDFViewrScreenActivity extends BaseActivity implements DownloadFile.Listener {

    /**
     * Receives its adapter in onSuccess and is then added to root by updateLayout.
     */
    RemotePDFViewPager remotePDFViewPager;
    PDFPagerAdapter adapter;
    /**
     * Looked up in loadView rather than in onCreate, just before the file is rendered.
     */
    PDFView pdfView;
    TextView toolbar_title;
    BaseActivity baseActivity;
    private Toolbar toolbar;
    private LinearLayout root;
    private ProgressDialog dialog;
    /**
     * Destination path set by writeToDisk before copying starts; loadView renders it only when it
     * is non-null.
     */
    File futureStudioIconFile;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_pdf_view);
        baseActivity = this;
        toolbar = findViewById(R.id.toolbar);
        toolbar_title = findViewById(R.id.toolbar_title);
        toolbar.setNavigationIcon(R.drawable.ic_move_back_black);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        } else if (getActionBar() != null) {
            getActionBar().setDisplayHomeAsUpEnabled(true);
        }

        String title = getIntent().getStringExtra("title");
        toolbar_title.setText(title);


        root = findViewById(R.id.remote_pdf_root);
        // The URL extra is required, because replaceAll is called on it without a null check.
        String file_url = getIntent().getExtras().getString("URL");

        // Only spaces are percent-encoded, so "a b.pdf" becomes "a%20b.pdf"; other reserved
        // characters pass through unchanged.
        file_url = file_url.replaceAll(" ","%20");


        Log.d("URLPdf", "onCreate: "+file_url);

        dialog = new ProgressDialog(this);
        dialog.setMessage("loading...");
        dialog.show();

        downloadPDFFromUrl(file_url);

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The adapter exists only after onSuccess has run, so it may still be null here.
        if (adapter != null) {
            adapter.close();
        }
    }

    @Override
    public void onSuccess(String url, String destinationPath) {
        dialog.dismiss();
        adapter = new PDFPagerAdapter(this, FileUtil.extractFileNameFromURL(url));
        remotePDFViewPager.setAdapter(adapter);
        updateLayout();
    }

    @Override
    public void onFailure(Exception e) {
        dialog.dismiss();
        e.printStackTrace();

    }

    @Override
    public void onProgressUpdate(int progress, int total) {
        // Multiplying as a long before dividing keeps progress * 100 from overflowing an int for
        // large byte counts; for example, 512 of 2048 gives 25.
        int percentage = (int) (progress * 100L / total);
        // Posting to the UI thread keeps the dialog update on the main thread, whichever thread
        // reports progress.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dialog.setMessage("Loading..." + percentage + "%");
            }
        });

    }

    public void updateLayout() {
        root.addView(remotePDFViewPager, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Kept in a field so loadView and onBackPressed can cancel the pending download.
     */
    Call<ResponseBody> call;

    public void downloadPDFFromUrl(String fileURL) {


        try {
            dialog.show();
            // A new Retrofit instance and service are built on every call to this method.
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl("https://docs-service.example/")
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();

            ApiInterface downloadService = retrofit.create(ApiInterface.class);

            call = downloadService.downloadHtmlFile(fileURL);
            // Retrofit delivers these callbacks on the Android main thread, so the dialog can be
            // dismissed directly.
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    dialog.dismiss();
                    // Retrofit gives a null body for unsuccessful HTTP responses, so these
                    // responses are logged as error 1. A false result from writeToDisk logs
                    // nothing.
                    if (response != null && response.body() != null) {
                        if (writeToDisk(response.body())) {
                            loadView();
                        }
                    } else {
                        ErrorMsg(1);
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    dialog.dismiss();
                    ErrorMsg(2);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            ErrorMsg(3);
        }

    }


    /**
     * If no file path was set, the call is cancelled instead of rendering. Exceptions from the
     * view lookup or load are logged as error 4.
     */
    private void loadView() {
        try {
            if (futureStudioIconFile != null) {
                pdfView = findViewById(R.id.pdfView);
                pdfView.fromFile(futureStudioIconFile).load();
            } else {
                call.cancel();
            }
        } catch (Exception e) {
            Log.d(TAG, "ErrorMsg: " + e.getMessage());
            ErrorMsg(4);
        }

    }


    /**
     * Codes go only to the debug log: 1 means no response body, 2 a network failure, 3 a setup
     * exception and 4 a rendering exception.
     */
    private void ErrorMsg(int type) {
        Log.d(TAG, "ErrorMsg: " + type);
    }

    /**
     * Copies the body to disk in 4 KB chunks and returns true only after every byte is written and
     * flushed. Any IOException, including one thrown while closing in the finally block, makes it
     * return false.
     */
    private boolean writeToDisk(ResponseBody body) {
        try {

            File Reports;
            int currentApiVersion = Build.VERSION.SDK_INT;

            // Below API 24 the file goes to the public Documents directory; on 24 and later it
            // goes to the app-specific Documents directory on external storage.
            if (currentApiVersion < Build.VERSION_CODES.N) {
                String downloadDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).toString();
                Reports = new File(downloadDir, "Reports");
            } else {
                Reports = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "Reports");
            }

            // A failed mkdirs is only logged; the FileOutputStream below then throws, and the
            // method returns false.
            if (!Reports.exists()) {
                if (!Reports.mkdirs()) {
                    Log.e("Reports", "Oops! Failed create Reports directory");
                }
            }

            // Every download is written to the same path and overwrites the previous file.
            futureStudioIconFile = new File(Reports.getPath() + File.separator + ".pdf");

            InputStream inputStream = null;
            OutputStream outputStream = null;

            try {
                byte[] fileReader = new byte[4096];

                body.contentLength();

                inputStream = body.byteStream();
                outputStream = new FileOutputStream(futureStudioIconFile);

                // Reads until the stream returns -1 at its end, and writes only the bytes actually
                // read on each pass.
                while (true) {
                    int read = inputStream.read(fileReader);

                    if (read == -1) {
                        break;
                    }

                    outputStream.write(fileReader, 0, read);

                }

                outputStream.flush();

                return true;
            } catch (IOException e) {
                return false;
            } finally {
                if (inputStream != null) {
                    inputStream.close();
                }

                if (outputStream != null) {
                    outputStream.close();
                }
            }
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // call is null if no download was started. Cancelling makes Retrofit call onFailure, which
        // dismisses the dialog and logs error 2.
        if (call != null) {
            Log.d(TAG, "onBackPressed:  ");
            call.cancel();
        }
    }

    /**
     * Empty here, because the views are set up in onCreate.
     */
    @Override
    public void initView() {

    }

    @Override
    public void onRootTokenExpired() {

    }

    private static final String TAG = "SACDFv";
}
