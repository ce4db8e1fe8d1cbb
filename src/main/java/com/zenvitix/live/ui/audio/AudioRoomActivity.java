package com.zenvitix.live.ui.audio;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zenvitix.live.R;
import com.zenvitix.live.base.TitleActivity;
import com.zenvitix.live.ui.audio.floatview.AudioRoomFloatState;

/** An audio room, in its smallest form: it shows which room the user is in. */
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
    }
}
