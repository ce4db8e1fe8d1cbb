/*
 * Subclass of SimpleBinding with no members of its own; the constructor forwards both the
 * component and the root view.
 */
package com.zenvitix.live.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class DialogCommonBinding extends SimpleBinding {
    public DialogCommonBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
