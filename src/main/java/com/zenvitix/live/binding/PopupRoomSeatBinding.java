/*
 * Passes component and root to SimpleBinding; dirty tracking and root tagging come from there.
 */
package com.zenvitix.live.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class PopupRoomSeatBinding extends SimpleBinding {
    public PopupRoomSeatBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
