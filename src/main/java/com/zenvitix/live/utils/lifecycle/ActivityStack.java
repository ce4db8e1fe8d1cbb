/*
 * Tracks live activities in the order they were created or resumed, using weak references so a
 * destroyed activity can still be collected if its destroy callback is missed. Creation and
 * resumption move an activity to the end of the list, destruction removes it, and getTopActivity
 * scans from the end for the newest one still usable. Every read and write of the list happens
 * inside a synchronized method on the single instance.
 */
package com.zenvitix.live.utils.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/** The app's live activities, most recently resumed last. SocialApplication registers it. */
public final class ActivityStack implements Application.ActivityLifecycleCallbacks {
    private static final ActivityStack INSTANCE = new ActivityStack();
    /**
     * Oldest first, so the last entry is the most recently created or resumed activity.
     */
    private final List<WeakReference<Activity>> activities = new ArrayList<>();

    private ActivityStack() {
    }

    public static ActivityStack getInstance() {
        return INSTANCE;
    }

    /** The most recently resumed activity that is not finishing, or null. */
    @Nullable
    public synchronized Activity getTopActivity() {
        // Scans from the end so the newest entry wins; cleared references and finishing activities
        // are skipped here but not removed.
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity a = activities.get(i).get();
            if (a != null && !a.isFinishing()) {
                return a;
            }
        }
        return null;
    }

    private synchronized void remove(Activity activity) {
        // Iterating backward means removing index i never shifts an entry not yet visited; it also
        // prunes references the collector has cleared.
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity a = activities.get(i).get();
            if (a == null || a == activity) {
                activities.remove(i);
            }
        }
    }

    private synchronized void moveToTop(Activity activity) {
        // Removing first keeps each activity in the list at most once: resuming A, then B, then A
        // again leaves [B, A].
        remove(activity);
        activities.add(new WeakReference<>(activity));
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        moveToTop(activity);
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        moveToTop(activity);
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        remove(activity);
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }
}
