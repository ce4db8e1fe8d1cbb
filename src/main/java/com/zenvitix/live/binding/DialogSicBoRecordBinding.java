/*
 * Subclass of SimpleBinding with no members of its own; construction forwards the component and
 * root view unchanged.
 */
package com.zenvitix.live.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class DialogSicBoRecordBinding extends SimpleBinding {
    public DialogSicBoRecordBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
