// Stand-in for the Zego live video SDK (com.zego.zegoliveroom, not served by any registry here).
package com.zego.zegoliveroom.entity;

public class ZegoStreamInfo {
    public String streamID;
}
