/*
 * Has no members of its own; the constructor hands the component and root view on to
 * SimpleBinding.
 */
package com.zenvitix.live.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class AuthEstimateItemRecyclerBinding extends SimpleBinding {
    public AuthEstimateItemRecyclerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
