/*
 * Adds no members; its constructor simply passes the component and root view up to SimpleBinding.
 */
package com.zenvitix.live.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class DialogGiftBinding extends SimpleBinding {
    public DialogGiftBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
