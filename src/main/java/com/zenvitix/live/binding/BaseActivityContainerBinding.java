/*
 * Subclass of SimpleBinding with no members of its own; the constructor forwards the component and
 * root view unchanged.
 */
package com.zenvitix.live.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class BaseActivityContainerBinding extends SimpleBinding {
    public BaseActivityContainerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
