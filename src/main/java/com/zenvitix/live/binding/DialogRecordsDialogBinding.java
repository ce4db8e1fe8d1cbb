/*
 * Subclass of SimpleBinding with no members of its own; the constructor forwards the component and
 * root view.
 */
package com.zenvitix.live.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class DialogRecordsDialogBinding extends SimpleBinding {
    public DialogRecordsDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
