/*
 * Sets the title from the login_title string once TitleActivity's own onCreate has run.
 */
package com.zenvitix.live.ui.login.activity;

import android.os.Bundle;

import com.zenvitix.live.R;
import com.zenvitix.live.base.TitleActivity;

/** The login screen, in its smallest form. */
public class LoginActivity extends TitleActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showTitle(getText(R.string.login_title));
    }
}
