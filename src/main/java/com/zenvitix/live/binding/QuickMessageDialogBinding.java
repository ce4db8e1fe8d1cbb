/*
 * Passes component and root to SimpleBinding, which tags the root and tracks pending rebinds.
 */
package com.zenvitix.live.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class QuickMessageDialogBinding extends SimpleBinding {
    public QuickMessageDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
