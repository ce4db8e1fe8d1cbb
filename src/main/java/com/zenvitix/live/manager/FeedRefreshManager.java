package com.zenvitix.live.manager;

/** Pauses the feed cards' timed highlight while the feed is hidden or reloading. */
public class FeedRefreshManager {
    private static final FeedRefreshManager INSTANCE = new FeedRefreshManager();

    private boolean paused;

    public static FeedRefreshManager getInstance() {
        return INSTANCE;
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    public boolean isPaused() {
        return paused;
    }
}
