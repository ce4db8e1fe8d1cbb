/*
 * Wraps a layout's root view as a binding, passing the component and root unchanged to
 * SimpleBinding.
 */
package com.zenvitix.live.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemExchangeBinding extends SimpleBinding {
    public ItemExchangeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
