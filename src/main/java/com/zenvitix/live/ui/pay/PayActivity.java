package com.zenvitix.live.ui.pay;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.zenvitix.live.R;
import com.zenvitix.live.base.TitleActivity;

/** The gems purchase screen, in its smallest form: it keeps the pay source it was opened with. */
public class PayActivity extends AppCompatActivity {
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

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay);
    }
}
