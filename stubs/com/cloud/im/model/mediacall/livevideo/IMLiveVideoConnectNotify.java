// Stands in for the IM/call SDK (com.cloud.im), replaced in-process: no server is reached.
package com.cloud.im.model.mediacall.livevideo;

import java.io.Serializable;

/** A viewer joined this anchor's live. */
public class IMLiveVideoConnectNotify implements Serializable {
    public long fromUin;
    public String roomId;
    public int streamId;
}
