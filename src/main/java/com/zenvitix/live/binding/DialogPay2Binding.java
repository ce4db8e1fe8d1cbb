/*
 * Adds no members; its constructor simply passes the component and root view up to SimpleBinding.
 */
package com.zenvitix.live.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class DialogPay2Binding extends SimpleBinding {
    public DialogPay2Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
