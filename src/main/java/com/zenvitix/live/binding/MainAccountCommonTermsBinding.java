/*
 * Passes component and root straight to SimpleBinding, adding no fields, variables or methods.
 */
package com.zenvitix.live.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class MainAccountCommonTermsBinding extends SimpleBinding {
    public MainAccountCommonTermsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
