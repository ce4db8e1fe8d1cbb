/*
 * Only a distinct type over SimpleBinding, built from the given component and root view with no
 * extra state.
 */
package com.zenvitix.live.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ViewAnchorTaskBinding extends SimpleBinding {
    public ViewAnchorTaskBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
