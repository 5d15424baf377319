/*
 * Shows a web document full-screen. The screen title comes from the "title" value of the inherited
 * bundle, and the "URL" value is loaded into the WebView with JavaScript enabled.
 */
package in.telnodor.faculty_app.activity;

import android.os.Bundle;
import android.webkit.WebViewClient;

import lannezo.bravafen.com.databinding.LayoutDocumentViewBinding;

import in.telnodor.faculty_app.BaseActivity;

/**
 * Shows the document at the "URL" extra (neither video nor pdf) in a WebView.
 */
public class DocumentsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutDocumentViewBinding binding = LayoutDocumentViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(bundle.getString("title", ""));
        binding.webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient makes the WebView load followed links itself, instead of handing
        // them to another app.
        binding.webView.setWebViewClient(new WebViewClient());
        // If the URL value is missing, an empty string is loaded rather than null.
        binding.webView.loadUrl(bundle.getString("URL", ""));
    }

    /**
     * Left empty, because all setup happens in onCreate.
     */
    @Override
    public void initView() {

    }

    @Override
    public void onRootTokenExpired() {

    }
}
