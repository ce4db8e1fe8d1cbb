/*
 * Passes its component and root to SimpleBinding without adding any fields or overrides.
 */
package com.zenvitix.live.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class RankListItemBinding extends SimpleBinding {
    public RankListItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
