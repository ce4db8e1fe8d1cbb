// Stand-in for the Zego live video engine (com.zego.zegoliveroom.ZegoLiveRoom, not served by any
// registry here). It captures, sends and shows no video: it accepts the calls, keeps the room and
// the streams played, and reports success through the callbacks set on it, on the main thread.
package com.zego.zegoliveroom;

import android.os.Handler;
import android.os.Looper;

import com.zego.zegoliveroom.callback.IZegoLivePlayerCallback;
import com.zego.zegoliveroom.callback.IZegoLivePublisherCallback;
import com.zego.zegoliveroom.callback.IZegoLoginCompletionCallback;
import com.zego.zegoliveroom.callback.IZegoRoomCallback;
import com.zego.zegoliveroom.callback.IZegoUpdatePublishTargetCallback;
import com.zego.zegoliveroom.entity.ZegoStreamInfo;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public class ZegoLiveRoom {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Set<String> playing = new HashSet<>();
    private IZegoRoomCallback roomCallback;
    private IZegoLivePlayerCallback playerCallback;
    private IZegoLivePublisherCallback publisherCallback;
    private String roomID;

    public void setZegoRoomCallback(IZegoRoomCallback callback) {
        roomCallback = callback;
    }

    public void setZegoLivePlayerCallback(IZegoLivePlayerCallback callback) {
        playerCallback = callback;
    }

    public void setZegoLivePublisherCallback(IZegoLivePublisherCallback callback) {
        publisherCallback = callback;
    }

    /** Enters the room; the callback gets 0 and the room's streams (none are known here). */
    public boolean loginRoom(String roomID, int role, IZegoLoginCompletionCallback callback) {
        this.roomID = roomID;
        if (callback != null) {
            main.post(() -> callback.onLoginCompletion(0, new ZegoStreamInfo[0]));
        }
        return true;
    }

    public boolean logoutRoom() {
        roomID = null;
        playing.clear();
        return true;
    }

    /** Reports the stream as playing (state 0); the view shows nothing. */
    public boolean startPlayingStream(String streamID, Object view) {
        if (roomID == null || streamID == null) {
            return false;
        }
        playing.add(streamID);
        // Reported to the callback set when the state arrives, as a play may start before it is set.
        main.post(() -> {
            IZegoLivePlayerCallback callback = playerCallback;
            if (callback != null) {
                callback.onPlayStateUpdate(0, streamID);
            }
        });
        return true;
    }

    public boolean stopPlayingStream(String streamID) {
        return playing.remove(streamID);
    }

    /** Reports the stream as published (state 0). */
    public boolean startPublishing(String streamID, String title, int flag) {
        if (roomID == null || streamID == null) {
            return false;
        }
        IZegoLivePublisherCallback callback = publisherCallback;
        if (callback != null) {
            main.post(() -> callback.onPublishStateUpdate(0, streamID, new HashMap<>()));
        }
        return true;
    }

    public boolean stopPublishing() {
        return true;
    }

    /** Reports the relay target of the stream as set (0); nothing is relayed. */
    public boolean addPublishTarget(String target, String streamID, IZegoUpdatePublishTargetCallback callback) {
        if (callback != null) {
            main.post(() -> callback.onUpdatePublishTargetState(0, streamID));
        }
        return true;
    }

    public boolean setPreviewView(Object view) {
        return true;
    }

    public boolean startPreview() {
        return true;
    }

    public boolean stopPreview() {
        return true;
    }

    public boolean setViewMode(int mode, String streamID) {
        return true;
    }

    public boolean setBuiltInSpeakerOn(boolean on) {
        return true;
    }

    public boolean enableMic(boolean enable) {
        return true;
    }

    public boolean enableCamera(boolean enable) {
        return true;
    }

    public boolean enableAEC(boolean enable) {
        return true;
    }

    /** Leaves the room and drops every callback; nothing is reported afterwards. */
    public boolean unInitSDK() {
        logoutRoom();
        roomCallback = null;
        playerCallback = null;
        publisherCallback = null;
        main.removeCallbacksAndMessages(null);
        return true;
    }
}
