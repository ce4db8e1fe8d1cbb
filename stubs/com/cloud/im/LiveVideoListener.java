// Stands in for the IM/call SDK (com.cloud.im), replaced in-process: no server is reached.
package com.cloud.im;

import com.cloud.im.model.mediacall.IMMediaCallErrorInfo;
import com.cloud.im.model.mediacall.livevideo.IMLiveVideoAcceptNotify;
import com.cloud.im.model.mediacall.livevideo.IMLiveVideoCancelNotify;
import com.cloud.im.model.mediacall.livevideo.IMLiveVideoCloseNotify;
import com.cloud.im.model.mediacall.livevideo.IMLiveVideoConnectNotify;
import com.cloud.im.model.mediacall.livevideo.IMLiveVideoInviteNotify;
import com.cloud.im.model.mediacall.livevideo.IMLiveVideoPermissionRsp;

/** Live-video session events, delivered on the main thread. */
public interface LiveVideoListener {
    void onInvited(IMLiveVideoInviteNotify notify);

    void onAccept(IMLiveVideoAcceptNotify notify);

    void onConnect(IMLiveVideoConnectNotify notify);

    void onClose(IMLiveVideoCloseNotify notify);

    void onCancel(IMLiveVideoCancelNotify notify);

    void onPermission(IMLiveVideoPermissionRsp rsp);

    void onError(IMMediaCallErrorInfo info);
}
