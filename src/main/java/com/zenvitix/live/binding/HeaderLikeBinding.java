/*
 * Subclasses SimpleBinding with no extra members; its constructor passes the component and root
 * view straight through.
 */
package com.zenvitix.live.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class HeaderLikeBinding extends SimpleBinding {
    public HeaderLikeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
