package com.zenvitix.live.ui.adsgetcoin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zenvitix.live.R;

/** Earning free gems by watching ads, in its smallest form: its title. */
public class ADGetCoinActivity extends AppCompatActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, ADGetCoinActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText(R.string.get_coin_title);
        setContentView(title);
    }
}
