package com.zenvitix.live.utils;

public final class DateUtils {
    private static final long DAY_MS = 86_400_000L;

    private DateUtils() {
    }

    /** True when at least {@code days} days passed since timeMillis; 0 (never) counts as passed. */
    public static boolean isDaysPassed(long timeMillis, int days) {
        return System.currentTimeMillis() - timeMillis >= days * DAY_MS;
    }
}
