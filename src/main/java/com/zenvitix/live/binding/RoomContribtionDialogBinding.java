/*
 * Forwards component and root to SimpleBinding, which handles root tagging and the dirty flag.
 */
package com.zenvitix.live.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class RoomContribtionDialogBinding extends SimpleBinding {
    public RoomContribtionDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
