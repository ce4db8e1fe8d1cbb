// Stands in for the IM/call SDK (com.cloud.im), replaced in-process: no server is reached.
package com.cloud.im;

import com.cloud.im.model.message.CmdType;
import com.cloud.im.model.newmsg.MsgEntity;
import com.cloud.im.model.newmsg.MsgGiftEntity;
import com.cloud.im.model.newmsg.VideoPreloadMsg;

/** Commands the server pushes to the whole app. */
public interface CmdListener {
    void onGlobalGift(MsgEntity message, MsgGiftEntity gift);

    void onVideoPreload(VideoPreloadMsg command);

    void onCommand(CmdType type, Object data);
}
