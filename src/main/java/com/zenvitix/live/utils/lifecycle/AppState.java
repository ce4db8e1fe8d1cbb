/*
 * Decides whether the app is in the foreground from a running count of started activities, kept by
 * a single static lifecycle callbacks object. Each start adds one and each stop subtracts one, and
 * the app counts as foreground while the count is above zero. The callbacks must be registered
 * with the Application before isForeground can return true.
 */
package com.zenvitix.live.utils.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Whether the app is in the foreground, from a count of started activities. */
public final class AppState {
    /**
     * Shared static state, written only by CALLBACKS.
     */
    private static int started;

    private static final Application.ActivityLifecycleCallbacks CALLBACKS =
            new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityStarted(@NonNull Activity activity) {
                    started++;
                }

                @Override
                public void onActivityStopped(@NonNull Activity activity) {
                    // Clamped so a stop with no counted start, such as for an activity started
                    // before registration, cannot leave the count at -1; otherwise the next start
                    // would give 0 and report background.
                    started = Math.max(0, started - 1);
                }

                @Override
                public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle state) {
                }

                @Override
                public void onActivityResumed(@NonNull Activity activity) {
                }

                @Override
                public void onActivityPaused(@NonNull Activity activity) {
                }

                @Override
                public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle state) {
                }

                @Override
                public void onActivityDestroyed(@NonNull Activity activity) {
                }
            };

    private AppState() {
    }

    /** For SocialApplication to register. */
    public static Application.ActivityLifecycleCallbacks callbacks() {
        return CALLBACKS;
    }

    public static boolean isForeground() {
        // When one activity opens another, the new one starts before the old one stops, so the
        // count stays above zero through the switch.
        return started > 0;
    }
}
