package com.zenvitix.live.utils;

import com.zenvitix.live.stats.Analytics;

import java.util.UUID;

/** Purchase-funnel state: the entry source that pay screens read and report. */
public final class EventTracker {
    private static final EventTracker INSTANCE = new EventTracker();
    private final String sessionId = UUID.randomUUID().toString();
    private volatile String source = "";
    /** Funnel step: 0 pay page shown, 1 keep dialog shown. */
    private int step;
    /** 1 once the keep-VIP dialog has shown, else 0. */
    private int keepVipState;

    private EventTracker() {
    }

    public static EventTracker getInstance() {
        return INSTANCE;
    }

    /** A funnel click ("vip_*", "gems_*"): becomes the source and is reported. */
    public void track(String tag) {
        trackSource(tag);
        Analytics.getInstance().trackEvent(tag);
    }

    public void trackSource(String src) {
        source = src == null ? "" : src;
    }

    public String getSource() {
        return source;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public void setKeepVipState(int s) {
        keepVipState = s;
    }

    /** One id per process. */
    public String getSessionId() {
        return sessionId;
    }
}
