package com.zenvitix.live.prefs;

import com.zenvitix.live.data.model.BeckoningData;

/** The latest beckoning answer, in memory. */
public class BeckoningRepository {
    private static final BeckoningRepository INSTANCE = new BeckoningRepository();

    private BeckoningData beckoningData;

    public static BeckoningRepository getInstance() {
        return INSTANCE;
    }

    public synchronized void setBeckoningData(BeckoningData d) {
        beckoningData = d;
    }

    public synchronized BeckoningData getBeckoningData() {
        return beckoningData;
    }

    /** Forgets the answer, so the next load fetches again. */
    public synchronized void clearData() {
        beckoningData = null;
    }
}
