/*
 * Passes the binding component and root view unchanged to SimpleBinding, adding no fields or
 * methods.
 */
package com.zenvitix.live.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentCoinDetailBinding extends SimpleBinding {
    public FragmentCoinDetailBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
