/*
 * Forwards named events to StatsAgent.enqueue, trimming the name first. track sends no properties,
 * which the agent turns into an empty properties object.
 */
package com.zenvitix.stats.core.event;

import com.zenvitix.stats.StatsAgent;

import java.util.Map;

/** Named events to the stats server; names are trimmed. */
public final class StatsTracker {
    private static final StatsTracker INSTANCE = new StatsTracker();

    private StatsTracker() {
    }

    public static StatsTracker getInstance() {
        return INSTANCE;
    }

    public void track(String name) {
        trackEventWithMap(name, null);
    }

    public void trackEventWithMap(String name, Map<String, ?> props) {
        // A null name throws NullPointerException here, before anything is queued.
        StatsAgent.getInstance().enqueue(name.trim(), props);
    }
}
