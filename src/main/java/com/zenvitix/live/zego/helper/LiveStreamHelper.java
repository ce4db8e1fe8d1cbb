/*
 * Keeps one TextureView for the local camera preview and moves it between containers, restarting
 * the engine preview on it each time. release stops the preview and drops the view, so the next
 * attach builds a new one.
 */
package com.zenvitix.live.zego.helper;

import android.view.TextureView;
import android.view.ViewGroup;

/** The camera preview shown on the live home tab. */
public class LiveStreamHelper {
    private static final LiveStreamHelper INSTANCE = new LiveStreamHelper();
    private TextureView previewView;

    private LiveStreamHelper() {
    }

    public static LiveStreamHelper getInstance() {
        return INSTANCE;
    }

    /** Moves the preview view into container and starts the local preview on it. */
    public void attach(ViewGroup container) {
        if (previewView == null) {
            // The application context keeps this shared, long-lived view from holding on to the
            // first screen's activity.
            previewView = new TextureView(container.getContext().getApplicationContext());
        }
        // A view can have only one parent, so it is removed from its old container before being
        // added. Attaching to the same container again only restarts the preview.
        if (previewView.getParent() != container) {
            detach();
            container.addView(previewView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        ZGPublishHelper.getInstance().startPreview(previewView);
    }

    public void release() {
        ZGPublishHelper.getInstance().stopPreview();
        detach();
        previewView = null;
    }

    private void detach() {
        if (previewView != null && previewView.getParent() instanceof ViewGroup) {
            ((ViewGroup) previewView.getParent()).removeView(previewView);
        }
    }
}
