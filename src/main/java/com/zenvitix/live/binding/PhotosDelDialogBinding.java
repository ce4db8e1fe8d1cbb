/*
 * Forwards component and root to SimpleBinding; the base class does all tagging and rebind
 * tracking.
 */
package com.zenvitix.live.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class PhotosDelDialogBinding extends SimpleBinding {
    public PhotosDelDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
