/*
 * Defines no fields or methods; the constructor hands the component and root view to SimpleBinding
 * unchanged.
 */
package com.zenvitix.live.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class CustemeDialogBinding extends SimpleBinding {
    public CustemeDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
