/*
 * Tells callers, with or without a Context at hand, whether the active network can reach the
 * internet.
 */
package com.zenvitix.live.base.common.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

import com.zenvitix.live.SocialApplication;

public final class ConnectionUtils {
    private ConnectionUtils() {
    }

    /** Whether the active network reaches the internet; a null ctx means the application's. */
    public static boolean isConnected(Context ctx) {
        Context c = ctx != null ? ctx : SocialApplication.getAppContext();
        ConnectivityManager cm = (ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        // From API 23 the active network's capabilities are read; with no active network they come
        // back null, which counts as offline.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            NetworkCapabilities caps = cm.getNetworkCapabilities(cm.getActiveNetwork());
            return caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        }
        // Older releases use NetworkInfo, where isConnected means connected and able to pass data.
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
