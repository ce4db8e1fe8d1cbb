package com.zenvitix.live.zego.helper;

import android.util.Log;
import android.view.View;

import com.zego.zegoliveroom.ZegoLiveRoom;
import com.zego.zegoliveroom.callback.IZegoLivePublisherCallback;

/** Sends the own camera stream and shows the local preview. */
public class ZGPublishHelper {
    private static final String TAG = "ZGPublishHelper";
    private static final ZGPublishHelper INSTANCE = new ZGPublishHelper();
    private View previewView;

    private ZGPublishHelper() {
    }

    public static ZGPublishHelper getInstance() {
        return INSTANCE;
    }

    public void setPublisherCallback(IZegoLivePublisherCallback callback) {
        ZGBaseHelper.getInstance().getZegoLiveRoom().setZegoLivePublisherCallback(callback);
    }

    /** False when the engine refuses, e.g. before a room login. */
    public boolean startPublishing(String streamId, String title, int flag) {
        return ZGBaseHelper.getInstance().getZegoLiveRoom().startPublishing(streamId, title, flag);
    }

    /** Stops the current stream; the engine publishes one at a time, so streamId is only logged. */
    public void stopPublishing(String streamId) {
        Log.i(TAG, "stopPublishing " + streamId);
        ZegoLiveRoom engine = ZGBaseHelper.getInstance().peekZegoLiveRoom();
        if (engine != null) {
            engine.stopPublishing();
        }
    }

    public void startPreview(View view) {
        previewView = view;
        ZegoLiveRoom engine = ZGBaseHelper.getInstance().getZegoLiveRoom();
        engine.setPreviewView(view);
        engine.startPreview();
    }

    public void stopPreview() {
        previewView = null;
        ZegoLiveRoom engine = ZGBaseHelper.getInstance().peekZegoLiveRoom();
        if (engine != null) {
            engine.stopPreview();
        }
    }

    /** The view the local preview is shown in, or null while there is no preview. */
    View getPreviewView() {
        return previewView;
    }
}
