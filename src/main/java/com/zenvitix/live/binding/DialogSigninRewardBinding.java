/*
 * Adds no members beyond a constructor, which passes the binding component and root view to
 * SimpleBinding.
 */
package com.zenvitix.live.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class DialogSigninRewardBinding extends SimpleBinding {
    public DialogSigninRewardBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
