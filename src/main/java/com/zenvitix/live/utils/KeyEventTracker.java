/*
 * A singleton that sends each event name unchanged to Analytics.trackEvent and then to
 * AnalyticsManager.logEvent.
 */
package com.zenvitix.live.utils;

import com.zenvitix.live.analytics.AnalyticsManager;
import com.zenvitix.live.stats.Analytics;

/** Key funnel events ("k_vip_show", "k_gem_click", ...), to the stats server and attribution. */
public final class KeyEventTracker {
    private static final KeyEventTracker INSTANCE = new KeyEventTracker();

    private KeyEventTracker() {
    }

    public static KeyEventTracker getInstance() {
        return INSTANCE;
    }

    public void track(String name) {
        // If the first call throws, the second is never reached.
        Analytics.getInstance().trackEvent(name);
        AnalyticsManager.getInstance().logEvent(name);
    }
}
