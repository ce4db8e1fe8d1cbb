/*
 * Hands the binding component and root view to SimpleBinding, adding nothing else.
 */
package com.zenvitix.live.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentMeBinding extends SimpleBinding {
    public FragmentMeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
