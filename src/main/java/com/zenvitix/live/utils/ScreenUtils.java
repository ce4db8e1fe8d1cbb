/*
 * Static helpers over the application context: dp conversion through DensityUtils, screen width,
 * version code, layout direction, tablet size class, a shared background executor, and
 * remote-config reads through FirebaseConfig.
 */
package com.zenvitix.live.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import com.zenvitix.live.SocialApplication;
import com.zenvitix.live.firebase.FirebaseConfig;
import com.zenvitix.live.widget.inapp.DensityUtils;

import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ScreenUtils {
    /**
     * One thread for the whole process, so runAsync tasks run one at a time in the order they were
     * submitted.
     */
    private static final ExecutorService BACKGROUND = Executors.newSingleThreadExecutor();

    private ScreenUtils() {
    }

    public static int dp2px(int dp) {
        return DensityUtils.dp2px(dp);
    }

    public static int getScreenWidth() {
        return SocialApplication.getAppContext().getResources().getDisplayMetrics().widthPixels;
    }

    public static int getVersionCode(Context ctx) {
        try {
            PackageInfo info = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0);
            // From API 28 the long version code is read and cast to int; older releases use the
            // int field. Any failure returns 0.
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? (int) info.getLongVersionCode() : info.versionCode;
        } catch (Exception e) {
            return 0;
        }
    }

    public static boolean isRtl() {
        // Follows Locale.getDefault at call time, not any context's configuration.
        return TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL;
    }

    public static boolean isTablet() {
        int size = SocialApplication.getAppContext().getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK;
        // The large and xlarge size classes count as tablets; small and normal do not.
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /** Runs r on a shared single background thread. */
    public static void runAsync(Runnable r) {
        BACKGROUND.execute(r);
    }

    /** Remote-config string, "" when absent. */
    public static String getRemoteString(String key) {
        return FirebaseConfig.getInstance().getString(key);
    }

    /** Whether feed details open as the image-only preview (remote-config switch "feed_preview_mode"). */
    public static boolean isPreviewMode() {
        // Only the exact string "1" turns preview mode on; an empty string or any other value
        // keeps it off.
        return "1".equals(getRemoteString("feed_preview_mode"));
    }
}
