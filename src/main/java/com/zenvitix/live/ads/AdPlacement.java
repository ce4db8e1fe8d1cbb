package com.zenvitix.live.ads;

/** The places in the app that show ads; each has its own listeners in AdManager. */
public enum AdPlacement {
    HOME_INTERSTITIAL, LIVE_INTERSTITIAL, LIVE_EXIT, EXIT_DIALOG, NATION_FEED, HOME_FEED, INTER_VIP
}
