// Stands in for the IM/call SDK (com.cloud.im), replaced in-process: no server is reached.
package com.cloud.im;

import com.cloud.im.model.mediacall.IMMediaCallAcceptedInfo;
import com.cloud.im.model.mediacall.IMMediaCallConnectInfo;
import com.cloud.im.model.mediacall.IMMediaCallErrorInfo;
import com.cloud.im.model.mediacall.IMMediaCallFinishInfo;
import com.cloud.im.model.mediacall.IMMediaCallPermissionInfo;
import com.cloud.im.model.mediacall.IMMediaCallPreparedInfo;

/** One-to-one call events, delivered on the main thread. */
public interface MediaCallListener {
    void onComingIn(IMMediaCallConnectInfo info);

    void onPrepared(IMMediaCallPreparedInfo info);

    void onAccepted(IMMediaCallAcceptedInfo info);

    void onConnected(IMMediaCallConnectInfo info);

    void onPermission(IMMediaCallPermissionInfo info);

    void onError(IMMediaCallErrorInfo info);

    void onFinished(IMMediaCallFinishInfo info);
}
