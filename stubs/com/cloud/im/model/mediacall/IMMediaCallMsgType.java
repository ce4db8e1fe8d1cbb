// Stands in for the IM/call SDK (com.cloud.im), replaced in-process: no server is reached.
package com.cloud.im.model.mediacall;

/** How a call ended: declined or cancelled by the peer, cancelled, or ended. */
public enum IMMediaCallMsgType {
    DECLINE_BY,
    CANCEL,
    CANCEL_BY,
    END
}
