/*
 * Subclass of SimpleBinding with nothing of its own; the constructor forwards the binding
 * component and root view.
 */
package com.zenvitix.live.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class DialogSubscription3Binding extends SimpleBinding {
    public DialogSubscription3Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
