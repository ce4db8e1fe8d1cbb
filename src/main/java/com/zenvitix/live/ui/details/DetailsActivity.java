package com.zenvitix.live.ui.details;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zenvitix.live.R;
import com.zenvitix.live.base.TitleActivity;

/** A host's profile, in its smallest form: it names the host it was opened for. */
public class DetailsActivity extends TitleActivity {

    /** source is the opening screen's code, e.g. 1003 for a country feed. */
    public static void start(Context context, long userId, int position, int source) {
        startWithImages(context, userId, position, null, source);
    }

    /** images, when given, are shown instead of loading the profile (preview mode). */
    public static void startWithImages(Context context, long userId, int position, String[] images, int source) {
        launch(context, new Intent(context, DetailsActivity.class)
                .putExtra("USER_ID", userId)
                .putExtra("POSITION", position)
                .putExtra("SOURCE", source)
                .putExtra("IMAGES", images));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showTitle(getString(R.string.details_title, getIntent().getLongExtra("USER_ID", 0)));
    }
}
