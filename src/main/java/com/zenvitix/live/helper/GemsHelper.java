package com.zenvitix.live.helper;

import com.zenvitix.live.prefs.GemsPrefHelper;

/**
 * Follows the gem balance: when it runs out, the time is stored once, which opens the limited
 * offer's window; a positive balance clears it.
 */
public final class GemsHelper {
    private GemsHelper() {
    }

    public static synchronized void updateGems(int gems) {
        if (gems <= 0) {
            if (GemsPrefHelper.getInstance().getGemsFinishTime() < 0) {
                GemsPrefHelper.getInstance().setGemsFinishTime(System.currentTimeMillis());
            }
        } else {
            GemsPrefHelper.getInstance().setGemsFinishTime(-1);
        }
    }
}
