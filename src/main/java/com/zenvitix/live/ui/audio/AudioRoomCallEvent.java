package com.zenvitix.live.ui.audio;

import com.cloud.im.model.mediacall.IMMediaCallConnectInfo;
import com.zenvitix.live.api.bean.CallUserInfo;

/** A call that reaches the user inside an audio room, or the caller's cancel of it. */
public class AudioRoomCallEvent {
    public final boolean cancelled;
    public final IMMediaCallConnectInfo connectInfo;
    public final CallUserInfo user;

    public AudioRoomCallEvent(boolean cancelled) {
        this(cancelled, null, null);
    }

    public AudioRoomCallEvent(IMMediaCallConnectInfo connectInfo, CallUserInfo user) {
        this(false, connectInfo, user);
    }

    private AudioRoomCallEvent(boolean cancelled, IMMediaCallConnectInfo connectInfo, CallUserInfo user) {
        this.cancelled = cancelled;
        this.connectInfo = connectInfo;
        this.user = user;
    }
}
