/*
 * Defines no fields or methods; the single constructor hands the component and root view to
 * SimpleBinding unchanged.
 */
package com.zenvitix.live.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class DialogSubscriptionBinding extends SimpleBinding {
    public DialogSubscriptionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
