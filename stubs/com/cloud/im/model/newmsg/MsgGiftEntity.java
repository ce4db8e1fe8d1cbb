// Stands in for the IM/call SDK (com.cloud.im), replaced in-process: no server is reached.
package com.cloud.im.model.newmsg;

public class MsgGiftEntity extends MsgExtensionData {
    public boolean isGlobal;
    /** URL of the gift's animation file. */
    public String effect;
    public String image;
    public boolean isDynamicShowed;
}
