/*
 * Adds no state or behavior; its constructor passes the component and root view to SimpleBinding
 * as received.
 */
package com.zenvitix.live.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class DialogPay23Binding extends SimpleBinding {
    public DialogPay23Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
