/*
 * Forwards component and root to SimpleBinding and adds no view fields or variables.
 */
package com.zenvitix.live.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class MessageOffActivityBinding extends SimpleBinding {
    public MessageOffActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
