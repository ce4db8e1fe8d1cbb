package com.zenvitix.live.service.call;

import com.cloud.im.media.ImContext;
import com.cloud.im.state.CallState;

/** The running call or live session, as the IM layer holds it. */
public final class CallSessionManager {
    private static final CallSessionManager INSTANCE = new CallSessionManager();

    private CallSessionManager() {
    }

    public static CallSessionManager getInstance() {
        return INSTANCE;
    }

    public boolean isActive() {
        return CallState.isBusy(false);
    }

    /** Clears the in-call state; the caller then closes the room. */
    public void end() {
        ImContext.getInstance().setInCall(false);
        ImContext.getInstance().clearCallState();
    }
}
