package com.zenvitix.live.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The binding of WalletsActivity2's three layouts (wallets_activity2_*). */
public class WalletsActivity2Binding extends SimpleBinding {
    public WalletsActivity2Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
