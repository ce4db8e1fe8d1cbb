/*
 * Adds nothing to SimpleBinding; the constructor forwards the component and root view unchanged.
 */
package com.zenvitix.live.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityAnchorTaskBinding extends SimpleBinding {
    public ActivityAnchorTaskBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
