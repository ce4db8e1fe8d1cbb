// Stand-in for the ad-network SDKs' impression reporting, which can't be had here.
package com.zenvitix.live.ads;

import android.util.Log;
import android.view.View;

public class AdViewUtils {

    /** Records the impression of an ad view just added to the screen; the stand-in only logs it. */
    public static void onAdViewAdded(View adView) {
        Log.d("AdViewUtils", "ad view added: " + adView);
    }
}
