// Stand-in for the Zego live video SDK (com.zego.zegoliveroom, not served by any registry here).
package com.zego.zegoliveroom.callback;

public interface IZegoUpdatePublishTargetCallback {
    void onUpdatePublishTargetState(int errorCode, String streamID);
}
