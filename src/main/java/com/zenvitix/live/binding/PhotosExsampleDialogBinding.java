/*
 * Hands component and root to SimpleBinding and adds no fields, variables or overrides.
 */
package com.zenvitix.live.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class PhotosExsampleDialogBinding extends SimpleBinding {
    public PhotosExsampleDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
