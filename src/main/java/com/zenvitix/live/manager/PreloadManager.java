package com.zenvitix.live.manager;

import com.zenvitix.live.api.ApiFactory;

/** Warms what the home tabs use first; HomeActivity calls it off the main thread. */
public class PreloadManager {
    private static final PreloadManager INSTANCE = new PreloadManager();

    private boolean done;

    public static PreloadManager getInstance() {
        return INSTANCE;
    }

    /** Builds the API client once per process, so the first feed request does not pay for it. */
    public synchronized void preload() {
        if (!done) {
            done = true;
            ApiFactory.getService();
        }
    }
}
