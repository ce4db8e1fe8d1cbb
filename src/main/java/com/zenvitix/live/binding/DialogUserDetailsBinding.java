/*
 * Subclass of SimpleBinding with no members of its own; the constructor forwards the component and
 * root view.
 */
package com.zenvitix.live.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class DialogUserDetailsBinding extends SimpleBinding {
    public DialogUserDetailsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
