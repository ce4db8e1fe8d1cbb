/*
 * Builds and posts the app's notifications for incoming calls, system notices and chat messages
 * through one shared notify method. Each notification's id is taken from its source (caller uin,
 * notice id or conversation id), so a newer one with the same id replaces the older. A tap sends a
 * package-bound broadcast carrying the action name and the Serializable source object.
 */
package com.zenvitix.live.ui.notify;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.cloud.im.model.mediacall.IMMediaCallConnectInfo;
import com.cloud.im.model.newmsg.MsgEntity;
import com.cloud.im.model.notify.SysNotify;
import com.zenvitix.live.R;
import com.zenvitix.live.SocialApplication;

import java.io.Serializable;
import java.util.List;

/**
 * Notifications for calls, messages and system notices. A tap broadcasts
 * "com.gaga.live.CLICK_NOTIFICATION" with the extras "action" and "data", which HomeActivity
 * handles.
 */
public class NotificationHelper {
    /**
     * The single channel id every notification here is posted to.
     */
    private static final String CHANNEL = "live_notify";

    public static void showCallNotification(Context context, IMMediaCallConnectInfo info) {
        // Keyed by the caller's uin, so a second call from the same caller replaces the first
        // notification.
        notify(context, info.fromUin, info.fromNickname, context.getString(R.string.notify_incoming_call), "media_call", info);
    }

    public static void showSysNotification(Context context, SysNotify notify) {
        notify(context, notify.notifyId, context.getString(R.string.app_name), context.getString(R.string.notify_system), "sys_message", notify);
    }

    /** Shows the last message, one notification per conversation. */
    public static void showMessageNotification(Context context, List<MsgEntity> messages) {
        if (messages == null || messages.isEmpty()) {
            return;
        }
        // Only the last entry of the batch is shown; an empty or null list posts nothing.
        MsgEntity message = messages.get(messages.size() - 1);
        notify(context, message.convId, message.fromNick, message.content, "message", message);
    }

    public static void cancel(long id) {
        // The long id is narrowed to int the same way notify narrows it, so the same source id
        // cancels the matching notification.
        NotificationManagerCompat.from(SocialApplication.getAppContext()).cancel((int) id);
    }

    private static void notify(Context context, long id, String title, String text, String action, Serializable data) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from Android O on; creating the channel on every call is harmless
        // because re-creating an existing channel leaves it as it is.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL,
                    context.getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH));
        }
        Intent click = new Intent("com.gaga.live.CLICK_NOTIFICATION")
                .setPackage(context.getPackageName())
                .putExtra("action", action)
                .putExtra("data", data);
        // The narrowed id doubles as the request code, so each source keeps its own PendingIntent,
        // and FLAG_UPDATE_CURRENT puts the newest extras into it.
        PendingIntent pending = PendingIntent.getBroadcast(context, (int) id, click,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // Auto-cancel removes the notification once it is tapped.
        manager.notify((int) id, new NotificationCompat.Builder(context, CHANNEL)
                .setSmallIcon(android.R.drawable.stat_notify_chat)
                .setContentTitle(title)
                .setContentText(text)
                .setContentIntent(pending)
                .setAutoCancel(true)
                .build());
    }
}
