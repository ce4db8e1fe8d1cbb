/*
 * Static shortcuts that read Resources, plain strings and colors through SocialApplication's
 * application context.
 */
package com.zenvitix.live.utils;

import android.content.Context;
import android.content.res.Resources;

import androidx.core.content.ContextCompat;

import com.zenvitix.live.SocialApplication;

public final class ResUtils {
    private ResUtils() {
    }

    public static Context getContext() {
        return SocialApplication.getAppContext();
    }

    public static Resources getResources() {
        return getContext().getResources();
    }

    public static String getString(int resId) {
        return getContext().getString(resId);
    }

    public static int getColor(int resId) {
        // ContextCompat resolves the color with the app context's theme on every API level.
        return ContextCompat.getColor(getContext(), resId);
    }
}
