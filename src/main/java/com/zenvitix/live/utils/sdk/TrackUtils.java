package com.zenvitix.live.utils.sdk;

import android.app.Activity;

import com.zenvitix.live.stats.Analytics;

import java.util.HashMap;
import java.util.Map;

/**
 * The campaign/offer-wall boundary. No such SDK is part of the app, so this class is the
 * stand-in: it keeps the app id and reports the impressions and clicks.
 */
public final class TrackUtils {
    private static String appId = "";

    private TrackUtils() {
    }

    public static void trackEvent(Activity a, String id, String key) {
        appId = id;
        Map<String, Object> props = new HashMap<>();
        props.put("app_id", appId);
        Analytics.getInstance().trackEventWithMap("campaign_show", props);
    }

    /** Reports the click; with no campaign SDK there is nothing further to open. */
    public static void openCampaign(Activity a) {
        Map<String, Object> props = new HashMap<>();
        props.put("app_id", appId);
        Analytics.getInstance().trackEventWithMap("campaign_click", props);
    }
}
