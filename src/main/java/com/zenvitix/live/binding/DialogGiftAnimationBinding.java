/*
 * Defines nothing of its own; the constructor forwards the component and root view on to
 * SimpleBinding as given.
 */
package com.zenvitix.live.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class DialogGiftAnimationBinding extends SimpleBinding {
    public DialogGiftAnimationBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
