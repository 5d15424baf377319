/*
 * Shows the privacy policy page in a WebView under a header with a back button. onCreate sets the
 * header text and configures the WebView for JavaScript, DOM storage, file and content access,
 * wide viewport and popup windows. It then loads the fixed URL only when a network is available
 * and otherwise shows a notify dialog. Web-contents debugging follows the app's debuggable flag.
 */
package in.telnodor.faculty_app.activity;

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

public class PolicyActivity extends BaseActivity {

    private RelativeLayout relativeLayout;
    private TextView mHeaderText;
    private Context context;
    private ImageView back;
    private String id = " ";
    /**
     * Assigned the policy page URL in onCreate before any check or load uses it.
     */
    private String BASE_URL = "";
    private BaseActivity baseActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        context = this;
        baseActivity = PolicyActivity.this;
        back = findViewById(R.id.imgHeaderLeftBack);
        relativeLayout = findViewById(R.id.relativeLayout_Header);
        relativeLayout.setVisibility(View.VISIBLE);

        mHeaderText = findViewById(R.id.txtHeader);

        mHeaderText.setText("Privacy Policy");

        BASE_URL = "https://www.college-portal.example/privacy.html";


        WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);

        final WebView webView = findViewById(R.id.webView);


        webView.getSettings().setLoadsImagesAutomatically(true);

        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        final WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowContentAccess(true);
        webSettings.setAllowFileAccess(true);
        // Overview mode together with a wide viewport zooms the page out to fit the screen width.
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);

        webView.setLongClickable(true);
        // Replaces the default user agent entirely with this fixed string rather than appending to
        // it.
        webSettings.setUserAgentString("ANDROID");
        webSettings.setSupportMultipleWindows(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);

        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDomStorageEnabled(true);
        // Returning true consumes the long press, which suppresses the WebView's default
        // text-selection behaviour.
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                return true;
            }
        });

        if (BASE_URL.isEmpty() && BASE_URL == null) {
            DialogUtils.showNotifyDialog(PolicyActivity.this, getString(R.string.parse_failed), null);
            finish();
        } else {
            // Without a network the page is not loaded and the activity stays open behind the
            // dialog.
            if (DialogUtils.isNetworkAvailable(context)) {
                dataUtils.setAmplitude(false,"Privacy_Policy");
                webView.loadUrl(BASE_URL);
                Log.d("URLLL", "onCreate: " + webView.getUrl());
            } else
                DialogUtils.showNotifyDialog(PolicyActivity.this, "No Internet Connectivity", null);
        }
        // The header's back image goes through onBackPressed, so it behaves like the system back
        // button.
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
    public void initView() {

    }

    @Override
    public void onRootTokenExpired() {

    }


}
