// Stands in for the IM/call SDK (com.cloud.im), replaced in-process: no server is reached.
package com.cloud.im;

import com.cloud.im.model.message.ChatStatus;
import com.cloud.im.model.newmsg.MsgEntity;

import java.util.List;

/** Message events for screens registered through ImClient. */
public interface MessageListener {
    void onMessages(List<MsgEntity> messages);

    void onStatusChanged(String msgId, ChatStatus status, boolean isGroup);
}
