/*
 * Adds nothing of its own; the single constructor passes the binding component and root view to
 * SimpleBinding.
 */
package com.zenvitix.live.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class DialogRoomTimeConfirmBinding extends SimpleBinding {
    public DialogRoomTimeConfirmBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
