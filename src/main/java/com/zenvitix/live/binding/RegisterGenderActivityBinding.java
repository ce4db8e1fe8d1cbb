/*
 * Hands its component and root to SimpleBinding, adding no fields, variables or methods.
 */
package com.zenvitix.live.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class RegisterGenderActivityBinding extends SimpleBinding {
    public RegisterGenderActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
