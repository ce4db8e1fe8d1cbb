/*
 * Defines no fields or methods; construction simply hands the component and root view on to
 * SimpleBinding.
 */
package com.zenvitix.live.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class CharmersRankFragmentBinding extends SimpleBinding {
    public CharmersRankFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
