/*
 * Defines only a constructor, which hands the binding component and root view on to SimpleBinding.
 */
package com.zenvitix.live.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class DialogPay22Binding extends SimpleBinding {
    public DialogPay22Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
