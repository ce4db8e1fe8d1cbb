/*
 * Opens a titled screen of the user's order records: start builds the explicit intent and hands it
 * to TitleActivity's launch, and onCreate only sets the title after the base setup.
 */
package com.zenvitix.live.ui.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zenvitix.live.R;
import com.zenvitix.live.base.TitleActivity;

/** The user's orders, in their smallest form: the screen's title. */
public class OrderRecordsActivity extends TitleActivity {

    public static void start(Context context) {
        launch(context, new Intent(context, OrderRecordsActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showTitle(getText(R.string.order_records));
    }
}
