/*
 * Opens a chat screen whose title names the conversation id passed in by start.
 */
package com.zenvitix.live.ui.message;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.cloud.im.contact.ContactInfo;
import com.zenvitix.live.R;
import com.zenvitix.live.base.TitleActivity;

/** The chat of one conversation, in its smallest form: it names the conversation. */
public class IMChatActivity extends TitleActivity {

    public static void start(Context context, long convId, ContactInfo contact) {
        // These extra keys must match the ones onCreate reads.
        launch(context, new Intent(context, IMChatActivity.class).putExtra("CONV_ID", convId).putExtra("CONTACT", contact));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the screen is opened without a CONV_ID extra, the title shows 0.
        showTitle(getString(R.string.chat_title, getIntent().getLongExtra("CONV_ID", 0)));
    }
}
