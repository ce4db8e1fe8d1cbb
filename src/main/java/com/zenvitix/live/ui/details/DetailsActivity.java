package com.zenvitix.live.ui.details;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zenvitix.live.R;

/** A host's profile, in its smallest form: it names the host it was opened for. */
public class DetailsActivity extends AppCompatActivity {

    /** source is the opening screen's code, e.g. 1003 for a country feed. */
    public static void start(Context context, long userId, int position, int source) {
        startWithImages(context, userId, position, null, source);
    }

    /** images, when given, are shown instead of loading the profile (preview mode). */
    public static void startWithImages(Context context, long userId, int position, String[] images, int source) {
        Intent intent = new Intent(context, DetailsActivity.class)
                .putExtra("USER_ID", userId)
                .putExtra("POSITION", position)
                .putExtra("SOURCE", source)
                .putExtra("IMAGES", images);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText(getString(R.string.details_title, getIntent().getLongExtra("USER_ID", 0)));
        setContentView(title);
    }
}
