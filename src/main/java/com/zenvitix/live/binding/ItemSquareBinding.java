/*
 * Wraps a layout's root view as a binding, handing component and root to SimpleBinding.
 */
package com.zenvitix.live.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemSquareBinding extends SimpleBinding {
    public ItemSquareBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
