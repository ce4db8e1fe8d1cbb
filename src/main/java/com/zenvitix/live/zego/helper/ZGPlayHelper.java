package com.zenvitix.live.zego.helper;

import android.text.TextUtils;
import android.view.View;

import com.zego.zegoliveroom.ZegoLiveRoom;
import com.zego.zegoliveroom.callback.IZegoLivePlayerCallback;

import java.util.HashMap;
import java.util.Map;

/** Plays remote streams into views. */
public class ZGPlayHelper {
    private static final ZGPlayHelper INSTANCE = new ZGPlayHelper();
    private final Map<String, View> playViews = new HashMap<>();

    private ZGPlayHelper() {
    }

    public static ZGPlayHelper getInstance() {
        return INSTANCE;
    }

    /** False when streamId is empty or the engine refuses, e.g. before a room login. */
    public boolean startPlaying(String streamId, View view) {
        if (TextUtils.isEmpty(streamId)) {
            return false;
        }
        if (!ZGBaseHelper.getInstance().getZegoLiveRoom().startPlayingStream(streamId, view)) {
            return false;
        }
        playViews.put(streamId, view);
        return true;
    }

    /** Moves a stream already playing to another view, without restarting it. */
    void updatePlayView(String streamId, View view) {
        if (playViews.containsKey(streamId)) {
            playViews.put(streamId, view);
        }
    }

    public void stopPlaying(String streamId) {
        playViews.remove(streamId);
        ZegoLiveRoom engine = ZGBaseHelper.getInstance().peekZegoLiveRoom();
        if (engine != null) {
            engine.stopPlayingStream(streamId);
        }
    }

    public void setPlayerCallback(IZegoLivePlayerCallback callback) {
        ZGBaseHelper.getInstance().getZegoLiveRoom().setZegoLivePlayerCallback(callback);
    }

    /** Forgets every stream; the engine stops them when it leaves the room. */
    void clear() {
        playViews.clear();
    }
}
