/*
 * Abstract binding base with no view fields or inflate helpers; its constructor only forwards
 * component, root and field count upward.
 */
package com.zenvitix.live.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LimitedGemsActivityBinding extends ViewDataBinding {
    protected LimitedGemsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
