/*
 * Defines no fields or methods; the single constructor hands the component and the root view to
 * SimpleBinding unchanged.
 */
package com.zenvitix.live.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class DialogNineLuckyPanelRewardBinding extends SimpleBinding {
    public DialogNineLuckyPanelRewardBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
