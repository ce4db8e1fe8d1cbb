/*
 * A singleton whose track only forwards the name to KeyEventTracker, which reports it to both
 * analytics sinks.
 */
package com.zenvitix.live.utils;

public final class EventTracker2 {
    private static final EventTracker2 INSTANCE = new EventTracker2();

    private EventTracker2() {
    }

    public static EventTracker2 getInstance() {
        return INSTANCE;
    }

    public void track(String name) {
        KeyEventTracker.getInstance().track(name);
    }
}
