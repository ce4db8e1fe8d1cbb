/*
 * Shows a short toast with the application context, posting it to the main looper so a caller on
 * any thread can use it.
 */
package com.zenvitix.live.widget;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.zenvitix.live.SocialApplication;

public class ToastView {

    /** A short toast from any thread; empty text shows nothing. */
    public static void show(String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // The post runs later on the main thread, so the lambda carries the text there and the
        // calling thread never waits.
        new Handler(Looper.getMainLooper()).post(() ->
                Toast.makeText(SocialApplication.getAppContext(), text, Toast.LENGTH_SHORT).show());
    }
}
