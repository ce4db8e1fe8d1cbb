/*
 * Decides which IM messages are reported and builds their event properties from the message's
 * conversation id.
 */
package com.zenvitix.live.stats;

import com.cloud.im.model.message.ChatDirection;
import com.cloud.im.model.newmsg.MsgEntity;

import java.util.HashMap;
import java.util.Map;

public final class MessageParams {
    private MessageParams() {
    }

    /** Only chat messages received live are reported. */
    public static boolean shouldReport(MsgEntity m) {
        // A null message is rejected before its fields are read, and messages delivered while
        // offline fail the last test.
        return m != null && m.direction == ChatDirection.RECV && !m.offline;
    }

    public static Map<String, Object> build(String action, MsgEntity m) {
        Map<String, Object> map = new HashMap<>();
        map.put("action", action);
        map.put("conv_id", m.convId);
        return map;
    }
}
