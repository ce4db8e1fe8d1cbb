/*
 * Adds no members of its own; its constructor passes the component and root view straight to
 * SimpleBinding.
 */
package com.zenvitix.live.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class DialogSubscription2Binding extends SimpleBinding {
    public DialogSubscription2Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
