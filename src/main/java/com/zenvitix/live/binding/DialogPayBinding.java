/*
 * Defines nothing of its own; the constructor forwards the component and root view to
 * SimpleBinding.
 */
package com.zenvitix.live.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class DialogPayBinding extends SimpleBinding {
    public DialogPayBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
