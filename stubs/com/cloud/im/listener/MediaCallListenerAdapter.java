// Stands in for the IM/call SDK (com.cloud.im), replaced in-process: no server is reached.
package com.cloud.im.listener;

import com.cloud.im.MediaCallListener;
import com.cloud.im.model.mediacall.IMMediaCallAcceptedInfo;
import com.cloud.im.model.mediacall.IMMediaCallConnectInfo;
import com.cloud.im.model.mediacall.IMMediaCallErrorInfo;
import com.cloud.im.model.mediacall.IMMediaCallFinishInfo;
import com.cloud.im.model.mediacall.IMMediaCallPermissionInfo;
import com.cloud.im.model.mediacall.IMMediaCallPreparedInfo;

public class MediaCallListenerAdapter implements MediaCallListener {
    @Override
    public void onComingIn(IMMediaCallConnectInfo info) {
    }

    @Override
    public void onPrepared(IMMediaCallPreparedInfo info) {
    }

    @Override
    public void onAccepted(IMMediaCallAcceptedInfo info) {
    }

    @Override
    public void onConnected(IMMediaCallConnectInfo info) {
    }

    @Override
    public void onPermission(IMMediaCallPermissionInfo info) {
    }

    @Override
    public void onError(IMMediaCallErrorInfo info) {
    }

    @Override
    public void onFinished(IMMediaCallFinishInfo info) {
    }
}
