/*
 * Forwards named events to the AppsFlyer SDK with the application context through one eagerly
 * built instance, copying any parameters into a new HashMap.
 */
package com.zenvitix.live.analytics;

import com.appsflyer.AppsFlyerLib;
import com.zenvitix.live.SocialApplication;

import java.util.HashMap;
import java.util.Map;

/** Attribution events ("af_purchase", "launch_home_page", ...), to AppsFlyer. */
public final class AnalyticsManager {
    private static final AnalyticsManager INSTANCE = new AnalyticsManager();

    private AnalyticsManager() {
    }

    public static AnalyticsManager getInstance() {
        return INSTANCE;
    }

    public void logEvent(String name) {
        // Events without parameters pass null as the value map.
        AppsFlyerLib.getInstance().logEvent(SocialApplication.getAppContext(), name, null);
    }

    public void logEventWithParams(String name, Map<String, ?> values) {
        Map<String, Object> copy = values == null ? null : new HashMap<>(values);
        AppsFlyerLib.getInstance().logEvent(SocialApplication.getAppContext(), name, copy);
    }
}
