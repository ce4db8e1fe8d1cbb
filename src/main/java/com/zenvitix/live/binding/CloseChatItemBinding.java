/*
 * Defines nothing beyond a constructor, which hands the binding component and root view to
 * SimpleBinding.
 */
package com.zenvitix.live.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class CloseChatItemBinding extends SimpleBinding {
    public CloseChatItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
