/*
 * Forwards its component and root to SimpleBinding, adding no view fields or variables.
 */
package com.zenvitix.live.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class RankActivityBinding extends SimpleBinding {
    public RankActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
