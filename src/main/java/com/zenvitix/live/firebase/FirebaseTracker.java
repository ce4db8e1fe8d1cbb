/*
 * Sends Firebase Analytics events for the app: every call normalizes the event name with eventName
 * and converts the parameter map to a Bundle with toBundle, and FirebaseStats reuses both helpers
 * for its own events.
 */
package com.zenvitix.live.firebase;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zenvitix.live.SocialApplication;

import java.util.Map;

/** Firebase Analytics events. */
public final class FirebaseTracker {
    private static final FirebaseTracker INSTANCE = new FirebaseTracker();

    private FirebaseTracker() {
    }

    public static FirebaseTracker getInstance() {
        return INSTANCE;
    }

    public void logEvent(String name) {
        logEventWithParams(name, null);
    }

    public void logEventWithParams(String name, Map<String, ?> params) {
        FirebaseAnalytics.getInstance(SocialApplication.getAppContext()).logEvent(eventName(name), toBundle(params));
    }

    /** Firebase event names: trimmed, with '-' and ' ' as '_'. */
    static String eventName(String name) {
        // For example " gift-sent now " becomes "gift_sent_now"; other characters pass through
        // unchanged.
        return name.trim().replace('-', '_').replace(' ', '_');
    }

    /** Integer/Long as long, Float/Double as double, anything else as its string. */
    static Bundle toBundle(Map<String, ?> params) {
        Bundle bundle = new Bundle();
        // A null map gives an empty bundle, which is how logEvent sends an event with no
        // parameters.
        if (params == null) {
            return bundle;
        }
        for (Map.Entry<String, ?> e : params.entrySet()) {
            Object v = e.getValue();
            if (v instanceof Integer || v instanceof Long) {
                bundle.putLong(e.getKey(), ((Number) v).longValue());
            } else if (v instanceof Float || v instanceof Double) {
                bundle.putDouble(e.getKey(), ((Number) v).doubleValue());
            } else {
                // Short, Byte, Boolean and null values all land here as strings, a null as "null".
                bundle.putString(e.getKey(), String.valueOf(v));
            }
        }
        return bundle;
    }
}
