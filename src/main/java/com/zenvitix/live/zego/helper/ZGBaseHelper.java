package com.zenvitix.live.zego.helper;

import com.faceunity.FURenderer;
import com.zego.zegoliveroom.ZegoLiveRoom;
import com.zego.zegoliveroom.callback.IZegoLoginCompletionCallback;
import com.zego.zegoliveroom.callback.IZegoRoomCallback;
import com.zenvitix.live.SocialApplication;

/** Owns the video engine of the current call: its room, its beauty renderer, its release. */
public class ZGBaseHelper {
    private static final ZGBaseHelper INSTANCE = new ZGBaseHelper();
    private ZegoLiveRoom zegoLiveRoom;
    private FURenderer fuRenderer;
    private String roomId;

    private ZGBaseHelper() {
    }

    public static ZGBaseHelper getInstance() {
        return INSTANCE;
    }

    /** The engine, created on first use. */
    public synchronized ZegoLiveRoom getZegoLiveRoom() {
        if (zegoLiveRoom == null) {
            zegoLiveRoom = new ZegoLiveRoom();
        }
        return zegoLiveRoom;
    }

    /** The engine if one was created, without creating it. */
    synchronized ZegoLiveRoom peekZegoLiveRoom() {
        return zegoLiveRoom;
    }

    public void loginRoom(String roomId, int role, IZegoLoginCompletionCallback callback) {
        this.roomId = roomId;
        getZegoLiveRoom().loginRoom(roomId, role, callback);
    }

    public void leaveRoom() {
        ZegoLiveRoom engine = peekZegoLiveRoom();
        if (roomId != null && engine != null) {
            engine.logoutRoom();
        }
        roomId = null;
    }

    public void setRoomCallback(IZegoRoomCallback callback) {
        getZegoLiveRoom().setZegoRoomCallback(callback);
    }

    /** The beauty renderer on the engine's capture, created once per engine. */
    public synchronized FURenderer getFuRenderer() {
        if (fuRenderer == null) {
            fuRenderer = new FURenderer(SocialApplication.getAppContext());
        }
        return fuRenderer;
    }

    /** Null removes the listener. */
    public void setTrackStatusListener(FURenderer.OnTrackStatusChangedListener listener) {
        synchronized (this) {
            if (listener == null && fuRenderer == null) {
                return;
            }
        }
        getFuRenderer().setOnTrackStatusChangedListener(listener);
    }

    /** Leaves the room, stops preview, publishing and playing, and frees the renderer and engine. */
    public void release() {
        leaveRoom();
        ZGPublishHelper.getInstance().stopPreview();
        ZGPlayHelper.getInstance().clear();
        ZegoLiveRoom engine;
        synchronized (this) {
            engine = zegoLiveRoom;
            zegoLiveRoom = null;
            fuRenderer = null;
        }
        if (engine != null) {
            engine.unInitSDK();
        }
    }
}
