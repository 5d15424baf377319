/*
 * Opens the server's test-editing page in a WebView for the test described by the "content" extra,
 * then waits for the page to report that it is done. onCreate parses the extra with Gson into a
 * CollegeNotificationItem and builds the page URL from api_base_http_url, the test id, the user
 * token and device=1. SetUploadWebView then loads that URL and exposes a JavaScript bridge. When
 * the page posts "submit" or "done" while a network is available, the screen closes with
 * RESULT_OK.
 */
package in.telnodor.faculty_app.activity;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import lannezo.bravafen.com.R;

import com.google.gson.Gson;

import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.NewCollegeTab.pojo.CollegeNotificationItem;
import in.telnodor.faculty_app.utils.DialogUtils;

public class EditTestActivityNew extends BaseActivity {

    BaseActivity baseActivity;
    String url = "";
    Context context;

    @Override
    public void initView() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resend);
        context = this;
        baseActivity = this;
        url = baseActivity.getString(R.string.api_base_http_url) + "/editTestDetails";

        String json = getIntent().getStringExtra("content");

        CollegeNotificationItem note = new Gson().fromJson(json, CollegeNotificationItem.class);
        // For an item with id 42 the URL becomes
        // "<base>/editTestDetails?test_id=42&token=<token>", and the next line appends
        // "&device=1".
        url = url + "?test_id=" + note.getId() + "&token=" + baseActivity.dataUtils.getUserToken().trim();

        url = url + "&device=1";

        SetUploadWebView();
    }

    private void SetUploadWebView() {
        WebView webView = findViewById(R.id.webView);
        // JavaScript must be enabled both for the page itself and for the appInterface bridge to
        // be callable.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // Remote debugging of the page is turned on only in debuggable builds.
        if ((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        webView.setScrollContainer(false);
        webView.setHorizontalScrollBarEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        // Page scripts reach postMessage through the global object appInterface.
        webView.addJavascriptInterface(new WebViewJavascriptInterface(this), "appInterface");
        webView.loadUrl(url);
        // The user token is masked before logging
        Log.i("EditTest", url.replaceAll("token=[^&]*", "token=***"));

        // Setting a WebViewClient keeps link navigation inside this WebView, and onPageFinished
        // does nothing.
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {

            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onRootTokenExpired() {

    }

    public class WebViewJavascriptInterface {

        Context context;

        public WebViewJavascriptInterface(Context context) {
            this.context = context;
        }

        /**
         * The WebView calls this on a background bridge thread, which is why the dialog is posted
         * with runOnUiThread. Messages other than "submit" or "done", compared ignoring case, are
         * ignored.
         */
        @JavascriptInterface
        public void postMessage(String message) {
            if (message.equalsIgnoreCase("submit") || message.equalsIgnoreCase("done")) {
                if (DialogUtils.isNetworkAvailable(context)) {
                    // A completion event is recorded before RESULT_OK is set and the screen
                    // closes.
                    dataUtils.setAmplitude(false, "resend_test");
                    setResult(RESULT_OK);
                    finish();
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            DialogUtils.showNotifyDialog(context, "No Internet Connectivity", null);
                        }
                    });
                }
            }
        }
    }
}
