/*
 * Passes its component and root unchanged to SimpleBinding and declares no views, variables or
 * overrides.
 */
package com.zenvitix.live.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class RegisterBirthdayActiviyBinding extends SimpleBinding {
    public RegisterBirthdayActiviyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
