// Stands in for the IM/call SDK (com.cloud.im), replaced in-process: no server is reached.
package com.cloud.im.model.mediacall;

public class IMMediaCallPermissionInfo {
    /** Call time left in ms; 0 or less when no limit is known. */
    public long leftTime;
    /** MEDIA_CALL_START once connected; null while waiting. */
    public IMMediaCallError error;
}
