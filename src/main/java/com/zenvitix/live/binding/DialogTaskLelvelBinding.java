/*
 * Adds nothing to SimpleBinding; construction passes the binding component and root view through
 * as given.
 */
package com.zenvitix.live.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class DialogTaskLelvelBinding extends SimpleBinding {
    public DialogTaskLelvelBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
