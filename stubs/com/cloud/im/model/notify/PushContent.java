// Stands in for the IM/call SDK (com.cloud.im), replaced in-process: no server is reached.
package com.cloud.im.model.notify;

import com.cloud.im.model.mediacall.IMMediaCallConnectInfo;
import com.cloud.im.model.newmsg.MsgEntity;

import java.util.List;
import java.util.Map;

/** The payload of a system push (a notification tap hands it to the app). */
public class PushContent {
    public List<MsgEntity> messages;
    public List<IMMediaCallConnectInfo> mediaCalls;
    public List<SysNotify> sysNotifies;
    public Map<String, String> extras;
}
