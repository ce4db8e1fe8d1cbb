package com.zenvitix.live.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/** A screen in its smallest form: a TextView with its title. */
public abstract class TitleActivity extends AppCompatActivity {

    /** Starts intent, adding FLAG_ACTIVITY_NEW_TASK when context is no Activity. */
    public static void launch(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Shows title as the screen's content; returns its view. */
    protected TextView showTitle(CharSequence title) {
        TextView view = new TextView(this);
        view.setText(title);
        setContentView(view);
        return view;
    }
}
