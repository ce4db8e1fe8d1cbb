/*
 * Adds nothing to SimpleBinding; its constructor forwards the component and root view unchanged.
 */
package com.zenvitix.live.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityWallet3Binding extends SimpleBinding {
    public ActivityWallet3Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
