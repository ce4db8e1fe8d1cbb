/*
 * Passes its component and root to SimpleBinding, declaring no views or variables of its own.
 */
package com.zenvitix.live.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class PhotosActivityBinding extends SimpleBinding {
    public PhotosActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
