package com.zenvitix.live.ui.limited.helper;

import com.zenvitix.live.prefs.GemsPrefHelper;
import com.zenvitix.live.ui.limited.CountdownEvent;
import com.zenvitix.live.ui.limited.offer.LimitedOfferManager;

import org.greenrobot.eventbus.EventBus;

/** What the limited offer screen asks about the default offer window (the one opened when gems ran out). */
public class LimitedOfferHelper {
    private static final LimitedOfferHelper INSTANCE = new LimitedOfferHelper();

    public static LimitedOfferHelper getInstance() {
        return INSTANCE;
    }

    /**
     * Ends the default offer window, so it pops up no more, and hides the countdown. The window is
     * marked as long over (finish time 0), not as never started (-1), so that a later balance of
     * no gems does not open it again before gems come in (GemsHelper).
     */
    public void reset() {
        GemsPrefHelper.getInstance().setGemsFinishTime(0);
        GemsPrefHelper.getInstance().setGemsInStatisticsTime(-1);
        EventBus.getDefault().post(new CountdownEvent(-1));
    }

    /** True while the default offer window runs. */
    public boolean isDefaultLimit() {
        return LimitedOfferManager.getInstance().isActive();
    }
}
