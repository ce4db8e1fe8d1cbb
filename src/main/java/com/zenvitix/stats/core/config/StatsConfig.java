/*
 * Keeps one shared set of device and app fields and copies them into each stats event. init
 * replaces the whole set and putInto reads it, both under the instance lock, so an event never
 * gets part of an old set and part of a new one. Until init runs, the set is empty and events get
 * none of these fields.
 */
package com.zenvitix.stats.core.config;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

/** The device and app fields that go with every stats event. */
public final class StatsConfig {
    private static final StatsConfig INSTANCE = new StatsConfig();
    private JSONObject fields = new JSONObject();

    private StatsConfig() {
    }

    public static StatsConfig getInstance() {
        return INSTANCE;
    }

    public synchronized void init(String deviceId, String afUid, String language, String appName, int versionCode,
                                  String versionName, String packageName, String channel, String afUserType,
                                  String installReferrer) {
        // Built in a local object and swapped in at the end, so a failure leaves the previous
        // fields in place. A null argument leaves its key out, because put with a null value
        // removes the key.
        JSONObject f = new JSONObject();
        try {
            f.put("device_id", deviceId);
            f.put("af_uid", afUid);
            f.put("language", language);
            f.put("app_name", appName);
            f.put("version_code", versionCode);
            f.put("version_name", versionName);
            f.put("package_name", packageName);
            f.put("channel", channel);
            f.put("af_user_type", afUserType);
            f.put("install_referrer", installReferrer);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        fields = f;
    }

    /** Copies the fields into event. */
    public synchronized void putInto(JSONObject event) throws JSONException {
        for (Iterator<String> keys = fields.keys(); keys.hasNext(); ) {
            String key = keys.next();
            // A key already present in event is overwritten by the config value.
            event.put(key, fields.get(key));
        }
    }
}
