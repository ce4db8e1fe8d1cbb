/*
 * Keeps a per-process count of each feature's uses and reports the new count to Analytics on every
 * call; counts start again from zero when the process restarts.
 */
package com.zenvitix.live.metrics;

import com.zenvitix.live.stats.Analytics;

import java.util.HashMap;
import java.util.Map;

/** Counts feature uses in this process and reports each count. */
public final class FeatureStats {
    private static final FeatureStats INSTANCE = new FeatureStats();
    private final Map<String, Integer> counts = new HashMap<>();

    private FeatureStats() {
    }

    public static FeatureStats getInstance() {
        return INSTANCE;
    }

    /** Event "feature_count" {feature, count}. */
    public void count(String feature) {
        int count;
        synchronized (counts) {
            // merge stores 1 for a new feature and otherwise adds 1, returning the new value; the
            // first call reports 1, the third reports 3.
            count = counts.merge(feature, 1, Integer::sum);
        }
        Map<String, Object> props = new HashMap<>();
        props.put("feature", feature);
        props.put("count", count);
        Analytics.getInstance().trackEventWithMap("feature_count", props);
    }
}
