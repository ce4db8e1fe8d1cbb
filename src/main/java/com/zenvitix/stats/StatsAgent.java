package com.zenvitix.stats;

import android.util.Log;

import com.zenvitix.live.prefs.AppPrefs;
import com.zenvitix.stats.core.config.StatsConfig;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The in-house stats SDK. Each event is one JSON object
 * {event, time, uid, country, the StatsConfig fields, properties}, POSTed on a background thread
 * to the stats server URL of the settings (AppPrefs key_url_event). When that server cannot be
 * reached the event is dropped: reporting never fails the app.
 */
public final class StatsAgent {
    private static final String TAG = "StatsAgent";
    private static final int TIMEOUT_MS = 5000;
    private static final StatsAgent INSTANCE = new StatsAgent();
    private final ExecutorService sender = Executors.newSingleThreadExecutor();
    private volatile String country = "";
    private volatile String userId = "";

    private StatsAgent() {
    }

    public static StatsAgent getInstance() {
        return INSTANCE;
    }

    public void setCountry(String c) {
        country = c == null ? "" : c;
    }

    public void setUserId(long uid) {
        userId = String.valueOf(uid);
    }

    /** Builds the event now and sends it in the background to the stats server set now. */
    public void enqueue(String event, Map<String, ?> props) {
        JSONObject json = new JSONObject();
        try {
            json.put("event", event);
            json.put("time", System.currentTimeMillis());
            json.put("uid", userId);
            json.put("country", country);
            StatsConfig.getInstance().putInto(json);
            JSONObject properties = new JSONObject();
            if (props != null) {
                for (Map.Entry<String, ?> e : props.entrySet()) {
                    properties.put(e.getKey(), e.getValue() == null ? "" : e.getValue());
                }
            }
            json.put("properties", properties);
        } catch (JSONException e) {
            Log.w(TAG, "event " + event + " not built", e);
            return;
        }
        String url = AppPrefs.getInstance().getUrlEvent();
        sender.execute(() -> send(url, json));
    }

    private void send(String url, JSONObject event) {
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(TIMEOUT_MS);
            conn.setReadTimeout(TIMEOUT_MS);
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = conn.getOutputStream()) {
                out.write(event.toString().getBytes(StandardCharsets.UTF_8));
            }
            int code = conn.getResponseCode();
            conn.disconnect();
            if (code / 100 != 2) {
                Log.w(TAG, "stats server answered " + code + " to " + event.optString("event"));
            }
        } catch (Exception e) {
            Log.w(TAG, "stats server not reached, dropped " + event.optString("event") + ": " + e);
        }
    }
}
