/*
 * Adds nothing to SimpleBinding; its single constructor passes the binding component and root view
 * through as given.
 */
package com.zenvitix.live.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class CharmersDailyFragmentBinding extends SimpleBinding {
    public CharmersDailyFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
