/*
 * Passes component and root to SimpleBinding; tagging and rebind tracking are inherited.
 */
package com.zenvitix.live.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class SplashBannerActivityBinding extends SimpleBinding {
    public SplashBannerActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
