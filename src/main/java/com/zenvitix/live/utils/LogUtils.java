/*
 * Thin wrappers over android.util.Log. Only d, and logFlag through it, check the debuggable flag;
 * i, logError and logException always write.
 */
package com.zenvitix.live.utils;

import android.content.pm.ApplicationInfo;
import android.util.Log;

import com.zenvitix.live.SocialApplication;

/** android.util.Log with debug output only in debuggable builds. */
public final class LogUtils {
    private static final String TAG = "LogUtils";

    private LogUtils() {
    }

    /**
     * Read on every call from the installed app's FLAG_DEBUGGABLE manifest flag.
     */
    private static boolean debuggable() {
        return (SocialApplication.getAppContext().getApplicationInfo().flags
                & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static void d(String tag, String msg) {
        if (debuggable()) {
            // String.valueOf turns a null message into the text "null".
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void logError(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void logException(Throwable t) {
        Log.e(TAG, String.valueOf(t), t);
    }

    public static void logFlag(String tag, boolean flag) {
        d(tag, String.valueOf(flag));
    }
}
