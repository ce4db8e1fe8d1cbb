/*
 * Hands its component and root to SimpleBinding and declares nothing else of its own.
 */
package com.zenvitix.live.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class PublicCheckDialogBinding extends SimpleBinding {
    public PublicCheckDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
