/*
 * Forwards its component and root to SimpleBinding and declares no views, variables or overrides.
 */
package com.zenvitix.live.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class LoginActivityBinding extends SimpleBinding {
    public LoginActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
