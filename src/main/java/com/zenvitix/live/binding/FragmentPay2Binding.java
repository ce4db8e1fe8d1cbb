/*
 * Passes the binding component and root view unchanged to SimpleBinding, adding no fields or
 * methods.
 */
package com.zenvitix.live.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentPay2Binding extends SimpleBinding {
    public FragmentPay2Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
