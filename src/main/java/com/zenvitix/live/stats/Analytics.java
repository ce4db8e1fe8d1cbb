/*
 * Merges a snapshot of the super properties, the event's own properties and a fallback user id
 * into a fresh map per event and enqueues it on StatsAgent. The super properties map is shared
 * across threads and locked on itself, while the user id is a volatile field. Both setters only
 * affect events tracked after them.
 */
package com.zenvitix.live.stats;

import com.zenvitix.stats.StatsAgent;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Self-hosted event analytics: each event carries its properties, the super properties and the
 * user id (the caller's user_id, else the signed-in one), and goes to the stats server through
 * StatsAgent.
 */
public final class Analytics {
    private static final Analytics INSTANCE = new Analytics();
    private final Map<String, Object> superProperties = new HashMap<>();
    private volatile String userId = "";

    private Analytics() {
    }

    public static Analytics getInstance() {
        return INSTANCE;
    }

    public void trackEvent(String name) {
        trackEventWithMap(name, null);
    }

    public void trackEventWithMap(String name, Map<String, ?> props) {
        Map<String, Object> all;
        synchronized (superProperties) {
            // The copy is made under the lock, so each event gets its own map that later
            // setSuperProperties calls cannot change.
            all = new HashMap<>(superProperties);
        }
        if (props != null) {
            // Event properties are added last, so they win over super properties on a shared key.
            all.putAll(props);
        }
        Object uid = all.get("user_id");
        // A null or "" user_id falls back to the field, which is "" until setUserId.
        if (uid == null || "".equals(uid)) {
            all.put("user_id", userId);
        }
        StatsAgent.getInstance().enqueue(name, all);
    }

    public void trackEventJson(String name, JSONObject props) {
        trackEventWithMap(name, toMap(props));
    }

    /** Properties merged into every later event. */
    public void setSuperProperties(JSONObject p) {
        synchronized (superProperties) {
            superProperties.putAll(toMap(p));
        }
    }

    public void setUserId(String uid) {
        userId = uid == null ? "" : uid;
    }

    private static Map<String, Object> toMap(JSONObject json) {
        Map<String, Object> map = new HashMap<>();
        if (json != null) {
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, json.opt(key));
            }
        }
        return map;
    }
}
