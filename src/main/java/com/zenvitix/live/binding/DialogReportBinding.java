/*
 * Defines only a constructor, which hands the binding component and root view on to SimpleBinding.
 */
package com.zenvitix.live.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class DialogReportBinding extends SimpleBinding {
    public DialogReportBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
