// Stands in for the IM/call SDK (com.cloud.im), replaced in-process: no server is reached.
package com.cloud.im.data;

import com.cloud.im.model.mediacall.IMMediaCallConnectInfo;
import com.cloud.im.model.newmsg.MsgEntity;
import com.cloud.im.store.message.MessageStore;

/** Lookups and the bookkeeping of a pending call. */
public class ImDataManager {
    private static final ImDataManager INSTANCE = new ImDataManager();
    private long callTime;
    private IMMediaCallConnectInfo callInfo;

    public static ImDataManager getInstance() {
        return INSTANCE;
    }

    /** The stored message with that id, or null. */
    public MsgEntity getMessage(String msgId) {
        return MessageStore.getInstance().get(msgId);
    }

    public void setCallTime(long ms) {
        callTime = ms;
    }

    /** Null clears it. */
    public void setCallInfo(IMMediaCallConnectInfo info) {
        callInfo = info;
    }
}
