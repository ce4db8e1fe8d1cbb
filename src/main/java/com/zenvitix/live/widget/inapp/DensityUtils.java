/*
 * Converts dp to pixels using the screen density, rounded to the nearest whole pixel.
 */
package com.zenvitix.live.widget.inapp;

import android.content.Context;

import com.zenvitix.live.SocialApplication;

public final class DensityUtils {
    private DensityUtils() {
    }

    public static int dp2px(Context ctx, float dp) {
        // For example, 10 dp at density 2.75 gives 27.5, which rounds to 28.
        return Math.round(dp * ctx.getResources().getDisplayMetrics().density);
    }

    public static int dp2px(int dp) {
        return dp2px(SocialApplication.getAppContext(), dp);
    }
}
