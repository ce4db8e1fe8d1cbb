/*
 * Has no members of its own; the constructor passes the component and root view to SimpleBinding.
 */
package com.zenvitix.live.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityWallet2Binding extends SimpleBinding {
    public ActivityWallet2Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
