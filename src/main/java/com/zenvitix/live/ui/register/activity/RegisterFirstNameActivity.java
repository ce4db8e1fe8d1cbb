package com.zenvitix.live.ui.register.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zenvitix.live.R;
import com.zenvitix.live.base.TitleActivity;

/** The registration step that asks for the first name, in its smallest form. */
public class RegisterFirstNameActivity extends TitleActivity {

    /** type is the registration flow (1 host first name, 2 host photos). */
    public static void start(Context context, int type) {
        launch(context, new Intent(context, RegisterFirstNameActivity.class).putExtra("type", type));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showTitle(getText(R.string.register_first_name_title));
    }
}
