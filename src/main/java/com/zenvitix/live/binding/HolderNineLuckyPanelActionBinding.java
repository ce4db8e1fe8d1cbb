/*
 * Subclasses SimpleBinding and adds no members of its own; the constructor passes the binding
 * component and root view through unchanged.
 */
package com.zenvitix.live.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class HolderNineLuckyPanelActionBinding extends SimpleBinding {
    public HolderNineLuckyPanelActionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
