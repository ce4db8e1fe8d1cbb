/*
 * Forwards component and root unchanged to SimpleBinding, adding no fields or behaviour.
 */
package com.zenvitix.live.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class PublicAnchorDialogBinding extends SimpleBinding {
    public PublicAnchorDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
