package com.zenvitix.live.widget;

import android.content.Context;
import android.text.TextUtils;

import com.zenvitix.live.base.common.web.WebViewActivity;

/** Opens pages such as the terms in the app's web screen. */
public final class WebViewManager {
    private WebViewManager() {
    }

    /** An empty url does nothing. */
    public static void openUrl(Context ctx, String url, String title) {
        if (!TextUtils.isEmpty(url)) {
            WebViewActivity.start(ctx, url, title);
        }
    }
}
