/*
 * Forwards the binding component and root view to SimpleBinding with no fields or overrides of its
 * own.
 */
package com.zenvitix.live.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentBoostImBinding extends SimpleBinding {
    public FragmentBoostImBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
