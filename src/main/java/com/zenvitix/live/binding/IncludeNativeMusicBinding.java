/*
 * Another SimpleBinding with no fields of its own; construction forwards both arguments to it
 * unchanged.
 */
package com.zenvitix.live.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class IncludeNativeMusicBinding extends SimpleBinding {
    public IncludeNativeMusicBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
