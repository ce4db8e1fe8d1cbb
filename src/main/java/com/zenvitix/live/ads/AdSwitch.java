package com.zenvitix.live.ads;

import com.zenvitix.live.prefs.AppPrefs;

public class AdSwitch {

    /** Native ads in the home feed: ads are on and the ad config shows the feed banner (1). */
    public static boolean isAdEnabled() {
        return !AdManager.isDisabled() && AppPrefs.getInstance().getAdConfig().getNearbyNativeBannerShow() == 1;
    }
}
