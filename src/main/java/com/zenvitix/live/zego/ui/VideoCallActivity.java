package com.zenvitix.live.zego.ui;

import androidx.appcompat.app.AppCompatActivity;

/** A video call screen that HomeActivity only recognises on top; nothing starts it. */
public class VideoCallActivity extends AppCompatActivity {
}
