package com.zenvitix.live.ui.audio;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.cloud.im.model.mediacall.IMMediaCallType;
import com.zenvitix.live.R;
import com.zenvitix.live.base.TitleActivity;
import com.zenvitix.live.ui.audio.floatview.AudioRoomFloatState;
import com.zenvitix.live.zego.ui.LiveActivity;
import com.zenvitix.live.zego.ui.VoiceCallActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/** An audio room, in its smallest form: it shows which room the user is in and takes the calls that come in meanwhile. */
public class AudioRoomActivity extends TitleActivity {

    public static void start(Context context, String roomId) {
        launch(context, new Intent(context, AudioRoomActivity.class).putExtra("ROOM_ID", roomId));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String roomId = getIntent().getStringExtra("ROOM_ID");
        AudioRoomFloatState.getInstance().setRoom(new AudioRoomFloatState.Room(roomId));
        showTitle(getString(R.string.audio_room_title, roomId));
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /** A call HomeActivity passed on while this room is on top opens its call screen; a cancel opens nothing. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AudioRoomCallEvent event) {
        if (!event.cancelled && event.connectInfo.mediaType == IMMediaCallType.VIDEO) {
            LiveActivity.startCall(this, event.user, false, true, event.connectInfo.duration);
        } else if (!event.cancelled && event.connectInfo.mediaType == IMMediaCallType.VOICE) {
            VoiceCallActivity.start(this, event.user, true, event.connectInfo.duration);
        }
    }
}
