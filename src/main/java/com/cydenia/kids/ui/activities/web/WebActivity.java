/*
 * Shows a titled web page from intent extras: onCreate reads "title", "html" and "url" and then
 * calls setupLayout, which sets the title, configures the WebView and loads whatever content was
 * given. When both html and url are present, the HTML load is issued and then immediately followed
 * by loadUrl. Links whose URL contains "go2store.php" are handed to an external ACTION_VIEW
 * intent, and all other links load inside the WebView.
 */
package com.cydenia.kids.ui.activities.web;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.cydenia.kids.R;
import com.cydenia.kids.databinding.ActivityWebBinding;
import com.cydenia.kids.ui.activities.base.BaseBackActivity;

public class WebActivity extends BaseBackActivity {

    private ActivityWebBinding mBinding;
    private String mTitle;
    private String mHtml;
    private String mUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before setupLayout runs, because setupLayout reads
        // mBinding.webView.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_web);

        Intent intent = getIntent();
        // Any of these extras may be missing and come back null; setupLayout then skips the
        // matching load, and with neither html nor url the WebView stays empty.
        mTitle = intent.getStringExtra("title");
        mHtml = intent.getStringExtra("html");
        mUrl = intent.getStringExtra("url");
        setupLayout();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // No items are added here.
        return true;
    }

    private void setupLayout() {
        mTitleView.setText(mTitle);

        // A transparent background lets the layout behind the WebView show through on pages that
        // set no background of their own.
        mBinding.webView.setBackgroundColor(Color.TRANSPARENT);

        WebSettings webSettings = mBinding.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDefaultTextEncodingName("utf-8");

        if (mHtml != null) {
            // Relative links and resources inside the HTML resolve against this base URL; passing
            // null as the history URL keeps the default.
            mBinding.webView.loadDataWithBaseURL("http://site.example",
                    mHtml, "text/html", "utf-8", null);
        }

        if (mUrl != null) {
            mBinding.webView.loadUrl(mUrl);
        }

        mBinding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // The newer overload forwards to the four-argument one, so errors from either
                // callback path end in the same empty handler.
                onReceivedError(view,
                        error.getErrorCode(),
                        error.getDescription().toString(),
                        request.getUrl().toString());
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The match is a substring test, so a link such as ".../go2store.php?id=42" has id
                // "42" read from its query. Returning true stops the WebView from loading that
                // link itself.
                if (url.indexOf("go2store.php") > -1) {
                    Uri uriUrl = Uri.parse(url);
                    String uid = uriUrl.getQueryParameter("id");
                    // The id is carried over, encoded again, from the tapped link, and
                    // casbackUrlParams() is appended after it. A link without an id sends it empty.
                    String newUrl = String.format("http://partner.example/signuprs.php?id=%s&%s", uid != null ? Uri.encode(uid) : "", casbackUrlParams());
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(newUrl));
                    startActivity(intent);
                    return true;
                }
                // Returning false lets the WebView load every other URL in place.
                return false;
            }
        });

    }

}
