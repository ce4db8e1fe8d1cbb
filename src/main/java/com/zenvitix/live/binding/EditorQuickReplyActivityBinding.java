/*
 * Defines only a constructor, which hands the binding component and the root view on to
 * SimpleBinding unchanged.
 */
package com.zenvitix.live.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class EditorQuickReplyActivityBinding extends SimpleBinding {
    public EditorQuickReplyActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
