/*
 * Forwards component and root to SimpleBinding; all binding state lives in that base.
 */
package com.zenvitix.live.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class RateHomeDialogBinding extends SimpleBinding {
    public RateHomeDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
