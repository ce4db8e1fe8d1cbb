// Stands in for the IM/call SDK (com.cloud.im), replaced in-process: no server is reached.
package com.cloud.im.model.mediacall;

/** What an outgoing call was started with. */
public class IMMediaCallPreparedInfo {
    public long uid;
    public String roomId;
    public IMMediaCallType type;
    public int source;
    public long sourceId;
    public String extra;
}
