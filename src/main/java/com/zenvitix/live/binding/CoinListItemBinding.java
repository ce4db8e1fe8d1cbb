/*
 * Defines no members beyond a constructor, which forwards the binding component and root view to
 * SimpleBinding.
 */
package com.zenvitix.live.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class CoinListItemBinding extends SimpleBinding {
    public CoinListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
