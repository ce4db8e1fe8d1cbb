// Stands in for the IM/call SDK (com.cloud.im), replaced in-process: no server is reached.
package com.cloud.im.model.mediacall.livevideo;

/** The anchor accepted this viewer's live request. */
public class IMLiveVideoAcceptNotify {
    public String roomId;
    public long fromUin;
    public int streamId;
}
