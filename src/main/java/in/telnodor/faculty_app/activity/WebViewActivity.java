/*
 * Shows a web page inside the app. onCreate reads url and title from the intent extras and shows
 * the header only for a non-empty title. It then configures the WebView and loads the url only
 * when the network is reported available; otherwise it shows a notice. The header back icon uses
 * the default back behaviour.
 */
package in.telnodor.faculty_app.activity;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import lannezo.bravafen.com.R;

import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.utils.DialogUtils;

public class WebViewActivity extends BaseActivity {
    Context context = this;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        // url stays empty when the intent has no extras.
        String url = "";
        if (getIntent().getExtras() != null) {
            url = getIntent().getExtras().getString("url", "");
            String title = getIntent().getExtras().getString("title", "");
            // For an empty title the header keeps the visibility set in the layout; the header
            // text is set either way.
            if (title.length() > 0) {
                findViewById(R.id.relativeLayout_Header).setVisibility(View.VISIBLE);
            }
            ((TextView) findViewById(R.id.txtHeader)).setText(title);
        }
        // Remote debugging of page contents follows the app's debuggable flag, so it is on only in
        // debuggable builds.
        WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        WebView myWebView = findViewById(R.id.webView);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        myWebView.setWebViewClient(new WebViewClient());
        myWebView.getSettings().setLoadsImagesAutomatically(true);
        myWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        WebSettings webSettings = myWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowContentAccess(false);
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        myWebView.getSettings().setLoadWithOverviewMode(true);
        myWebView.getSettings().setUseWideViewPort(true);
        myWebView.setLongClickable(true);
        webSettings.setUserAgentString("ANDROID");
        webSettings.setSupportMultipleWindows(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDomStorageEnabled(true); // To enable local storage.
        if (DialogUtils.isNetworkAvailable(context)) {
            myWebView.loadUrl(url);
        } else {
            // Nothing is loaded in this case, and this activity never retries the load later.
            DialogUtils.showNotifyDialog(this, "No Internet Connectivity", null);
        }
        findViewById(R.id.imgHeaderLeftBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void initView() {

    }

    @Override
    public void onRootTokenExpired() {

    }
}
