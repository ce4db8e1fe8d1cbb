// Stand-in for the Zego live video SDK (com.zego.zegoliveroom, not served by any registry here).
package com.zego.zegoliveroom.callback;

import com.zego.zegoliveroom.entity.ZegoRoomInfo;
import com.zego.zegoliveroom.entity.ZegoStreamInfo;

public interface IZegoRoomCallback {
    /** type 2001: streams added; 2002: streams deleted. */
    void onStreamUpdated(int type, ZegoStreamInfo[] streams, String roomID);

    void onDisconnect(int errorCode, String roomID);

    void onKickOut(int reason, String roomID, String customReason);

    void onNetworkQuality(String userID, int txQuality, int rxQuality);

    void onReconnect(int errorCode, String roomID);

    void onRecvCustomCommand(String userID, String userName, String content, String roomID);

    void onRoomInfoUpdated(ZegoRoomInfo roomInfo, String roomID);

    void onStreamExtraInfoUpdated(ZegoStreamInfo[] streams, String roomID);

    void onTempBroken(int errorCode, String roomID);

    void onTokenWillExpired(String roomID, int remainTimeInSecond);
}
