/*
 * A SimpleBinding of its own type, adding nothing; the constructor passes the component and root
 * view straight up.
 */
package com.zenvitix.live.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class FragmentHotTabBinding extends SimpleBinding {
    public FragmentHotTabBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
