// Stands in for the IM/call SDK (com.cloud.im), replaced in-process: no server is reached.
package com.cloud.im.model.newmsg;

import com.cloud.im.model.message.ChatDirection;
import com.cloud.im.model.message.ChatStatus;
import com.cloud.im.model.message.ChatType;

import java.io.Serializable;

public class MsgEntity implements Serializable {
    public String msgId;
    /** The conversation: the peer's uid. */
    public long convId;
    public long fromId;
    public String fromNick;
    public String avater;
    public ChatType msgType;
    public ChatDirection direction;
    public String content;
    public boolean offline;
    public MsgExtensionData extensionData;
    /** 1 while a translation runs. */
    public int tranlateState;
    public ChatStatus status;
    public long time;

    public String getContent() {
        return content;
    }
}
