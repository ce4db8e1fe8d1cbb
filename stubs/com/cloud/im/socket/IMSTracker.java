// Stands in for the IM/call SDK (com.cloud.im), replaced in-process: no server is reached.
package com.cloud.im.socket;

import com.cloud.im.model.mediacall.IMMediaCallError;
import com.cloud.im.util.AdLogger;

/** The timeline of one call or live session, kept in memory and logged. */
public class IMSTracker {
    private static final IMSTracker INSTANCE = new IMSTracker();

    private boolean live;
    private boolean passive;
    private long remoteUid;
    private boolean connected;
    private Step lastStep;
    private FinishReason finishReason;
    private String roomId;
    private String streamName;
    private long startTime;
    private long connectedTime;
    private long endTime;

    public enum Step {
        Live_From_UI_Start, Live_From_ZEGO_Login, Live_From_ZEGO_Push, Live_From_IM_Start, Live_From_ZEGO_Pull, Live_From_UI_Connected,
        Live_To_UI_Start, Live_To_ZEGO_Login, Live_To_ZEGO_Push, Live_To_IM_Accept, Live_To_ZEGO_Pull, Live_To_UI_Connected,
        Video_From_UI_Start, Video_From_ZEGO_Login, Video_From_ZEGO_Push, Video_From_IM_Start, Video_From_ZEGO_Pull, Video_From_UI_Connected,
        Video_To_UI_Start, Video_To_UI_Accept, Video_To_ZEGO_Login, Video_To_ZEGO_Push, Video_To_IM_Accept, Video_To_ZEGO_Pull, Video_To_UI_Connected
    }

    public enum FinishReason {
        Cancel, CancelBy, Close, CloseBy, Decline, DeclineBy, ExitLive, KickOut, NetFail, NoFace, PullFail,
        Error_INSUFFICIENT_BALANCE, Error_MEDIA_CALL_END, Error_MEDIA_CALL_CANCEL, Error_MEDIA_CALL_START, Error_OTHER_BUSY, Error_CONNECT_TIMEOUT
    }

    public static IMSTracker getInstance() {
        return INSTANCE;
    }

    /** Starts a new timeline, dropping the previous one. */
    public synchronized void startSession(boolean isLive, boolean isPassive, long remoteUid) {
        lastStep = null;
        finishReason = null;
        roomId = null;
        streamName = null;
        connectedTime = 0L;
        endTime = 0L;
        startTime = System.currentTimeMillis();
        updateSession(isLive, isPassive, remoteUid, false);
    }

    public synchronized void updateSession(boolean isLive, boolean isPassive, long remoteUid, boolean connected) {
        this.live = isLive;
        this.passive = isPassive;
        this.remoteUid = remoteUid;
        this.connected = connected;
    }

    public synchronized void step(Step step) {
        lastStep = step;
        AdLogger.d("tracker", step + " after " + (System.currentTimeMillis() - startTime) + " ms");
    }

    /** The first reason given wins. */
    public synchronized void finish(FinishReason reason) {
        if (finishReason != null) {
            return;
        }
        finishReason = reason;
        endTime = System.currentTimeMillis();
        AdLogger.d("tracker", "finish " + reason + (live ? " live" : " video") + (passive ? " passive" : "") + " remote=" + remoteUid
                + " connected=" + connected + " room=" + roomId + " stream=" + streamName + " duration=" + getDuration());
    }

    public FinishReason toFinishReason(IMMediaCallError error) {
        return FinishReason.valueOf("Error_" + error.name());
    }

    public synchronized void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public synchronized void setStreamName(String streamName) {
        this.streamName = streamName;
    }

    public synchronized void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public synchronized void setConnectedTime(long connectedTime) {
        this.connectedTime = connectedTime;
    }

    public void onLoginResult(int code) {
        AdLogger.d("tracker", "login result " + code);
    }

    public void onPublishResult(int code) {
        AdLogger.d("tracker", "publish result " + code);
    }

    public void onPlayResult(int code) {
        AdLogger.d("tracker", "play result " + code);
    }

    /** The finish reason if finished, else the last step, else "Init". */
    public synchronized String getStatus() {
        if (finishReason != null) {
            return finishReason.name();
        }
        return lastStep != null ? lastStep.name() : "Init";
    }

    /** Connected time in ms up to the finish (or now); 0 if never connected. */
    public synchronized long getDuration() {
        if (connectedTime <= 0L) {
            return 0L;
        }
        return (endTime > 0L ? endTime : System.currentTimeMillis()) - connectedTime;
    }
}
