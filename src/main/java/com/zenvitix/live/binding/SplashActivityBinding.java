/*
 * Forwards its component and root to SimpleBinding, declaring no views or variables.
 */
package com.zenvitix.live.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class SplashActivityBinding extends SimpleBinding {
    public SplashActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
