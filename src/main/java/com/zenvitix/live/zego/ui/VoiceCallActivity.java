/*
 * Starts the voice call screen with the call's user, direction and duration as intent extras. On
 * create the screen only sets its layout and does not read the extras.
 */
package com.zenvitix.live.zego.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.zenvitix.live.R;
import com.zenvitix.live.base.TitleActivity;
import com.zenvitix.live.data.bean.CallUser;

/** The voice call screen, in its smallest form. */
public class VoiceCallActivity extends AppCompatActivity {
    public static void start(Context ctx, CallUser user, boolean incoming, long durationMs) {
        Intent intent = new Intent(ctx, VoiceCallActivity.class);
        // putExtra accepts this object only through its Parcelable or Serializable overloads, so
        // CallUser must be one of them.
        intent.putExtra("USER", user);
        intent.putExtra("IS_INCOMING", incoming);
        intent.putExtra("DURATION", durationMs);
        TitleActivity.launch(ctx, intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voice_call);
    }
}
