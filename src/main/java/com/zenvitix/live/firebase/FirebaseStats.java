/*
 * Wraps FirebaseTracker for the call screen's events: countFeature and logEvent pass string maps
 * through the tracker, while logValueEvent builds its own bundle so that the "value" entry lands
 * in Firebase's standard value parameter as a double.
 */
package com.zenvitix.live.firebase;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zenvitix.live.SocialApplication;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** Firebase events of the call screen. */
public final class FirebaseStats {
    private static final FirebaseStats INSTANCE = new FirebaseStats();

    private FirebaseStats() {
    }

    public static FirebaseStats getInstance() {
        return INSTANCE;
    }

    /** Event "feature_use" {feature}. */
    public void countFeature(String feature) {
        logEvent("feature_use", Collections.singletonMap("feature", feature));
    }

    public void logEvent(String name, Map<String, String> params) {
        FirebaseTracker.getInstance().logEventWithParams(name, params);
    }

    /** As logEvent, with "value" parsed to the standard double value parameter. */
    public void logValueEvent(String name, Map<String, Object> params) {
        // Copies params first, so removing "value" leaves the caller's map intact.
        Map<String, Object> rest = new HashMap<>(params);
        Object value = rest.remove("value");
        Bundle bundle = FirebaseTracker.toBundle(rest);
        try {
            // A missing value becomes the text "null" and fails to parse, as does "abc", so both
            // log 0; "9.99" logs 9.99.
            bundle.putDouble(FirebaseAnalytics.Param.VALUE, Double.parseDouble(String.valueOf(value)));
        } catch (NumberFormatException e) {
            bundle.putDouble(FirebaseAnalytics.Param.VALUE, 0);
        }
        FirebaseAnalytics.getInstance(SocialApplication.getAppContext())
                .logEvent(FirebaseTracker.eventName(name), bundle);
    }
}
