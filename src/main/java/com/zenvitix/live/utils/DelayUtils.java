package com.zenvitix.live.utils;

public final class DelayUtils {
    private DelayUtils() {
    }

    /** Fake-matching delay in ms, uniform in [1000, 3000). */
    public static int randomDelay() {
        return RandomUtils.nextInt(1000, 2999);
    }
}
