/*
 * Hands the binding component and root view straight to SimpleBinding and adds nothing of its own.
 */
package com.zenvitix.live.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentSquareBinding extends SimpleBinding {
    public FragmentSquareBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
