/*
 * Subclasses SimpleBinding without adding members; the constructor passes the binding component
 * and root view through unchanged.
 */
package com.zenvitix.live.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class GiftRecordsItemBinding extends SimpleBinding {
    public GiftRecordsItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
