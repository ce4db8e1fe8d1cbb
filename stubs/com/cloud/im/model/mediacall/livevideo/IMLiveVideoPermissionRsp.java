// Stands in for the IM/call SDK (com.cloud.im), replaced in-process: no server is reached.
package com.cloud.im.model.mediacall.livevideo;

import com.cloud.im.model.mediacall.IMMediaCallError;

public class IMLiveVideoPermissionRsp {
    /** MEDIA_CALL_START once connected; null while waiting. */
    public IMMediaCallError error;
    public long fromUin;
    public String roomId;
    public int streamId;
    /** Time left in ms; 0 or less when no limit is known. */
    public long leftTime;
}
