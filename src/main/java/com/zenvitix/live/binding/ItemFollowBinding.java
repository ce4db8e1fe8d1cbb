/*
 * Wraps a layout's root view as a binding, handing component and root to SimpleBinding.
 */
package com.zenvitix.live.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ItemFollowBinding extends SimpleBinding {
    public ItemFollowBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
