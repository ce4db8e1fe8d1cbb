package com.zenvitix.live.base.common.web;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.zenvitix.live.R;

import org.greenrobot.eventbus.EventBus;

/**
 * A web page with a back button and a title. Links of other schemes than http(s) (intent:,
 * market:, upi:, ...) go to the app that handles them. Opened by startPay, it posts
 * "EVENT_PAYPAL_SUCCESS" and closes once the page reaches the return URL.
 */
public class WebViewActivity extends AppCompatActivity {
    private static final String EXTRA_URL = "url";
    private static final String EXTRA_TITLE = "title";
    private static final String EXTRA_RETURN_URL = "return_url";

    private WebView webView;
    private String returnUrl;

    public static void start(Context ctx, String url) {
        start(ctx, url, null);
    }

    public static void start(Context ctx, String url, String title) {
        ctx.startActivity(intent(ctx, url).putExtra(EXTRA_TITLE, title));
    }

    /** Opens payUrl and waits for the page to reach returnUrl. */
    public static void startPay(Context ctx, String payUrl, String returnUrl) {
        ctx.startActivity(intent(ctx, payUrl).putExtra(EXTRA_RETURN_URL, returnUrl));
    }

    private static Intent intent(Context ctx, String url) {
        Intent intent = new Intent(ctx, WebViewActivity.class).putExtra(EXTRA_URL, url);
        if (!(ctx instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        returnUrl = getIntent().getStringExtra(EXTRA_RETURN_URL);
        TextView title = findViewById(R.id.tv_title);
        title.setText(getIntent().getStringExtra(EXTRA_TITLE));
        findViewById(R.id.iv_back).setOnClickListener(v -> onBackPressed());
        webView = findViewById(R.id.web_view);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return handleUrl(url);
            }
        });
        String url = getIntent().getStringExtra(EXTRA_URL);
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    /** true when the page must not load url itself. */
    private boolean handleUrl(String url) {
        if (!TextUtils.isEmpty(returnUrl) && url.startsWith(returnUrl)) {
            EventBus.getDefault().post("EVENT_PAYPAL_SUCCESS");
            finish();
            return true;
        }
        if (url.startsWith("http://") || url.startsWith("https://")) {
            return false;
        }
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception e) {
            // No app handles this scheme; the page stays where it is.
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
