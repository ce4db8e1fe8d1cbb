/*
 * Compares app versions, reads the installed version name and opens an update page. openUpdate
 * tries the given URL, then the market: scheme, then the Play Store web page, each through open,
 * which returns false instead of throwing.
 */
package com.zenvitix.live.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

public final class AppUpdateUtils {
    private AppUpdateUtils() {
    }

    /** Compares dot-separated numeric versions: >0 if a is newer, 0 if equal, <0 if older. */
    public static int compareVersion(String a, String b) {
        // A null version has no parts, and missing parts count as 0, so null equals "0".
        String[] pa = a == null ? new String[0] : a.split("\\.");
        String[] pb = b == null ? new String[0] : b.split("\\.");
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            // Missing parts count as 0, so "1.2" equals "1.2.0"; parts compare as numbers, so
            // "1.10" is newer than "1.9" because 10 > 9.
            long x = i < pa.length ? part(pa[i]) : 0;
            long y = i < pb.length ? part(pb[i]) : 0;
            if (x != y) {
                return x > y ? 1 : -1;
            }
        }
        return 0;
    }

    private static long part(String s) {
        // Non-digits are dropped, so "3-beta" reads as 3 and an all-letter part reads as 0.
        String digits = s.replaceAll("\\D", "");
        return digits.isEmpty() ? 0 : Long.parseLong(digits);
    }

    public static String getVersionName(Context ctx) {
        try {
            String name = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (Exception e) {
            return "";
        }
    }

    /** Opens url, else the store page of the app (market:, then https). */
    public static void openUpdate(Context ctx, String url) {
        String pkg = ctx.getPackageName();
        if (!TextUtils.isEmpty(url) && open(ctx, url)) {
            return;
        }
        if (!open(ctx, "market://details?id=" + pkg)) {
            open(ctx, "https://play.google.com/store/apps/details?id=" + pkg);
        }
    }

    private static boolean open(Context ctx, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK.
        if (!(ctx instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            ctx.startActivity(intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
