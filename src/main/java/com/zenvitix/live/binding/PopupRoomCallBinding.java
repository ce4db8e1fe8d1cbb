/*
 * Forwards its component and root to SimpleBinding without declaring any views or variables.
 */
package com.zenvitix.live.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class PopupRoomCallBinding extends SimpleBinding {
    public PopupRoomCallBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
