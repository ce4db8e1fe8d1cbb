/*
 * Static shortcuts to SocialApplication's application context, for formatted strings and drawables
 * where no Context is at hand.
 */
package com.zenvitix.live.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.zenvitix.live.SocialApplication;

public final class AppContext {
    private AppContext() {
    }

    public static Context getContext() {
        return SocialApplication.getAppContext();
    }

    /**
     * args fill the format placeholders of the string resource.
     */
    public static String getString(int resId, Object... args) {
        return getContext().getString(resId, args);
    }

    public static Drawable getDrawable(int resId) {
        return ContextCompat.getDrawable(getContext(), resId);
    }
}
