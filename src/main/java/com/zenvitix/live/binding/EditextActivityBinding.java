/*
 * Adds no state or behavior; its constructor passes the component and root view to SimpleBinding
 * as received.
 */
package com.zenvitix.live.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class EditextActivityBinding extends SimpleBinding {
    public EditextActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
