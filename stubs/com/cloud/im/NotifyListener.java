// Stands in for the IM/call SDK (com.cloud.im), replaced in-process: no server is reached.
package com.cloud.im;

import com.cloud.im.model.mediacall.IMMediaCallConnectInfo;
import com.cloud.im.model.newmsg.MsgEntity;
import com.cloud.im.model.notify.NotifyHeader;
import com.cloud.im.model.notify.PayNotify;
import com.cloud.im.model.notify.SysNotify;

import java.util.List;

/** Server notices, delivered on the main thread. */
public interface NotifyListener {
    void onSysNotify(NotifyHeader header, List<SysNotify> notifies);

    void onOfflineMessages(NotifyHeader header, List<MsgEntity> messages);

    void onMediaCallNotify(NotifyHeader header, List<IMMediaCallConnectInfo> calls);

    void onPayNotify(NotifyHeader header, List<PayNotify> notifies);

    void onActivityNotify(NotifyHeader header, List<SysNotify> notifies);
}
