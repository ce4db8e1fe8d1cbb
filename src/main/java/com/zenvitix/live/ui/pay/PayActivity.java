package com.zenvitix.live.ui.pay;

import android.content.Context;
import android.content.Intent;

import com.zenvitix.live.base.TitleActivity;

/** The gems purchase screen, PayActivity2, opened with the pay source (its "USER_ID" extra). */
public class PayActivity extends PayActivity2 {
    public static void start(Context ctx, String userId) {
        start(ctx, false, userId);
    }

    /** source is the pay-source tag (StatsSource.of); flag is kept as the extra "FLAG". */
    public static void start(Context ctx, boolean flag, String source) {
        Intent intent = new Intent(ctx, PayActivity.class);
        intent.putExtra("USER_ID", source);
        intent.putExtra("FLAG", flag);
        TitleActivity.launch(ctx, intent);
    }

    public static void startWithSource(Context ctx, String source) {
        start(ctx, false, source);
    }
}
