/*
 * Defines no fields or methods; the constructor hands the component and root view straight to
 * SimpleBinding.
 */
package com.zenvitix.live.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class DialogCountryBinding extends SimpleBinding {
    public DialogCountryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
