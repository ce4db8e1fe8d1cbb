package com.zenvitix.live.ui.limited.offer;

import android.os.Handler;
import android.os.Looper;

import com.zenvitix.live.prefs.GemsPrefHelper;
import com.zenvitix.live.ui.limited.CountdownEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * The limited gems offer: a window of getGemsLimitedTime() that opens when the gems run out
 * (GemsHelper stores that moment as the finish time).
 */
public class LimitedOfferManager {
    private static final LimitedOfferManager INSTANCE = new LimitedOfferManager();

    private long lastShown;

    public static LimitedOfferManager getInstance() {
        return INSTANCE;
    }

    private long remaining() {
        GemsPrefHelper prefs = GemsPrefHelper.getInstance();
        long finishTime = prefs.getGemsFinishTime();
        return finishTime < 0 ? -1 : finishTime + prefs.getGemsLimitedTime() - System.currentTimeMillis();
    }

    public boolean isActive() {
        return remaining() > 0;
    }

    /** Stores the time left (-1 when none) and posts it as a CountdownEvent on the main thread. */
    public void refresh() {
        long remaining = Math.max(-1, remaining());
        GemsPrefHelper.getInstance().setGemsInStatisticsTime(remaining);
        new Handler(Looper.getMainLooper()).post(() -> EventBus.getDefault().post(new CountdownEvent(remaining)));
    }

    /** True while the offer runs and the gap time has passed since the last automatic show. */
    public boolean shouldShow() {
        long now = System.currentTimeMillis();
        if (!isActive() || now - lastShown < GemsPrefHelper.getInstance().getGemsGapTime()) {
            return false;
        }
        lastShown = now;
        return true;
    }
}
