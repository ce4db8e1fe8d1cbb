/*
 * Subclass of SimpleBinding with nothing of its own; the constructor forwards the binding
 * component and root view.
 */
package com.zenvitix.live.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class DialogPayKeepBinding extends SimpleBinding {
    public DialogPayKeepBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
