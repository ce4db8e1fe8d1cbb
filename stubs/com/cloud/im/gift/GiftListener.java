// Stands in for the IM/call SDK (com.cloud.im), replaced in-process: no server is reached.
package com.cloud.im.gift;

import com.cloud.im.model.message.CmdType;
import com.cloud.im.model.newmsg.MsgEntity;
import com.cloud.im.model.newmsg.MsgGiftEntity;

/** Gifts and commands for the call screen. */
public interface GiftListener {
    void onCmd(CmdType type, Object data);

    void onGift(MsgEntity message, MsgGiftEntity gift);
}
