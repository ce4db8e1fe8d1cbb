// Stands in for the IM/call SDK's session (com.cloud.im), run in-process as no IM server can be
// had: login, sending (stored in MessageStore/ConversationManager and delivered to the listeners
// on the main thread) and the one call/live-video state machine. ImServer plays the server's part.
package com.cloud.im.media;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.cloud.im.ChatListener;
import com.cloud.im.CmdListener;
import com.cloud.im.LiveVideoListener;
import com.cloud.im.MediaCallListener;
import com.cloud.im.MessageListener;
import com.cloud.im.NotifyListener;
import com.cloud.im.StatusListener;
import com.cloud.im.contact.ContactInfo;
import com.cloud.im.gift.GiftListener;
import com.cloud.im.model.mediacall.IMMediaCallAcceptedInfo;
import com.cloud.im.model.mediacall.IMMediaCallConnectInfo;
import com.cloud.im.model.mediacall.IMMediaCallError;
import com.cloud.im.model.mediacall.IMMediaCallErrorInfo;
import com.cloud.im.model.mediacall.IMMediaCallPermissionInfo;
import com.cloud.im.model.mediacall.IMMediaCallPreparedInfo;
import com.cloud.im.model.mediacall.IMMediaCallType;
import com.cloud.im.model.mediacall.livevideo.IMLiveVideoAcceptNotify;
import com.cloud.im.model.mediacall.livevideo.IMLiveVideoPermissionRsp;
import com.cloud.im.model.message.ChatDirection;
import com.cloud.im.model.message.ChatType;
import com.cloud.im.model.newmsg.MsgEntity;
import com.cloud.im.model.newmsg.MsgGiftEntity;
import com.cloud.im.state.CallState;
import com.cloud.im.state.CallState.Phase;
import com.cloud.im.storage.manager.ConversationManager;
import com.cloud.im.store.message.MessageStore;
import com.cloud.im.util.AdLogger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

/**
 * The IM session. Calls and live sessions share one state machine (CallState.Phase): the app's
 * own calls move it (startCall, acceptCall, declineCall, cancelCall, endCall, startLive,
 * acceptLive, cancelLive, closeLive), ImServer's pushes move it for the peer's side, and an
 * unanswered call or live request times out. The local user's own terminal actions are not
 * echoed back to the listeners.
 */
public class ImContext {
    static final long PERMISSION_INTERVAL_MS = 1000L;
    static final long HEARTBEAT_INTERVAL_MS = 5000L;
    static final long CALL_TIMER_INTERVAL_MS = 1000L;
    /** An outgoing or ringing call, or a live request, unanswered this long times out. */
    static final long ANSWER_TIMEOUT_MS = 60000L;

    private static final ImContext INSTANCE = new ImContext();

    final List<MediaCallListener> mediaCallListeners = new CopyOnWriteArrayList<>();
    final List<LiveVideoListener> liveVideoListeners = new CopyOnWriteArrayList<>();
    final List<GiftListener> giftListeners = new CopyOnWriteArrayList<>();
    final List<MessageListener> messageListeners = new CopyOnWriteArrayList<>();
    final List<NotifyListener> notifyListeners = new CopyOnWriteArrayList<>();
    final List<ChatListener> chatListeners = new CopyOnWriteArrayList<>();
    final List<CmdListener> cmdListeners = new CopyOnWriteArrayList<>();
    private final List<StatusListener> statusListeners = new CopyOnWriteArrayList<>();
    private volatile UnreadListener unreadListener;
    private Handler handler;

    private volatile ContactInfo self;
    private volatile boolean loggedIn;
    private volatile boolean networkUp = true;

    // The session of the current phase; reset when it returns to IDLE.
    private long currentUid;
    private String roomId;
    private IMMediaCallType callType;
    private int streamId;
    private long phaseSince;
    /** Call time allowed in ms, 0 = no limit. */
    private long allowanceMs;
    private long callDurationMs;
    /** Set by ImServer.pushPermission, reported by every later permission tick. */
    private IMMediaCallError serverError;

