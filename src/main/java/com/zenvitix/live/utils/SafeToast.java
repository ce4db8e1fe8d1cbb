/*
 * Wraps a Toast built on the application context in a second Toast. The wrapper's show posts the
 * real show to the main looper and logs a BadTokenException instead of throwing it.
 */
package com.zenvitix.live.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.WindowManager;
import android.widget.Toast;

/** A Toast whose show() runs on the main thread and survives a dead window token. */
public final class SafeToast {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private SafeToast() {
    }

    public static Toast makeText(Context ctx, CharSequence text, int duration) {
        Context app = ctx.getApplicationContext();
        Toast toast = Toast.makeText(app, text, duration);
        // Only show is overridden; calls such as cancel or setText act on this outer Toast, not on
        // the one that is shown.
        return new Toast(app) {
            @Override
            public void show() {
                MAIN.post(() -> {
                    try {
                        toast.show();
                    } catch (WindowManager.BadTokenException e) {
                        Log.w("SafeToast", e);
                    }
                });
            }
        };
    }
}
