/*
 * Downloads a PDF from the "URL" intent extra with Retrofit, saves it in a Reports folder and
 * renders it in a PDFView, with a share button that sends the saved file. onCreate sets up the
 * toolbar and progress dialog, then calls downloadPDFFromUrl; its callback calls writeToDisk,
 * which sets pdfFile, and then loadView renders that file. Each failure goes to ErrorMsg, which
 * shows a notice and leaves the screen. onBackPressed cancels the pending call, and the failure
 * callback ignores cancelled calls.
 */
package in.telnodor.faculty_app.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import lannezo.bravafen.com.R;

import com.github.barteksc.pdfviewer.PDFView;

import es.voghdev.pdfviewpager.library.RemotePDFViewPager;
import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter;
import es.voghdev.pdfviewpager.library.remote.DownloadFile;

import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.networks.ApiInterface;
import in.telnodor.faculty_app.utils.DialogUtils;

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

public class PDFActivity extends BaseActivity implements DownloadFile.Listener,View.OnClickListener {

    PDFView pdfView;
    RemotePDFViewPager remotePDFViewPager;
    PDFPagerAdapter adapter;
    private LinearLayout root;
    private Toolbar toolbar;
    TextView toolbar_title;
    /**
     * Kept so loadView and onBackPressed can cancel the download.
     */
    Call<ResponseBody> call;
    /**
     * Set by writeToDisk; read by loadView and by the share button.
     */
    File pdfFile;
    private BaseActivity baseActivity;
    private ImageView imageViewShare;
    private ProgressDialog dialog;
    /**
     * Log tag used by ErrorMsg and onBackPressed.
     */
    private String TAG="ZXZCVBFSDAS";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_pdf_view);
        pdfView = findViewById(R.id.pdfView);
        baseActivity=this;
        toolbar = findViewById(R.id.toolbar);
        toolbar_title = findViewById(R.id.toolbar_title);
        imageViewShare = findViewById(R.id.share);

        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        toolbar_title.setText("PDF's");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        else if (getActionBar() != null)
            getActionBar().setDisplayHomeAsUpEnabled(true);

        root = findViewById(R.id.remote_pdf_root);
        // Throws if the intent has no extras. Only spaces are escaped, for example "a b.pdf"
        // becomes "a%20b.pdf"; other characters pass through unchanged.
        String pdfURL = getIntent().getExtras().getString("URL");
        pdfURL = pdfURL.replaceAll(" ", "%20");
        Log.d("PDFURL", "onCreate: " + pdfURL);
        // Created before downloadPDFFromUrl, which shows it.
        dialog=new ProgressDialog(this);
        dialog.setMessage("loading...");
        downloadPDFFromUrl(pdfURL);
        imageViewShare.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The pager adapter is closed only if one was set.
        if (adapter != null)
            adapter.close();
    }

    @Override
    public void onSuccess(String url, String destinationPath) {

    }

    @Override
    public void onFailure(Exception e) {
        e.printStackTrace();
    }

    @Override
    public void onProgressUpdate(int progress, int total) {

        // Multiplying by a long avoids int overflow on large byte counts; 512 of 2048 gives 25. A
        // total of 0 throws ArithmeticException.
        final int percentage = (int) (progress * 100L / total);
        // Posted to the UI thread because the dialog must be updated there.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dialog.setMessage("Loading..."+percentage+"%");
            }
        });
    }

    public void updateLayout() {
        // The pager fills the root's width and wraps its content height.
        root.addView(remotePDFViewPager, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void initView() {

    }

    @Override
    public void onRootTokenExpired() {
    }

    public void downloadPDFFromUrl(String pdfURL)
    {
        try {
            dialog.show();
            // Retrofit.Builder needs a base URL to build; the actual target is the pdfURL passed
            // to downloadFileWithUrl.
            Retrofit retrofit = new Retrofit.Builder().baseUrl("https://pdf-reports.example/")
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();

            ApiInterface apiInterface = retrofit.create(ApiInterface.class);
            call = apiInterface.downloadFileWithUrl(pdfURL);

            // On Android, Retrofit delivers these callbacks on the main thread, so writeToDisk
            // runs there.
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                    // The dialog is closed before writing. Error code 5 means the write failed and
                    // 1 means no body.
                    dialog.dismiss();
                    if (response != null && response.body() != null){
                        if (writeToDisk(response.body())) {
                            loadView();
                        } else {
                            ErrorMsg(5);
                        }
                    }
                    else{
                        ErrorMsg(1);
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    // A call cancelled by onBackPressed ends quietly, since the screen is already
                    // closing.
                    if (call.isCanceled()) {
                        return;
                    }
                    ErrorMsg(3);
                }
            });
        }catch (Exception e)
        {
            ErrorMsg(4);
            e.printStackTrace();
        }
    }

    private void loadView(){
        try{
            // pdfFile is null only if writeToDisk never reached its assignment; the call is then
            // cancelled instead.
            if(pdfFile!=null)
            pdfView.fromFile(pdfFile)
                    .load();
            else
            {
                call.cancel();}

        }catch (Exception e){
            ErrorMsg(2);
        }
    }

    /**
     * The code is only logged; the user always sees the same err_msg text, and then the screen
     * closes.
     */
    private void ErrorMsg(int errorCode) {
        Log.d(TAG, "ErrorMsg: " + errorCode);
        DialogUtils.showNotifyDialog(baseActivity,baseActivity.getString(R.string.err_msg), null);
        if (dialog!=null){
            dialog.dismiss();
        }
        onBackPressed();
    }

    private boolean writeToDisk(ResponseBody body) {
        try {
            File reports;
            // Below Android N the public Documents directory is used; from N on, the app's own
            // external Documents directory.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                reports = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "Reports");
            } else {
                reports = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "Reports");
            }

            if (!reports.exists()) {
                if (!reports.mkdirs()) {
                    // A failed mkdirs is only logged; opening the stream then throws IOException
                    // and the method returns false.
                    Log.e("Reports", "Oops! Failed create Reports directory");

                }
            }
            // Every download uses this same path, so a new download overwrites the previous file.
            pdfFile = new File(reports.getPath() + File.separator + ".pdf");

            InputStream inputStream = null;
            OutputStream outputStream = null;

            try {
                byte[] fileReader = new byte[4096];

                body.contentLength();

                inputStream = body.byteStream();
                outputStream = new FileOutputStream(pdfFile);

                // Copies in 4096-byte chunks until read returns -1 at the end of the body.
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
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.share:{
                Intent share = new Intent(Intent.ACTION_SEND);

                if (pdfFile != null && pdfFile.exists()) {
                    share.setType("application/pdf");
                    share.putExtra(Intent.EXTRA_STREAM, Uri.parse("file://" + pdfFile.getPath()));
                    share.putExtra(Intent.EXTRA_SUBJECT,"Sharing PDF File...");
                    share.putExtra(Intent.EXTRA_TEXT, "Sharing PDF File...");
                    startActivity(Intent.createChooser(share, "Share File"));
                }
                break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The cancel runs after the activity starts finishing, so onFailure sees isCanceled and
        // shows no error.
        if(call!=null) {
            Log.d(TAG, "onBackPressed:  ");
            call.cancel();
        }
    }
}