    // Kept across sessions.
    private int liveStreamId;
    private long callSourceId;
    private String callExtra;

    private final Runnable permissionCheck = this::permissionTick;
    private final Runnable heartbeat = this::heartbeatTick;
    private final Runnable callTimer = this::callTimerTick;

    public interface UnreadListener {
        void onUnreadChanged(int count);
    }

    public static ImContext getInstance() {
        return INSTANCE;
    }

    /** Logs in as self (token, if given, replaces self's); StatusListeners and callback get true. */
    public void login(ContactInfo self, String token, StatusListener callback) {
        if (self != null && token != null) {
            self.setToken(token);
        }
        this.self = self;
        loggedIn = true;
        boolean connected = isConnected();
        notifyStatus(connected);
        if (callback != null) {
            post(() -> callback.onStatusChanged(connected));
        }
    }

    /** Ends any session, forgets the user and every stored message; StatusListeners get false. */
    public void logout() {
        clearCallState();
        int unreadBefore = getUnreadCount();
        self = null;
        MessageStore.getInstance().clear();
        ConversationManager.getInstance().clear();
        loggedIn = false;
        notifyStatus(false);
        notifyUnread(unreadBefore);
    }

    /** True while logged in and a network is up (see NetStatusReceiver). */
    public boolean isConnected() {
        return loggedIn && networkUp;
    }

    /** Network state from NetStatusReceiver; StatusListeners hear of a change of isConnected(). */
    public void setNetworkAvailable(boolean available) {
        boolean before = isConnected();
        networkUp = available;
        if (before != isConnected()) {
            notifyStatus(isConnected());
        }
    }

    public void addMediaCallListener(MediaCallListener listener) {
        add(mediaCallListeners, listener);
    }

    public void removeMediaCallListener(MediaCallListener listener) {
        mediaCallListeners.remove(listener);
    }

    public void addLiveVideoListener(LiveVideoListener listener) {
        add(liveVideoListeners, listener);
    }

    public void removeLiveVideoListener(LiveVideoListener listener) {
        liveVideoListeners.remove(listener);
    }

    public void addGiftListener(GiftListener listener) {
        add(giftListeners, listener);
    }

    public void removeGiftListener(GiftListener listener) {
        giftListeners.remove(listener);
    }

    public void addMessageListener(MessageListener listener) {
        add(messageListeners, listener);
    }

    public void removeMessageListener(MessageListener listener) {
        messageListeners.remove(listener);
    }

    public void addNotifyListener(NotifyListener listener) {
        add(notifyListeners, listener);
    }

    public void removeNotifyListener(NotifyListener listener) {
        notifyListeners.remove(listener);
    }

    public void addChatListener(ChatListener listener) {
        add(chatListeners, listener);
    }

    public void removeChatListener(ChatListener listener) {
        chatListeners.remove(listener);
    }

    public void addCmdListener(CmdListener listener) {
        add(cmdListeners, listener);
    }

    public void removeCmdListener(CmdListener listener) {
        cmdListeners.remove(listener);
    }

    public void addStatusListener(StatusListener listener) {
        add(statusListeners, listener);
    }

    public void removeStatusListener(StatusListener listener) {
        statusListeners.remove(listener);
    }

    /** Unread received messages over all conversations. */
    public int getUnreadCount() {
        return ConversationManager.getInstance().getTotalUnreadCount();
    }

    /** Called with the new total whenever a stored message changes it. */
    public void setUnreadListener(UnreadListener listener) {
        unreadListener = listener;
    }

    /** The peer of the running call or live session, 0 when idle. */
    public synchronized long getCurrentUid() {
        return currentUid;
    }

    public synchronized void setCallSourceId(long id) {
        callSourceId = id;
    }

    public synchronized void setCallExtra(String extra) {
        callExtra = extra;
    }

