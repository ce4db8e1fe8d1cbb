/*
 * Gives call screens a single entry point for events, and each report goes straight to Analytics,
 * which adds the super properties and the user id.
 */
package com.zenvitix.live.stats;

import java.util.Map;

/** Call-screen events, to Analytics. */
public final class StatsReporter {
    private static final StatsReporter INSTANCE = new StatsReporter();

    private StatsReporter() {
    }

    public static StatsReporter getInstance() {
        return INSTANCE;
    }

    public void report(String event, Map<String, Object> props) {
        Analytics.getInstance().trackEventWithMap(event, props);
    }
}
