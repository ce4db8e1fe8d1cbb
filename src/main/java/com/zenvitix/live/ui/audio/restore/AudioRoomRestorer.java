package com.zenvitix.live.ui.audio.restore;

import android.content.Intent;

import com.zenvitix.live.SocialApplication;
import com.zenvitix.live.ui.audio.AudioRoomActivity;
import com.zenvitix.live.ui.audio.floatview.AudioRoomFloatState;

public class AudioRoomRestorer {

    /** Brings the kept audio room back to the front after a video call. */
    public static void restore(String roomId, AudioRoomFloatState.Room room) {
        SocialApplication.getAppContext().startActivity(new Intent(SocialApplication.getAppContext(), AudioRoomActivity.class)
                .putExtra("ROOM_ID", roomId)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
    }
}
