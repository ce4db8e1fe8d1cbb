package com.zenvitix.live.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.zenvitix.live.base.common.web.WebViewActivity;
import com.zenvitix.live.ui.audio.AudioRoomActivity;

/** Opens the links of banners and notices. */
public class LiveRoomLauncher {

    /** http(s) links open in the in-app browser, other links as deep links when something handles them. */
    public static void openLink(Context context, String link) {
        if (TextUtils.isEmpty(link)) {
            return;
        }
        if (link.startsWith("http://") || link.startsWith("https://")) {
            WebViewActivity.start(context, link);
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }

    public static void openRoom(Context context, String roomId) {
        AudioRoomActivity.start(context, roomId);
    }
}
