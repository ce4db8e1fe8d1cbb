/*
 * Subclass of SimpleBinding with nothing of its own; the single constructor forwards the binding
 * component and root view.
 */
package com.zenvitix.live.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class CustemeDeleteAccountDialogBinding extends SimpleBinding {
    public CustemeDeleteAccountDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
