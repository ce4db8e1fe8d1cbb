/*
 * Adds no members of its own; the only constructor passes the component and root view to
 * SimpleBinding unchanged.
 */
package com.zenvitix.live.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class CloseChatFragmentBinding extends SimpleBinding {
    public CloseChatFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