    /** Places a call: onPrepared, or onError(OTHER_BUSY) if this device or the peer is busy. */
    public synchronized void startCall(long uid, ContactInfo contact, String roomId, IMMediaCallType type, int source) {
        if (CallState.phase() != Phase.IDLE || ImServer.isBusy(uid)) {
            AdLogger.d("media call", "startCall " + uid + " refused: busy");
            emitMediaError(IMMediaCallError.OTHER_BUSY);
            return;
        }
        enter(Phase.OUTGOING, uid, roomId);
        callType = type;
        IMMediaCallPreparedInfo info = new IMMediaCallPreparedInfo();
        info.uid = uid;
        info.roomId = roomId;
        info.type = type;
        info.source = source;
        info.sourceId = callSourceId;
        info.extra = callExtra;
        emit(mediaCallListeners, l -> l.onPrepared(info));
        startPermissionCheck();
        startHeartbeat();
    }

    /** Takes the ringing (or a notified) call: onAccepted, then onConnected. */
    public synchronized void acceptCall(long uid, String roomId, IMMediaCallType type) {
        Phase phase = CallState.phase();
        if (phase != Phase.IDLE && phase != Phase.INCOMING) {
            AdLogger.d("media call", "acceptCall ignored in " + phase);
            return;
        }
        long allowance = phase == Phase.INCOMING && currentUid == uid ? allowanceMs : 0L;
        enter(Phase.CONNECTED, uid, roomId);
        callType = type;
        allowanceMs = allowance;
        IMMediaCallAcceptedInfo accepted = new IMMediaCallAcceptedInfo();
        accepted.uid = uid;
        accepted.roomId = roomId;
        emit(mediaCallListeners, l -> l.onAccepted(accepted));
        IMMediaCallConnectInfo connected = connectInfo();
        emit(mediaCallListeners, l -> l.onConnected(connected));
        startCallTimer();
        startPermissionCheck();
        startHeartbeat();
    }

    public synchronized void declineCall(long uid, ContactInfo contact, IMMediaCallType type, String roomId) {
        endMediaSession();
        sendCallMessage(uid, ChatType.MEDIA_CALL_DECLINE, "");
    }

    public synchronized void cancelCall(long uid, ContactInfo contact, IMMediaCallType type, String roomId, boolean hasBalance) {
        endMediaSession();
        sendCallMessage(uid, ChatType.MEDIA_CALL_CANCEL, "");
    }

