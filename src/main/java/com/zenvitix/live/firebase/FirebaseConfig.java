package com.zenvitix.live.firebase;

import android.content.Context;
import android.content.SharedPreferences;

import com.zenvitix.live.SocialApplication;

import java.util.HashMap;
import java.util.Map;

/**
 * Remote config. Remote Config is not served here, so the activated values are the ones kept in
 * the app's "remote_config" settings, as the SDK keeps the last fetched values.
 */
public final class FirebaseConfig {
    private static final FirebaseConfig INSTANCE = new FirebaseConfig();
    private Map<String, ?> values;

    private FirebaseConfig() {
    }

    public static FirebaseConfig getInstance() {
        return INSTANCE;
    }

    /** Activates the stored values. */
    public synchronized void init() {
        SharedPreferences prefs = SocialApplication.getAppContext()
                .getSharedPreferences("remote_config", Context.MODE_PRIVATE);
        values = new HashMap<>(prefs.getAll());
    }

    /** The value for key, "" if absent. */
    public synchronized String getString(String key) {
        if (values == null) {
            init();
        }
        Object v = values.get(key);
        return v == null ? "" : String.valueOf(v);
    }
}
