/*
 * Shows the resend-test web page for a test described by a college notification item. onCreate
 * parses the "content" extra into that item and opens the base API URL plus "/resendtest", with
 * the test id, the trimmed user token and device=1 in the query string. It also builds a JSON
 * payload of question ids, token, title, description, previous test id and subject id, and stores
 * its Base64 form in base. The page replies through the "appInterface" bridge: "submit" or "done"
 * closes the activity with RESULT_OK when the network is up, and otherwise a no-internet dialog
 * appears.
 */
package in.telnodor.faculty_app.activity;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;

import lannezo.bravafen.com.R;
import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.NewCollegeTab.pojo.CollegeNotificationItem;
import in.telnodor.faculty_app.fragment.FlashCardsFragment;
import in.telnodor.faculty_app.utils.DialogUtils;
import in.telnodor.faculty_app.utils.ui.CustomViewPager;
import in.telnodor.faculty_app.utils.ui.MyProgressDialog;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class ResendTestActivityNew extends BaseActivity {
    private View view;
    private Context context;
    private BaseActivity baseActivity;
    private ResendTestActivityNew resendTestActivity;
    private String id = " ";
    private TextView txtHeader;
    private MyProgressDialog progressDialog;
    private ImageView back;
    String url = "";
    private FlashCardsFragment flashCardsFragment;
    private CustomViewPager viewpager;
    private static final String loadHtmlString="reload('";
    String base = null;
    private WebView wv;
    public ResendTestActivityNew(){
        resendTestActivity = this;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resend);
        context = ResendTestActivityNew.this;
        baseActivity = ResendTestActivityNew.this;
        progressDialog = new MyProgressDialog(context);
        txtHeader = findViewById(R.id.txtHeader);
        url = baseActivity.getString(R.string.api_base_http_url)+"/resendtest";
        // The caller must supply a "content" extra holding notification-item JSON, because the
        // getters below dereference the parsed object, and a "getIds" extra with the chosen
        // question ids.
        String content = getIntent().getStringExtra("content");
        String getIds = getIntent().getStringExtra("getIds");
        CollegeNotificationItem questionnaireTestActivity = new Gson().fromJson(content, CollegeNotificationItem.class);
        // For example, with test id 42 and token "abc" the address becomes the base URL followed
        // by /resendtest?test_id=42&token=abc&device=1.
        url = url+"?test_id="+questionnaireTestActivity.getId()+"&token="+dataUtils.getUserToken().trim();
        url = url+"&device=1";
        JSONObject jsonObject =new JSONObject();
        try {
            // The question ids go into the payload as a single string, not as a JSON array.
            jsonObject.put("question_ids",getIds);
            jsonObject.put("token", dataUtils.getUserToken().trim());
            jsonObject.put("test_title", questionnaireTestActivity.getTitle());
            jsonObject.put("test_description", questionnaireTestActivity.getDescription());
            jsonObject.put("previous_test_id", questionnaireTestActivity.getId());
            jsonObject.put("subject_Id", questionnaireTestActivity.getSubject_id());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        SetUploadWebView(jsonObject.toString().trim());
    }

    @Override
    public void initView() {
    }

    @Override
    public void onRootTokenExpired() {
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    private void SetUploadWebView(String response) {
        // NO_WRAP produces Base64 on one line; for example, "{}" becomes "e30=".
        base = toBase64(response);
        WebView wv = findViewById(R.id.webView);

        wv.getSettings().setJavaScriptEnabled(true);
        wv.getSettings().setDomStorageEnabled(true);
        // Remote debugging of page content is turned on only for debuggable builds.
        wv.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        wv.setScrollContainer(false);
        wv.setHorizontalScrollBarEnabled(true);
        wv.getSettings().setLoadWithOverviewMode(true);
        wv.getSettings().setUseWideViewPort(true);
        // The page reaches postMessage below through a global named appInterface.
        wv.addJavascriptInterface(new WebViewJavascriptInterface(this), "appInterface");
        wv.loadUrl(url);
        // onPageFinished is empty, so nothing is pushed into the page after it loads, and the page
        // works from what its query string carries.
        wv.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
            }
        });
    }
    /**
     * Returns the single-line Base64 form of the string's UTF-8 bytes. The null fallback needs
     * UTF-8 to be unsupported, which every Java platform is required to support.
     */
    public static String toBase64(String inputString) {
        byte[] data = new byte[0];
        try {
            data = inputString.getBytes("UTF-8");
            return Base64.encodeToString(data, Base64.NO_WRAP);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * An inner class, so it can call the activity's setResult and finish.
     */
    public class WebViewJavascriptInterface {

        private Context context;

        /*
         * Context used for the network check and the notify dialog
         */
        public WebViewJavascriptInterface(Context context) {
            this.context = context;
        }

        /*
         * Called from the page's JavaScript through "appInterface".
         */
        @JavascriptInterface
        public void postMessage(String message) {
            // Runs on a WebView thread rather than the UI thread, which is why the dialog is
            // posted through runOnUiThread. Messages other than submit or done, compared ignoring
            // case, do nothing.
            if(message.equalsIgnoreCase("submit")||message.equalsIgnoreCase("done")) {
                if (DialogUtils.isNetworkAvailable(context)) {
                    dataUtils.setAmplitude(false, "resend_test");
                    // RESULT_OK reports a completed submission to the launching screen.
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