    /** Hangs up; the stored end message holds the duration as "mm:ss". */
    public synchronized void endCall(long uid, ContactInfo contact, IMMediaCallType type, int durationMs, String roomId) {
        endMediaSession();
        long seconds = Math.max(0, durationMs) / 1000L;
        sendCallMessage(uid, ChatType.MEDIA_CALL_END, String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60));
    }

    /** The app's call clock, which overrides the call timer. */
    public synchronized void updateCallDuration(int durationMs) {
        callDurationMs = durationMs;
    }

    /** Asks an anchor to take this viewer: LiveVideoListener.onError(OTHER_BUSY) if busy. */
    public synchronized void startLive(long uid, ContactInfo contact, String liveRoomId, int streamId) {
        if (CallState.phase() != Phase.IDLE || ImServer.isBusy(uid)) {
            AdLogger.d("live video", "startLive " + uid + " refused: busy");
            emitLiveError(IMMediaCallError.OTHER_BUSY);
            return;
        }
        enter(Phase.LIVE_OUTGOING, uid, liveRoomId);
        this.streamId = streamId;
        startPermissionCheck();
        startHeartbeat();
    }

    /** The anchor takes the viewer; permission ticks then carry MEDIA_CALL_START. */
    public synchronized void acceptLive(long uid, String liveRoomId, int streamId) {
        Phase phase = CallState.phase();
        if (phase != Phase.IDLE && phase != Phase.LIVE_INCOMING && phase != Phase.LIVE_OUTGOING) {
            AdLogger.d("live video", "acceptLive ignored in " + phase);
            return;
        }
        enter(Phase.LIVE_CONNECTED, uid, liveRoomId);
        this.streamId = streamId;
        startCallTimer();
        startPermissionCheck();
        startHeartbeat();
    }

    public synchronized void cancelLive(long uid, String liveRoomId, int streamId) {
        endLiveSession();
    }

    public synchronized void closeLive(long uid, String liveRoomId, int streamId) {
        endLiveSession();
    }

    /** The anchor's own stream id, reported in live permission ticks. */
    public synchronized void setLiveStreamId(int streamId) {
        liveStreamId = streamId;
    }

    /** A text in the live room; dropped without a receiver (toUid <= 0) or text. */
    public void sendLiveText(long toUid, ContactInfo contact, int streamId, String text) {
        if (toUid <= 0L || text == null || text.isEmpty()) {
            AdLogger.d("live video", "live text dropped: no receiver or no text");
            return;
        }
        store(Collections.singletonList(sentMessage(toUid, ChatType.TEXT, text)));
    }

    public void stopPermissionCheck() {
        handler().removeCallbacks(permissionCheck);
    }

    public void stopHeartbeat() {
        handler().removeCallbacks(heartbeat);
    }

    public void stopCallTimer() {
        handler().removeCallbacks(callTimer);
    }

    /** Back to IDLE with every session field reset and every timer stopped. */
    public synchronized void clearCallState() {
        toIdle();
        liveStreamId = 0;
    }

    public void setInCall(boolean inCall) {
        CallState.setInCall(inCall);
    }

    // ---- server side, reached through ImServer ----

    synchronized boolean incomingCall(IMMediaCallConnectInfo info) {
        if (CallState.phase() != Phase.IDLE || CallState.isBusy(true)) {
            return false;
        }
        enter(Phase.INCOMING, info.fromUin, info.roomId);
        callType = info.mediaType;
        allowanceMs = info.duration;
        emit(mediaCallListeners, l -> l.onComingIn(info));
        startHeartbeat();
        return true;
    }

    synchronized boolean callAccepted(long uid, long allowance) {
        if (CallState.phase() != Phase.OUTGOING || currentUid != uid) {
            return false;
        }
        enter(Phase.CONNECTED, uid, roomId);
        allowanceMs = allowance;
        IMMediaCallAcceptedInfo accepted = new IMMediaCallAcceptedInfo();
        accepted.uid = uid;
        accepted.roomId = roomId;
        emit(mediaCallListeners, l -> l.onAccepted(accepted));
        IMMediaCallConnectInfo connected = connectInfo();
        emit(mediaCallListeners, l -> l.onConnected(connected));
        startCallTimer();
        return true;
    }

    /** Ends the media session if it is the one with uid. */
    synchronized void peerEndedCall(long uid) {
        Phase phase = CallState.phase();
        if (currentUid == uid && (phase == Phase.OUTGOING || phase == Phase.INCOMING || phase == Phase.CONNECTED)) {
            toIdle();
        }
    }

    /** The accept notice of the waiting live request to anchorUid, which connects; else null. */
    synchronized IMLiveVideoAcceptNotify liveAccepted(long anchorUid) {
        if (CallState.phase() != Phase.LIVE_OUTGOING || currentUid != anchorUid) {
            return null;
        }
        enter(Phase.LIVE_CONNECTED, anchorUid, roomId);
        startCallTimer();
        IMLiveVideoAcceptNotify notify = new IMLiveVideoAcceptNotify();
        notify.fromUin = anchorUid;
        notify.roomId = roomId;
        notify.streamId = streamId;
        return notify;
    }

    synchronized boolean liveViewerJoined(long viewerUid, String liveRoomId, int viewerStreamId) {
        if (CallState.phase() != Phase.IDLE || CallState.isBusy(true)) {
            return false;
        }
        enter(Phase.LIVE_INCOMING, viewerUid, liveRoomId);
        streamId = viewerStreamId;
        startHeartbeat();
        return true;
    }

    /** Ends the live session if it is the one with uid. */
    synchronized void peerEndedLive(long uid) {
        if (currentUid == uid && CallState.isLive(CallState.phase())) {
            toIdle();
        }
    }

    /** Sticky server verdict on the running session; a positive leftTimeMs resets the allowance. */
    synchronized void setPermission(IMMediaCallError error, long leftTimeMs) {
        serverError = error;
        if (leftTimeMs > 0L) {
            allowanceMs = callDurationMs + leftTimeMs;
        }
        emitPermission();
    }

    /** Stores messages and delivers them: onMessages, onReceive, and gifts to the gift listeners. */
    void store(List<MsgEntity> messages) {
        List<MsgEntity> delivered = new ArrayList<>(messages);
        int unreadBefore = getUnreadCount();
        for (MsgEntity message : delivered) {
            MessageStore.getInstance().update(message);
            ConversationManager.getInstance().add(message);
        }
        emit(messageListeners, l -> l.onMessages(delivered));
        emit(chatListeners, l -> l.onReceive(delivered));
        for (MsgEntity message : delivered) {
            if (message.direction == ChatDirection.RECV && message.extensionData instanceof MsgGiftEntity) {
                MsgGiftEntity gift = (MsgGiftEntity) message.extensionData;
                emit(giftListeners, l -> l.onGift(message, gift));
                if (gift.isGlobal) {
                    emit(cmdListeners, l -> l.onGlobalGift(message, gift));
                }
            }
        }
        notifyUnread(unreadBefore);
    }

    void notifyUnread(int before) {
        int after = getUnreadCount();
        UnreadListener listener = unreadListener;
        if (listener != null && after != before) {
            post(() -> listener.onUnreadChanged(after));
        }
    }

    /** Calls event on each listener of the list, later on the main thread. */
    <T> void emit(List<T> listeners, Consumer<T> event) {
        post(() -> {
            for (T listener : listeners) {
                event.accept(listener);
            }
        });
    }

    // ---- internals ----

    private static <T> void add(List<T> listeners, T listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    private synchronized Handler handler() {
        Looper main = Looper.getMainLooper();
        if (handler == null || handler.getLooper() != main) {
            handler = new Handler(main);
        }
        return handler;
    }

    private void post(Runnable runnable) {
        handler().post(runnable);
    }

    private void notifyStatus(boolean connected) {
        emit(statusListeners, l -> l.onStatusChanged(connected));
    }

    private void enter(Phase phase, long uid, String room) {
        CallState.setPhase(phase);
        phaseSince = SystemClock.uptimeMillis();
        currentUid = uid;
        roomId = room;
    }

    private void toIdle() {
        CallState.setPhase(Phase.IDLE);
        currentUid = 0L;
        roomId = null;
        callType = null;
        streamId = 0;
        phaseSince = 0L;
        allowanceMs = 0L;
        callDurationMs = 0L;
        serverError = null;
        stopPermissionCheck();
        stopHeartbeat();
        stopCallTimer();
    }

    private void endMediaSession() {
        Phase phase = CallState.phase();
        if (phase == Phase.OUTGOING || phase == Phase.INCOMING || phase == Phase.CONNECTED) {
            toIdle();
        }
    }

    private void endLiveSession() {
        if (CallState.isLive(CallState.phase())) {
            toIdle();
        }
    }

    private IMMediaCallConnectInfo connectInfo() {
        IMMediaCallConnectInfo info = new IMMediaCallConnectInfo();
        info.fromUin = currentUid;
        info.roomId = roomId;
        info.mediaType = callType;
        info.duration = allowanceMs;
        return info;
    }

    private MsgEntity sentMessage(long convId, ChatType type, String content) {
        ContactInfo me = self;
        MsgEntity message = new MsgEntity();
        message.msgId = UUID.randomUUID().toString();
        message.convId = convId;
        message.fromId = me != null ? me.getUid() : 0L;
        message.msgType = type;
        message.direction = ChatDirection.SEND;
        message.content = content;
        message.time = System.currentTimeMillis();
        return message;
    }

    private void sendCallMessage(long uid, ChatType type, String content) {
        store(Collections.singletonList(sentMessage(uid, type, content)));
    }

    private void emitMediaError(IMMediaCallError error) {
        IMMediaCallErrorInfo info = new IMMediaCallErrorInfo();
        info.error = error;
        emit(mediaCallListeners, l -> l.onError(info));
    }

    private void emitLiveError(IMMediaCallError error) {
        IMMediaCallErrorInfo info = new IMMediaCallErrorInfo();
        info.error = error;
        emit(liveVideoListeners, l -> l.onError(info));
    }

    private void startPermissionCheck() {
        handler().removeCallbacks(permissionCheck);
        handler().postDelayed(permissionCheck, PERMISSION_INTERVAL_MS);
    }

    private void startHeartbeat() {
        handler().removeCallbacks(heartbeat);
        handler().postDelayed(heartbeat, HEARTBEAT_INTERVAL_MS);
    }

    private void startCallTimer() {
        handler().removeCallbacks(callTimer);
        handler().postDelayed(callTimer, CALL_TIMER_INTERVAL_MS);
    }

    private synchronized void permissionTick() {
        if (emitPermission()) {
            handler().postDelayed(permissionCheck, PERMISSION_INTERVAL_MS);
        }
    }

    /**
     * Reports the session's permission: the server's verdict if it gave one, else MEDIA_CALL_START
     * once connected (INSUFFICIENT_BALANCE once an allowance is used up) and null while waiting.
     * False when no call or live session runs that gets permission reports.
     */
    private boolean emitPermission() {
        Phase phase = CallState.phase();
        boolean connected = phase == Phase.CONNECTED || phase == Phase.LIVE_CONNECTED;
        long leftTime = allowanceMs > 0L ? Math.max(0L, allowanceMs - callDurationMs) : 0L;
        IMMediaCallError error = serverError;
        if (error == null && connected) {
            error = allowanceMs > 0L && leftTime == 0L ? IMMediaCallError.INSUFFICIENT_BALANCE : IMMediaCallError.MEDIA_CALL_START;
        }
        if (phase == Phase.OUTGOING || phase == Phase.CONNECTED) {
            IMMediaCallPermissionInfo info = new IMMediaCallPermissionInfo();
            info.error = error;
            info.leftTime = leftTime;
            emit(mediaCallListeners, l -> l.onPermission(info));
            return true;
        }
        if (CallState.isLive(phase)) {
            IMLiveVideoPermissionRsp rsp = new IMLiveVideoPermissionRsp();
            rsp.error = error;
            rsp.fromUin = currentUid;
            rsp.roomId = roomId;
            rsp.streamId = streamId > 0 ? streamId : liveStreamId;
            rsp.leftTime = leftTime;
            emit(liveVideoListeners, l -> l.onPermission(rsp));
            return true;
        }
        return false;
    }

    private synchronized void heartbeatTick() {
        Phase phase = CallState.phase();
        if (phase == Phase.IDLE) {
            return;
        }
        boolean waiting = phase == Phase.OUTGOING || phase == Phase.INCOMING || phase == Phase.LIVE_OUTGOING || phase == Phase.LIVE_INCOMING;
        if (waiting && SystemClock.uptimeMillis() - phaseSince >= ANSWER_TIMEOUT_MS) {
            AdLogger.d("media call", phase + " with " + currentUid + " timed out");
            toIdle();
            if (CallState.isLive(phase)) {
                emitLiveError(IMMediaCallError.CONNECT_TIMEOUT);
            } else {
                emitMediaError(IMMediaCallError.CONNECT_TIMEOUT);
            }
            return;
        }
        handler().postDelayed(heartbeat, HEARTBEAT_INTERVAL_MS);
    }

    private synchronized void callTimerTick() {
        Phase phase = CallState.phase();
        if (phase == Phase.CONNECTED || phase == Phase.LIVE_CONNECTED) {
            callDurationMs += CALL_TIMER_INTERVAL_MS;
            handler().postDelayed(callTimer, CALL_TIMER_INTERVAL_MS);
        }
    }
}
