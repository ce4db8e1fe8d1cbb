package com.zenvitix.live.base.util.check;

import android.os.SystemClock;

import com.zenvitix.live.api.model.ApiResponse;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

/** Null and emptiness checks, the success of a server reply, and an app-wide guard against double taps. */
public final class ObjectUtils {
    private static long lastClickTime;

    private ObjectUtils() {
    }

    public static boolean isNotNull(Object o) {
        return o != null;
    }

    /** Non-null; text, collections, maps and arrays also not empty; a reply needs non-empty data. */
    public static boolean isNotEmpty(Object o) {
        if (o instanceof ApiResponse) {
            return isNotEmpty(((ApiResponse<?>) o).getData());
        }
        if (o instanceof CharSequence) {
            return ((CharSequence) o).length() > 0;
        }
        if (o instanceof Collection) {
            return !((Collection<?>) o).isEmpty();
        }
        if (o instanceof Map) {
            return !((Map<?, ?>) o).isEmpty();
        }
        if (o != null && o.getClass().isArray()) {
            return Array.getLength(o) > 0;
        }
        return o != null;
    }

    /** A reply with code 200 and data. */
    public static boolean isSuccess(ApiResponse<?> r) {
        return r != null && r.getCode() == 200 && r.getData() != null;
    }

    /** true when the last call that returned false was less than intervalMs ago. */
    public static synchronized boolean isFastClick(long intervalMs) {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && now - lastClickTime < intervalMs) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
