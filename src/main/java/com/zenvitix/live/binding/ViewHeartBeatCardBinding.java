/*
 * Subclasses SimpleBinding without fields or overrides; construction forwards the component and
 * root view unchanged.
 */
package com.zenvitix.live.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ViewHeartBeatCardBinding extends SimpleBinding {
    public ViewHeartBeatCardBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
