// Stands in for the IM/call SDK (com.cloud.im), replaced in-process: no server is reached.
package com.cloud.im.model.mediacall.livevideo;

public class IMLiveVideoCloseNotify {
    public long fromUin;
}
