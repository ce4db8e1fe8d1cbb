package com.zenvitix.live.utils;

import android.content.Context;
import android.widget.Toast;

public final class ToastUtils {
    private ToastUtils() {
    }

    /** A Toast on the application context, so it is safe from any Activity. */
    public static Toast makeText(Context ctx, CharSequence text, int duration) {
        return Toast.makeText(ctx.getApplicationContext(), text, duration);
    }

    public static Toast makeText(Context ctx, int resId, int duration) {
        return Toast.makeText(ctx.getApplicationContext(), resId, duration);
    }

    /** The in-app alert, as AlertUtils.show. */
    public static void show(boolean top, String msg, int iconRes) {
        AlertUtils.show(top, msg, iconRes);
    }
}
