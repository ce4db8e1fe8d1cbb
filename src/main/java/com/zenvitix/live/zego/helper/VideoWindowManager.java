package com.zenvitix.live.zego.helper;

import com.zenvitix.live.call.VideoWindow;

import java.util.ArrayList;
import java.util.List;

/** The two video windows of a call, and how they are re-bound after a swap. */
public class VideoWindowManager {
    private static final VideoWindowManager INSTANCE = new VideoWindowManager();
    private final List<VideoWindow> windows = new ArrayList<>();
    private final VideoWindow.SwapHandler swapHandler = (a, b) -> {
        rebind(a);
        rebind(b);
    };

    private VideoWindowManager() {
    }

    public static VideoWindowManager getInstance() {
        return INSTANCE;
    }

    /** The local stream's window gets the preview, the other one the remote stream. */
    public VideoWindow.SwapHandler getSwapHandler() {
        return swapHandler;
    }

    public void setWindows(List<VideoWindow> windows) {
        this.windows.clear();
        this.windows.addAll(windows);
    }

    private static void rebind(VideoWindow window) {
        if (window.local) {
            ZGPublishHelper.getInstance().startPreview(window.renderView);
        } else {
            ZGPlayHelper.getInstance().updatePlayView(window.streamId, window.renderView);
        }
    }
}
