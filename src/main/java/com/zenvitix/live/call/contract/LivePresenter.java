package com.zenvitix.live.call.contract;

import com.zenvitix.live.base.BasePresenter;

public interface LivePresenter extends BasePresenter<LiveView> {
    /** Tells the server a live session connected; the answer carries the anchor's face-check config. */
    void reportConnected();

    void closeLive(long streamId);

    /** Asks what a call to remoteUid costs; callSource names the entry that started it. */
    void loadAccount(long remoteUid, String callSource);
}
