package com.zenvitix.live.ui.common;

import com.zenvitix.live.api.bean.HostInfo;

/** A request to call a host, handled by HomeActivity. */
public class LiveVideoCallEvent {
    /** Where the latest call request came from, e.g. "live" or "user_home_invite". */
    public static String callFrom;

    private final int callType;
    private final HostInfo user;
    private final int source;

    /**
     * @param ref      the invite type or card id behind the request (not kept)
     * @param callType 2 video, 1 voice
     * @param source   the request's origin code, 10005 = an invite
     */
    public LiveVideoCallEvent(long ref, int callType, HostInfo user, int source) {
        this.callType = callType;
        this.user = user;
        this.source = source;
    }

    public LiveVideoCallEvent(long ref, int callType, HostInfo user) {
        this(ref, callType, user, 0);
    }

    public int getCallType() {
        return callType;
    }

    public HostInfo getUser() {
        return user;
    }

    public int getSource() {
        return source;
    }
}
