package com.zenvitix.live.ui.audio;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zenvitix.live.R;
import com.zenvitix.live.ui.audio.floatview.AudioRoomFloatState;

/** An audio room, in its smallest form: it shows which room the user is in. */
public class AudioRoomActivity extends AppCompatActivity {

    public static void start(Context context, String roomId) {
        Intent intent = new Intent(context, AudioRoomActivity.class).putExtra("ROOM_ID", roomId);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String roomId = getIntent().getStringExtra("ROOM_ID");
        AudioRoomFloatState.getInstance().setRoom(new AudioRoomFloatState.Room(roomId));
        TextView title = new TextView(this);
        title.setText(getString(R.string.audio_room_title, roomId));
        setContentView(title);
    }
}
