// Stands in for the IM/call SDK (com.cloud.im), replaced in-process: no server is reached.
package com.cloud.im.model.mediacall;

public enum IMMediaCallError {
    INSUFFICIENT_BALANCE,
    MEDIA_CALL_END,
    MEDIA_CALL_CANCEL,
    MEDIA_CALL_START,
    OTHER_BUSY,
    CONNECT_TIMEOUT
}
