package com.zenvitix.live.call;

import android.view.View;

/** One video view of a call and the stream it shows; two windows swap what they show. */
public class VideoWindow {
    public final View renderView;
    public boolean local;
    public String streamId;
    private SwapHandler swapHandler;

    public VideoWindow(View renderView, boolean local, String streamId) {
        this.renderView = renderView;
        this.local = local;
        this.streamId = streamId;
    }

    public void setSwapHandler(SwapHandler handler) {
        this.swapHandler = handler;
    }

    /** Exchanges the stream and the local flag with other, then lets the handler re-bind both views. */
    public void swapWith(VideoWindow other) {
        if (other == null || other == this) {
            return;
        }
        String otherStream = other.streamId;
        boolean otherLocal = other.local;
        other.streamId = streamId;
        other.local = local;
        streamId = otherStream;
        local = otherLocal;
        if (swapHandler != null) {
            swapHandler.onSwap(this, other);
        }
    }

    public interface SwapHandler {
        void onSwap(VideoWindow a, VideoWindow b);
    }
}
