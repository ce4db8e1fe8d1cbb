// Stands in for the IM/call SDK (com.cloud.im), replaced in-process: no server is reached.
package com.cloud.im.listener;

import com.cloud.im.CmdListener;
import com.cloud.im.model.message.CmdType;
import com.cloud.im.model.newmsg.MsgEntity;
import com.cloud.im.model.newmsg.MsgGiftEntity;
import com.cloud.im.model.newmsg.VideoPreloadMsg;

public class SimpleCmdListener implements CmdListener {
    @Override
    public void onGlobalGift(MsgEntity message, MsgGiftEntity gift) {
    }

    @Override
    public void onVideoPreload(VideoPreloadMsg command) {
    }

    @Override
    public void onCommand(CmdType type, Object data) {
    }
}
