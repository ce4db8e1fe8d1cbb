// Stand-in for the Zego live video SDK (com.zego.zegoliveroom, not served by any registry here).
package com.zego.zegoliveroom.entity;

/** Passed to callbacks only; the stand-in engine measures nothing, so it carries no data. */
public class ZegoPlayStreamQuality {
}
