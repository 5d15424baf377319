/*
 * Renders one flash-card deck item in a WebView by choosing a bundled HTML template from the
 * item's type and handing it the content through a JavaScript call. Items of type cs or pqp first
 * download their HTML from the item URL with Retrofit. Question items use the JSON object at the
 * given position of the deck response passed in the arguments. Either way SetUploadWebView
 * Base64-encodes the content, loads the matching asset page and, once that page finishes, runs the
 * loadHTMLString call and then the script that turns off text selection and the long-press
 * callout.
 */
package in.telnodor.faculty_app.fragment;

import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

import lannezo.bravafen.com.R;

import com.google.gson.Gson;

import in.telnodor.faculty_app.BaseActivity;
import in.telnodor.faculty_app.demo.Decks.DataItem;
import in.telnodor.faculty_app.networks.ApiClient;
import in.telnodor.faculty_app.networks.ApiInterface;
import in.telnodor.faculty_app.utils.ui.CustomViewPager;
import in.telnodor.faculty_app.utils.ui.CustomWebView;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.parceler.Parcels;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FlashCardsFragment extends Fragment {
    private FlashCardsFragment flashCardsFragment;
    private CustomViewPager viewpager;
    private WebView wv;
    private View view;

    /**
     * Item types are compared with these ignoring case.
     */
    private static final String CONCEPT_SUMMARY = "cs";
    private static final String PQP = "pqp";
    private static final String QUESTIONS = "question";

    public static final String CS_FILE = "file:///android_asset/sources/concept-summary.html";
    private static final String PQP_FILE = "file:///android_asset/sources/pqp.html";
    private static final String QUES_FILE = "file:///android_asset/sources/question.html";

    //  StringMaker functions for sending data to the webview(JS)
    private static final String cssString =
            "var css = " +
                    "'*{-webkit-touch-callout:none;" +
                    "-webkit-user-select:none" +
                    "}';" +
                    " var head = document.head || document.getElementsByTagName('head')[0];" +
                    " var style = document.createElement('style');" +
                    " style.type = 'text/css';" +
                    " style.appendChild(document.createTextNode(css));" +
                    " head.appendChild(style);";
    /**
     * Base64 output contains no quote characters, so it can sit inside this single-quoted argument
     * without escaping.
     */
    private static final String loadHtmlString = "loadHTMLString('";


    private Parcelable deckItemParcel;
    private DataItem dataItem;

    public FlashCardsFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_flash_cards, container, false);


        Gson gson = new Gson();

        BaseActivity baseActivity = (BaseActivity)getActivity();

        flashCardsFragment = this;

        String DECK_RESPONSE = getArguments().getString("deckResponse");
        int Deck_POSITION = getArguments().getInt("position");
        String urlLink = getArguments().getString("urlLink");
        deckItemParcel = getArguments().getParcelable("deckItem");
        // Unwraps the Parceler wrapper back into the DataItem whose type drives the rest of this
        // method.
        dataItem = Parcels.unwrap(deckItemParcel);

        // An item of any other type gets no WebView setup, and the layout is shown as inflated.
        if (dataItem.getType().equalsIgnoreCase(CONCEPT_SUMMARY)){
            Log.d("DECK_ID", "SetUploadWebView: 1 ");
            DownloadHtml(dataItem.getUrl(), "", view);
        }
        else if(dataItem.getType().equalsIgnoreCase(PQP)) {
            Log.d("DECK_ID", "SetUploadWebView:  2 PQP ");
            DownloadHtml(dataItem.getUrl(), "", view);
        } else
        if (dataItem.getType().equalsIgnoreCase(QUESTIONS)){
            Log.d("DECK_ID", "SetUploadWebView: 3 ");

            // Despite its name, getBase64 returns plain JSON text; the encoding happens in
            // SetUploadWebView.
            String base64 = getBase64(Deck_POSITION, DECK_RESPONSE);

            if(base64 != null && !TextUtils.isEmpty(base64) && base64.length() > 0) {
                SetUploadWebView(base64, view);
            }
        }

        return view;
    }

    /**
     * Returns the text of data[position] from the deck response, or null when the response is not
     * JSON, has no data array, or the position is out of range; a position of 2 with two entries
     * gives null.
     */
    private String getBase64(int position, String Response) {



        String data = null;
        try {
            JSONObject jsonObject = new JSONObject(Response);
            JSONArray data_array = jsonObject.getJSONArray("data");

            JSONObject dataObject = data_array.getJSONObject(position);
            data = dataObject.toString();
        } catch (JSONException e) {
        }

        return data;
    }

    private void SetUploadWebView(String data, View view) {


        // The encoded text is held in base so that the page-finished callback can use it later.
        base = toBase64(data);

        CustomWebView webview = view.findViewById(R.id.webView);
        webview.setFragment(flashCardsFragment);
        webview.getSettings().setJavaScriptEnabled(true);
        // Remote debugging of web contents is enabled only in debuggable builds.
        WebView.setWebContentsDebuggingEnabled(
                (view.getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        webview.setScrollContainer(false);
        webview.setHorizontalScrollBarEnabled(true);
        webview.getSettings().setLoadWithOverviewMode(true);
        webview.getSettings().setUseWideViewPort(true);


        if(dataItem.getType().equalsIgnoreCase(CONCEPT_SUMMARY)){
            //  load the concept_summary html file
            webview.loadUrl(CS_FILE);

            // String.valueOf turns a null link into the text "null", which is replaced with
            // "false"; JSONObject.quote then passes it as the JavaScript string "false", not as a
            // boolean.
            String source = String.valueOf(dataItem.getSourceLink());
            if(source == null || source.equalsIgnoreCase("null")) {
                source = "false";
            }
            // The result reads loadHTMLString('<base64>',"<source>"), replacing the encoded text
            // held in base with the full call.
            base = loadHtmlString+base+"'"+ ","+JSONObject.quote(source)+")";

        }else if(dataItem.getType().equalsIgnoreCase(PQP)){

            webview.loadUrl(PQP_FILE);

            // Uses only the first year entry, joining its name and year with a space; an empty
            // year list makes get(0) throw.
            String subjectAndYear = dataItem.getYear().get(0).getName() + " "
                    + dataItem.getYear().get(0).getYear();
            String source = String.valueOf(dataItem.getSourceLink());
            if(source == null || source.equalsIgnoreCase("null")) {
                source = "false";
            }
            base = loadHtmlString+base+"'"+ ","
                    +JSONObject.quote(subjectAndYear)+","
                    +JSONObject.quote(source)+")";

        }else if(dataItem.getType().equalsIgnoreCase(QUESTIONS)){

            webview.loadUrl(QUES_FILE);
            // Question templates receive the content as their only argument.
            base = loadHtmlString+base+"'"+ ")";

        }

        // The scripts run after the asset page has loaded, because loadHTMLString is defined by
        // that page; the content is loaded first, then the CSS.
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {

                webview.evaluateJavascript(base, null);
                webview.evaluateJavascript(cssString, null);
            }
        });

    }
    /**
     * Holds the encoded content and then the finished script, shared between SetUploadWebView and
     * its page-finished callback.
     */
    String base = null;

    /**
     * Encodes the UTF-8 bytes with NO_WRAP, so no line breaks end up inside the JavaScript string
     * literal; it returns null only if UTF-8 is unsupported.
     */
    public static String toBase64(String formula) {
        String base64 = null;
        try {
            base64 = Base64.encodeToString(formula.getBytes("UTF-8"), Base64.NO_WRAP);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return base64;
    }


    /**
     * Downloads the HTML at link and renders it. A 200 reply renders the body text, and a 500,
     * 400, 402 or 404 reply with a body renders empty content. Any other code, or an IOException
     * while reading, renders nothing.
     */
    private void DownloadHtml(String link, String path, View view) {

        ApiInterface apiService = ApiClient.getPyClient().create(ApiInterface.class);
        Call<ResponseBody> call = apiService.downloadHtmlFile(link);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

                try {
                    if (response == null) {
                        SetUploadWebView("", view);
                        return;
                    }

                    if (response.body() != null) {

                        if (response.code() == 500) {
                            SetUploadWebView("", view);
                        }
                        if (response.code() == 400 || response.code() == 402 || response.code() == 404) {
                            SetUploadWebView("", view);
                        }
                    }
                    if (response.code() == 200) {
                        String full_html = response.body().string();
                        SetUploadWebView(full_html, view);
                    }


                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {


            }
        });
    }

}
