// Stands in for the IM/call SDK (com.cloud.im), replaced in-process: no server is reached.
package com.cloud.im.model.mediacall;

public class IMMediaCallErrorInfo {
    public IMMediaCallError error;
}
