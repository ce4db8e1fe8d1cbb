package com.zenvitix.live.ui.message;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.cloud.im.contact.ContactInfo;
import com.zenvitix.live.R;

/** The chat of one conversation, in its smallest form: it names the conversation. */
public class IMChatActivity extends AppCompatActivity {

    public static void start(Context context, long convId, ContactInfo contact) {
        Intent intent = new Intent(context, IMChatActivity.class).putExtra("CONV_ID", convId).putExtra("CONTACT", contact);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText(getString(R.string.chat_title, getIntent().getLongExtra("CONV_ID", 0)));
        setContentView(title);
    }
}
