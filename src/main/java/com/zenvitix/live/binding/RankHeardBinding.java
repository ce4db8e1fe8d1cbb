/*
 * Hands component and root to SimpleBinding and declares no views or variables.
 */
package com.zenvitix.live.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class RankHeardBinding extends SimpleBinding {
    public RankHeardBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
