/*
 * Shows a fixed terms page in a WebView, with the header bar made visible and titled and a back
 * arrow that acts like the system back button. The page loads only when DialogUtils reports a
 * network connection. Otherwise an offline dialog is shown and the activity stays open with an
 * empty WebView. Loading also passes the Terms_And_Conditions label to setAmplitude.
 */
package in.telnodor.faculty_app.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import lannezo.bravafen.com.R;

import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.utils.DialogUtils;

public class TermsAndConditions extends BaseActivity {
    private BaseActivity baseActivity;
    private Context context;
    private TextView mHeaderText;
    private String id = " ";
    private ImageView back;
    private RelativeLayout relativeLayout;
    private String BASE_URL = "";


    @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        context = this;
        baseActivity = this;

       // The header container of the shared activity_webview layout is shown here, which
       // TakeTestActvtyWeb never does.
       back=findViewById(R.id.imgHeaderLeftBack);
        relativeLayout=findViewById(R.id.relativeLayout_Header);
        relativeLayout.setVisibility(View.VISIBLE);

        mHeaderText = findViewById(R.id.txtHeader);
        mHeaderText.setText("Terms And Conditions");

        BASE_URL =  "https://www.app-site.example/tos.html";
        // Remote debugging of the page is enabled only for builds that ApplicationInfo marks as
        // debuggable.
        WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        WebView webView = findViewById(R.id.webView);
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        WebSettings webViewSettings = webView.getSettings();

        webViewSettings.setJavaScriptEnabled(true);
        webViewSettings.setAllowContentAccess(true);
        webViewSettings.setAllowFileAccess(true);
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


        String URL = BASE_URL ;

        if (URL.isEmpty() && URL == null) {
            DialogUtils.showNotifyDialog(this, getString(R.string.parse_failed), null);
            finish();
        } else if (DialogUtils.isNetworkAvailable(context)) {
            dataUtils.setAmplitude(false,"Terms_And_Conditions");
            webView.loadUrl(URL);
            Log.d("URLLL", "onCreate: " + webView.getUrl());
        } else {
            DialogUtils.showNotifyDialog(this, "No Internet Connectivity", null);
        }

        // The back arrow gets its listener after the load decision, so it works in every branch,
        // including when only the offline dialog is shown.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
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

    public void initView() {

    }


}
