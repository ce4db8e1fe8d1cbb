// Stands in for the IM/call SDK (com.cloud.im), replaced in-process: no server is reached.
package com.cloud.im;

import com.cloud.im.model.message.ChatStatus;
import com.cloud.im.model.newmsg.MsgEntity;

import java.util.List;

/** Chat events: every stored message (sent ones included) and status changes. */
public interface ChatListener {
    void onStatusChanged(String messageId, ChatStatus status, boolean continueFlag);

    void onReceive(List<MsgEntity> messages);
}
