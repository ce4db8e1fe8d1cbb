// Stands in for the IM/call SDK (com.cloud.im), replaced in-process: no server is reached.
package com.cloud.im.model.newmsg;

public class VideoPreloadMsg {
    public long userId;
    public String videoUrl;
}
