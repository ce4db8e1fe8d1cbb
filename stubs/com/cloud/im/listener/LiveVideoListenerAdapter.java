// Stands in for the IM/call SDK (com.cloud.im), replaced in-process: no server is reached.
package com.cloud.im.listener;

import com.cloud.im.LiveVideoListener;
import com.cloud.im.model.mediacall.IMMediaCallErrorInfo;
import com.cloud.im.model.mediacall.livevideo.IMLiveVideoAcceptNotify;
import com.cloud.im.model.mediacall.livevideo.IMLiveVideoCancelNotify;
import com.cloud.im.model.mediacall.livevideo.IMLiveVideoCloseNotify;
import com.cloud.im.model.mediacall.livevideo.IMLiveVideoConnectNotify;
import com.cloud.im.model.mediacall.livevideo.IMLiveVideoInviteNotify;
import com.cloud.im.model.mediacall.livevideo.IMLiveVideoPermissionRsp;

public class LiveVideoListenerAdapter implements LiveVideoListener {
    @Override
    public void onInvited(IMLiveVideoInviteNotify notify) {
    }

    @Override
    public void onAccept(IMLiveVideoAcceptNotify notify) {
    }

    @Override
    public void onConnect(IMLiveVideoConnectNotify notify) {
    }

    @Override
    public void onClose(IMLiveVideoCloseNotify notify) {
    }

    @Override
    public void onCancel(IMLiveVideoCancelNotify notify) {
    }

    @Override
    public void onPermission(IMLiveVideoPermissionRsp rsp) {
    }

    @Override
    public void onError(IMMediaCallErrorInfo info) {
    }
}
