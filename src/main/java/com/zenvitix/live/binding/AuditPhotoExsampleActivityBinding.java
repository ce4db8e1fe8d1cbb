/*
 * Adds nothing to SimpleBinding; its constructor forwards the component and root view on
 * unchanged.
 */
package com.zenvitix.live.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class AuditPhotoExsampleActivityBinding extends SimpleBinding {
    public AuditPhotoExsampleActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
