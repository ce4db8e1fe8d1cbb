/*
 * Wraps a layout's root view as a binding and adds nothing, passing the component and root
 * straight to SimpleBinding.
 */
package com.zenvitix.live.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class LanguageTranslateActivityBinding extends SimpleBinding {
    public LanguageTranslateActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
