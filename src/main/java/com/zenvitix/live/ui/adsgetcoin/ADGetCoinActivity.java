package com.zenvitix.live.ui.adsgetcoin;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zenvitix.live.R;
import com.zenvitix.live.base.TitleActivity;

/** Earning free gems by watching ads, in its smallest form: its title. */
public class ADGetCoinActivity extends TitleActivity {

    public static void start(Context context) {
        launch(context, new Intent(context, ADGetCoinActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showTitle(getText(R.string.get_coin_title));
    }
}
