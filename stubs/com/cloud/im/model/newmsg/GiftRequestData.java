// Stands in for the IM/call SDK (com.cloud.im), replaced in-process: no server is reached.
package com.cloud.im.model.newmsg;

/** A peer's request for a gift. */
public class GiftRequestData extends MsgExtensionData {
    /** The gift's id. */
    public int giftId;
    /** The gift's price. */
    public int diamond;
}
