/*
 * Forwards its component and root to SimpleBinding without declaring views or variables.
 */
package com.zenvitix.live.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class ShareSelectUsersDialogBinding extends SimpleBinding {
    public ShareSelectUsersDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
