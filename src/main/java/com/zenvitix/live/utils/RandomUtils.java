package com.zenvitix.live.utils;

import java.util.concurrent.ThreadLocalRandom;

public final class RandomUtils {
    private RandomUtils() {
    }

    /** Uniform in [min, max]; min when max <= min. */
    public static int nextInt(int min, int max) {
        return max <= min ? min : ThreadLocalRandom.current().nextInt(min, max + 1);
    }
}
