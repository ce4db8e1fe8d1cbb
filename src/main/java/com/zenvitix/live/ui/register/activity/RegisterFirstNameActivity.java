package com.zenvitix.live.ui.register.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zenvitix.live.R;

/** The registration step that asks for the first name, in its smallest form. */
public class RegisterFirstNameActivity extends AppCompatActivity {

    /** type is the registration flow (1 host first name, 2 host photos). */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, RegisterFirstNameActivity.class).putExtra("type", type);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText(R.string.register_first_name_title);
        setContentView(title);
    }
}
