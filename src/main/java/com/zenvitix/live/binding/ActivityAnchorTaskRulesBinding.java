/*
 * Has no members of its own; the constructor hands the component and root view to SimpleBinding.
 */
package com.zenvitix.live.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ActivityAnchorTaskRulesBinding extends SimpleBinding {
    public ActivityAnchorTaskRulesBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
