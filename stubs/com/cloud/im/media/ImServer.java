// Plays the part of the IM/call SDK's server (com.cloud.im), which can't be had: what that server
// would push to this user comes in through these methods, which a test or a run calls. Listeners
// get each event later on the main thread (idle the main Looper to see it).
package com.cloud.im.media;

import com.cloud.im.model.mediacall.IMMediaCallConnectInfo;
import com.cloud.im.model.mediacall.IMMediaCallError;
import com.cloud.im.model.mediacall.IMMediaCallFinishInfo;
import com.cloud.im.model.mediacall.IMMediaCallMsgType;
import com.cloud.im.model.mediacall.livevideo.IMLiveVideoAcceptNotify;
import com.cloud.im.model.mediacall.livevideo.IMLiveVideoCancelNotify;
import com.cloud.im.model.mediacall.livevideo.IMLiveVideoCloseNotify;
import com.cloud.im.model.mediacall.livevideo.IMLiveVideoConnectNotify;
import com.cloud.im.model.mediacall.livevideo.IMLiveVideoInviteNotify;
import com.cloud.im.model.message.ChatDirection;
import com.cloud.im.model.message.ChatStatus;
import com.cloud.im.model.message.CmdType;
import com.cloud.im.model.newmsg.MsgEntity;
import com.cloud.im.model.newmsg.VideoPreloadMsg;
import com.cloud.im.model.notify.NotifyHeader;
import com.cloud.im.model.notify.PayNotify;
import com.cloud.im.model.notify.SysNotify;
import com.cloud.im.store.message.MessageStore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class ImServer {
    private static final Set<Long> busyUsers = ConcurrentHashMap.newKeySet();

    private ImServer() {
    }

    /** Marks a peer busy or free; calls and live requests to a busy peer get OTHER_BUSY. */
    public static void setBusy(long uid, boolean busy) {
        if (busy) {
            busyUsers.add(uid);
        } else {
            busyUsers.remove(uid);
        }
    }

    static boolean isBusy(long uid) {
        return busyUsers.contains(uid);
    }

    /**
     * A call from info.fromUin rings: MediaCallListener.onComingIn(info). False, with nothing
     * delivered, while this device is not idle (the caller would hear busy).
     */
    public static boolean pushIncomingCall(IMMediaCallConnectInfo info) {
        return ImContext.getInstance().incomingCall(info);
    }

    /**
     * The peer took this user's outgoing call: onAccepted, then onConnected with duration =
     * allowanceMs (0 = no limit). False if no outgoing call to uid is waiting.
     */
    public static boolean pushCallAccepted(long uid, long allowanceMs) {
        return ImContext.getInstance().callAccepted(uid, allowanceMs);
    }

    /**
     * The peer ended the call (DECLINE_BY, CANCEL, CANCEL_BY or END):
     * MediaCallListener.onFinished{uid, msgType}; the session with uid returns to idle.
     */
    public static void pushCallFinished(long uid, IMMediaCallMsgType type) {
        ImContext context = ImContext.getInstance();
        context.peerEndedCall(uid);
        IMMediaCallFinishInfo info = new IMMediaCallFinishInfo();
        info.uid = uid;
        info.msgType = type;
        context.emit(context.mediaCallListeners, l -> l.onFinished(info));
    }

    /**
     * The server's verdict on the running call or live session (e.g. INSUFFICIENT_BALANCE,
     * MEDIA_CALL_END; null for none) and, if positive, the time left: onPermission at once and on
     * every later tick of that session.
     */
    public static void pushPermission(IMMediaCallError error, long leftTimeMs) {
        ImContext.getInstance().setPermission(error, leftTimeMs);
    }

    /** An invitation to a live video: LiveVideoListener.onInvited. */
    public static void pushLiveInvite(IMLiveVideoInviteNotify notify) {
        ImContext context = ImContext.getInstance();
        context.emit(context.liveVideoListeners, l -> l.onInvited(notify));
    }

    /**
     * The anchor took this viewer's live request: LiveVideoListener.onAccept{roomId, fromUin,
     * streamId} of the request. False if no request to anchorUid is waiting.
     */
    public static boolean pushLiveAccepted(long anchorUid) {
        ImContext context = ImContext.getInstance();
        IMLiveVideoAcceptNotify notify = context.liveAccepted(anchorUid);
        if (notify == null) {
            return false;
        }
        context.emit(context.liveVideoListeners, l -> l.onAccept(notify));
        return true;
    }

    /**
     * A viewer joins this anchor's live: LiveVideoListener.onConnect(notify); the anchor then
     * accepts with ImContext.acceptLive. False, with nothing delivered, while not idle.
     */
    public static boolean pushLiveConnect(IMLiveVideoConnectNotify notify) {
        ImContext context = ImContext.getInstance();
        if (!context.liveViewerJoined(notify.fromUin, notify.roomId, notify.streamId)) {
            return false;
        }
        context.emit(context.liveVideoListeners, l -> l.onConnect(notify));
        return true;
    }

    /** The peer closed the live: LiveVideoListener.onClose{fromUin}; its session returns to idle. */
    public static void pushLiveClose(long fromUin) {
        ImContext context = ImContext.getInstance();
        context.peerEndedLive(fromUin);
        IMLiveVideoCloseNotify notify = new IMLiveVideoCloseNotify();
        notify.fromUin = fromUin;
        context.emit(context.liveVideoListeners, l -> l.onClose(notify));
    }

    /** The peer cancelled the live: LiveVideoListener.onCancel{fromUin}; its session returns to idle. */
    public static void pushLiveCancel(long fromUin) {
        ImContext context = ImContext.getInstance();
        context.peerEndedLive(fromUin);
        IMLiveVideoCancelNotify notify = new IMLiveVideoCancelNotify();
        notify.fromUin = fromUin;
        context.emit(context.liveVideoListeners, l -> l.onCancel(notify));
    }

    /**
     * A message to this user, stored as received and unread (msgId and convId = fromId filled in
     * if missing): MessageListener.onMessages and ChatListener.onReceive; a MsgGiftEntity
     * extension also goes to GiftListener.onGift, and to CmdListener.onGlobalGift if global.
     */
    public static void pushMessage(MsgEntity message) {
        ImContext.getInstance().store(Collections.singletonList(received(message, message.offline)));
    }

    /**
     * Messages kept while this user was away: NotifyListener.onOfflineMessages(header, messages),
     * and stored and delivered as pushMessage does, marked offline.
     */
    public static void pushOfflineMessages(NotifyHeader header, List<MsgEntity> messages) {
        List<MsgEntity> offline = new ArrayList<>();
        for (MsgEntity message : messages) {
            offline.add(received(message, true));
        }
        ImContext context = ImContext.getInstance();
        context.emit(context.notifyListeners, l -> l.onOfflineMessages(header, offline));
        context.store(offline);
    }

    /**
     * A stored message's status changed (RECV_UNREADED on a sent one: the peer got it):
     * ChatListener.onStatusChanged and MessageListener.onStatusChanged.
     */
    public static void pushMessageStatus(String msgId, ChatStatus status) {
        ImContext context = ImContext.getInstance();
        int unreadBefore = context.getUnreadCount();
        MsgEntity message = MessageStore.getInstance().get(msgId);
        if (message != null) {
            message.status = status;
        }
        context.emit(context.chatListeners, l -> l.onStatusChanged(msgId, status, false));
        context.emit(context.messageListeners, l -> l.onStatusChanged(msgId, status, false));
        context.notifyUnread(unreadBefore);
    }

    /** System notices: NotifyListener.onSysNotify(header, notifies). */
    public static void pushSysNotify(NotifyHeader header, List<SysNotify> notifies) {
        ImContext context = ImContext.getInstance();
        context.emit(context.notifyListeners, l -> l.onSysNotify(header, notifies));
    }

    /** Payment notices: NotifyListener.onPayNotify(header, notifies). */
    public static void pushPayNotify(NotifyHeader header, List<PayNotify> notifies) {
        ImContext context = ImContext.getInstance();
        context.emit(context.notifyListeners, l -> l.onPayNotify(header, notifies));
    }

    /** Calls missed while away: NotifyListener.onMediaCallNotify(header, calls). */
    public static void pushMediaCallNotify(NotifyHeader header, List<IMMediaCallConnectInfo> calls) {
        ImContext context = ImContext.getInstance();
        context.emit(context.notifyListeners, l -> l.onMediaCallNotify(header, calls));
    }

    /** A command: GiftListener.onCmd(type, data) and CmdListener.onCommand(type, data). */
    public static void pushCommand(CmdType type, Object data) {
        ImContext context = ImContext.getInstance();
        context.emit(context.giftListeners, l -> l.onCmd(type, data));
        context.emit(context.cmdListeners, l -> l.onCommand(type, data));
    }

    /** A video to cache ahead of a call: CmdListener.onVideoPreload(command). */
    public static void pushVideoPreload(VideoPreloadMsg command) {
        ImContext context = ImContext.getInstance();
        context.emit(context.cmdListeners, l -> l.onVideoPreload(command));
    }

    private static MsgEntity received(MsgEntity message, boolean offline) {
        if (message.msgId == null) {
            message.msgId = UUID.randomUUID().toString();
        }
        if (message.convId == 0L) {
            message.convId = message.fromId;
        }
        if (message.time == 0L) {
            message.time = System.currentTimeMillis();
        }
        message.direction = ChatDirection.RECV;
        message.status = ChatStatus.RECV_UNREADED;
        message.offline = offline;
        return message;
    }
}
