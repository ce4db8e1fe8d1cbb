/*
 * Wraps a layout's root view as a binding, passing the component and root unchanged to
 * SimpleBinding.
 */
package com.zenvitix.live.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemQuickMessageEditBinding extends SimpleBinding {
    public ItemQuickMessageEditBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
