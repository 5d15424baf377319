/*
 * Hosts a WebView and prepares it to run scripts once a page has loaded. onCreateView inflates the
 * layout, reads the deck response, position and link from the arguments, and hands a script string
 * to SetUploadWebView. That method saves the script in base, enables JavaScript and allows remote
 * WebView debugging only in debuggable builds. It also installs a client that, on every finished
 * page, runs base and then injects a style blocking text selection and the long-press callout.
 * getBase64 picks one entry of a JSON "data" array as text, and toBase64 encodes a string as
 * single-line Base64.
 */
package in.telnodor.faculty_app.fragment;

import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

import lannezo.bravafen.com.R;

import com.google.gson.Gson;

import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.utils.ui.CustomViewPager;
import in.telnodor.faculty_app.utils.ui.CustomWebView;

import java.io.UnsupportedEncodingException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TestCardsFragment extends Fragment {

    private View view;
    private TestCardsFragment flashCardsFragment;
    private CustomViewPager viewpager;
    private Parcelable deckItemParcel;
    private WebView wv;
    private static final String loadHtmlString = "loadHTMLString('";
    private static final String QUESTIONS ="question";
    private static final String CONCEPT_SUMMARY ="cs";
    private static final String PQP = "pqp";
    String base = null;

    private static final String cssString="var css = '*{-webkit-touch-callout:none;-webkit-user-select:none}'; var head = document.head || document.getElementsByTagName('head')[0]; var style = document.createElement('style'); style.type = 'text/css'; style.appendChild(document.createTextNode(css)); head.appendChild(style);";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            view = inflater.inflate(R.layout.fragment_flash_cards, container, false);
            Gson gson = new Gson();
            // Throws ClassCastException if the host activity is not a BaseActivity.
            BaseActivity activity= (BaseActivity) getActivity();
            flashCardsFragment = this;
            String deckResponse = getArguments().getString("deckResponse");
            int position = getArguments().getInt("position");
            String urlEditName = getArguments().getString("urlLink");
            String url = activity.getString(R.string.api_base_http_url);

            String api = "";
            SetUploadWebView(api, view);
        return view;
    }

    private String getBase64(int position, String deckResponse)
    {
        String data = null;
        try {
            JSONObject jsonObject = new JSONObject(deckResponse);
            JSONArray jsonArray = jsonObject.getJSONArray("data");
            // A missing "data" key, bad JSON or an out-of-range position throws JSONException, and
            // the method then returns null; position 1 on {"data":[{"a":1},{"b":2}]} yields
            // {"b":2}.
            data=jsonArray.getJSONObject(position).toString();
        } catch (JSONException ignored) {

        }
        return data;
    }

    private void SetUploadWebView(String javaScript,View view) {

        // Stored in a field because the WebViewClient reads it later, each time a page finishes,
        // not now.
        base=javaScript;
        final CustomWebView wv=view.findViewById(R.id.webView);

        WebSettings ws = wv.getSettings();
        ws.setJavaScriptEnabled(true);
        // Bitwise test of the manifest's debuggable flag, so release builds keep remote debugging
        // off.
        if ((view.getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        wv.setScrollContainer(false);
        wv.setHorizontalScrollBarEnabled(true);

        wv.getSettings().setLoadWithOverviewMode(true);
        wv.getSettings().setUseWideViewPort(true);

        wv.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                // Runs after load so the page DOM exists; the null callback discards any result.
                wv.evaluateJavascript(base,null);
                // disable text selection and the long-press callout in the page
                wv.evaluateJavascript("var css = '*{-webkit-touch-callout:none;-webkit-user-select:none}'; var head = document.head || document.getElementsByTagName('head')[0]; var style = document.createElement('style'); style.type = 'text/css'; style.appendChild(document.createTextNode(css)); head.appendChild(style);",null);
            }
        });

    }

    public static String toBase64(String data) {

        try {

            // NO_WRAP keeps the output on one line, so "abc" becomes "YWJj" with no trailing
            // newline.
            return Base64.encodeToString(data.getBytes("UTF-8"), Base64.NO_WRAP);

        } catch (UnsupportedEncodingException e) {

            e.printStackTrace();

            return null;

        }

    }
}
