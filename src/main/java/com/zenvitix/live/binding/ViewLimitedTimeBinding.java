/*
 * A named SimpleBinding with no views or logic of its own; the constructor only calls the parent.
 */
package com.zenvitix.live.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ViewLimitedTimeBinding extends SimpleBinding {
    public ViewLimitedTimeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
