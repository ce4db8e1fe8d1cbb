package com.zenvitix.live.ui.order;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zenvitix.live.R;

/** The user's orders, in their smallest form: the screen's title. */
public class OrderRecordsActivity extends AppCompatActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, OrderRecordsActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText(R.string.order_records);
        setContentView(title);
    }
}
