/*
 * Adds no state or behavior; its constructor passes the component and root view on to
 * SimpleBinding as given.
 */
package com.zenvitix.live.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class CoinDateActivityBinding extends SimpleBinding {
    public CoinDateActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
