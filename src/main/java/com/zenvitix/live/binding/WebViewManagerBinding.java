package com.zenvitix.live.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Adds no bindings of its own to SimpleBinding; it just forwards component and root.
 */
public class WebViewManagerBinding extends SimpleBinding {
    public WebViewManagerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
