/*
 * Opens a web page in a WebView for the test action named by the testORresult extra, and closes
 * itself when the page reports completion. onCreate builds the URL from a base URL resource,
 * per-mode path and query parts, the college id and the user token, then appends &device=1. The
 * page calls back through the appInterface JavaScript object. postMessage reads the same
 * testOrresult and id fields to choose which event label to pass to setAmplitude and whether to
 * finish or open a PDF download.
 */
package in.telnodor.faculty_app.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import lannezo.bravafen.com.R;

import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.utils.DialogUtils;
import in.telnodor.faculty_app.utils.ui.MyProgressDialog;

public class TakeTestActvtyWeb extends BaseActivity {
    private Context context;
    private TextView txtHeader;
    private BaseActivity baseActivity;
    private MyProgressDialog progressDialog;
    private String id = " ";
    /**
     * These defaults apply only when the intent has no extras. "1" matches no mode, so URL stays
     * null and the activity closes after showing the parse_failed dialog.
     */
    private String testOrresult = "1";
    private String type, typee;
    private ImageView back;
    private String BASE_URL = "";
    /**
     * onCreate joins these fragments. For example, mode Result with id 42 gives BASE_URL +
     * /facaltytestdashboard?test_id=42&token=<token>, and then &device=1 is appended.
     */
    private String takeTest = "?college_id=";
    private String testResult = "/facaltytestdashboard";
    private String testSubjective = "/subjectivetest";
    private String Token = "&token=";
    private String CollegeId = "/subjectivetest?college_id=";
    private String startEvaluation = "/startEvaluation";
    private String TestId = "?test_id=";
    private String TestIdDownload = "&test_id=";
    private String univCode = "&university_code=";

    @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        context = this;
        baseActivity = this;
        progressDialog = new MyProgressDialog(context);
        progressDialog.show();
        txtHeader = findViewById(R.id.txtHeader);
        BASE_URL = getResources().getString(R.string.api_base_http_url);
        // Remote debugging of page contents is enabled only when ApplicationInfo marks the build
        // as debuggable.
        WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        WebView webView = findViewById(R.id.webView);
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        WebSettings webViewSettings = webView.getSettings();

        webViewSettings.setJavaScriptEnabled(true);
        webViewSettings.setAllowContentAccess(true);
        webViewSettings.setAllowFileAccess(false);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.setLongClickable(true);
        webViewSettings.setUserAgentString("ANDROID");
        webViewSettings.setSupportMultipleWindows(true);
        webViewSettings.setPluginState(WebSettings.PluginState.ON);
        webViewSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webViewSettings.setDomStorageEnabled(true);

        // Returning true consumes every long press, so the WebView's own long-press handling does
        // not run.
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View arg0) {
                return true;
            }
        });

        Intent intent = getIntent();
        if (intent.getExtras() != null) {
            // A missing id becomes "0", which passes the blank checks below, so the Result and
            // startEvaluation modes then request test_id=0.
            id = String.valueOf(intent.getIntExtra("id", 0));
            testOrresult = intent.getStringExtra("testORresult");
            Log.d("IDDDDD", "onCreate: 2 ");
        }

        String URL = null;
        // Result and startEvaluation need an id and leave URL null while id is still the blank
        // default. Test and Subjective use the college id instead of a test id.
        if (testOrresult.equalsIgnoreCase("Test")) {
            URL = BASE_URL + takeTest + baseActivity.dataUtils.getCollegeId() + Token + baseActivity.dataUtils.getUserToken();

        } else if (testOrresult.equalsIgnoreCase("Result") || testOrresult.equalsIgnoreCase("subjectiveResults")) {
            if (id == null || id.isEmpty() || id.equalsIgnoreCase(" ")) {
            } else {
                URL = BASE_URL + testResult + TestId + id + Token + baseActivity.dataUtils.getUserToken();
            }
        } else if (testOrresult.equalsIgnoreCase("Subjective")) {
            URL = BASE_URL + CollegeId + baseActivity.dataUtils.getCollegeId() + univCode + "JNTUH" + Token + baseActivity.dataUtils.getUserToken();

        } else if (testOrresult.equalsIgnoreCase("startEvaluation")) {
            if (id == null || id.isEmpty() || id.equalsIgnoreCase(" ")) {
            } else {
                URL = BASE_URL + startEvaluation + TestId + id + Token + baseActivity.dataUtils.getUserToken();
            }
        }

        // Built before the null check, so it reads "null&device=1" when URL is null; it is used
        // only in the branch where URL is set.
        String URL1 = URL + "&device=1";
        // The interface is registered before loadUrl so that the loaded page can call
        // appInterface.postMessage.
        webView.addJavascriptInterface(new WebViewJavascriptInterface(this), "appInterface");

        // The progress dialog is dismissed in every branch, including before the page has finished
        // loading.
        if (URL == null || URL.isEmpty()) {
            progressDialog.dismiss();
            DialogUtils.showNotifyDialog(this, getString(R.string.parse_failed), null);
            finish();
        } else if (DialogUtils.isNetworkAvailable(context)) {
            progressDialog.dismiss();
            webView.loadUrl(URL1);
        } else {
            progressDialog.dismiss();
            DialogUtils.showNotifyDialog(this, "No Internet Connectivity", null);
        }
    }

    @Override
    public void onRootTokenExpired() {

    }

    public void initView() {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    public class WebViewJavascriptInterface {
        private Context context;

        public WebViewJavascriptInterface(Context context) {
            this.context = context;
        }

        /**
         * Page JavaScript calls this off the UI thread, which is why the offline dialog is posted
         * with runOnUiThread. Status is matched ignoring case, and submit and done are handled the
         * same way.
         */
        @JavascriptInterface
        public void postMessage(String status) {
            if (status.equalsIgnoreCase("submit") || status.equalsIgnoreCase("done")) {
                if (testOrresult.equalsIgnoreCase("Test")) {
                    if (DialogUtils.isNetworkAvailable(context)) {
                        dataUtils.setAmplitude(false,"Existing_Test_Created");
                        // RESULT_OK tells the caller that a test was submitted; the other modes
                        // finish without setting a result.
                        setResult(RESULT_OK);
                        finish();
                    } else
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                DialogUtils.showNotifyDialog(context, "No Internet Connectivity", null);
                            }
                        });
                } else if (testOrresult.equalsIgnoreCase("Result") || testOrresult.equalsIgnoreCase("subjectiveResults")
                        || testOrresult.equalsIgnoreCase("startEvaluation")) {
                    dataUtils.setAmplitude(false,"Test_Result");
                    finish();
                } else if (testOrresult.equalsIgnoreCase("Subjective")) {
                    dataUtils.setAmplitude(false,"Create_Subjective");
                    finish();
                }
            } else if (status.equalsIgnoreCase("download")) {
                // Builds the report URL from a separate resource plus the current id and token,
                // and hands it to PDFActivity under the "URL" extra. The WebView stays open behind
                // it.
                String download = getResources().getString(R.string.api_report_download_url) + TestIdDownload + id + Token + baseActivity.dataUtils.getUserToken();
                Intent intent = new Intent(TakeTestActvtyWeb.this, PDFActivity.class);
                intent.putExtra("URL", download);
                startActivity(intent);
            }

        }

    }
}
