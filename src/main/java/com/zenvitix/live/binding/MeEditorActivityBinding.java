/*
 * Hands its component and root to SimpleBinding; all rebinding state lives in that base.
 */
package com.zenvitix.live.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class MeEditorActivityBinding extends SimpleBinding {
    public MeEditorActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
