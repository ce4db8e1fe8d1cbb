/*
 * Holds five final views, four TextViews and a plain close view, which a subclass passes in after
 * locating them in the layout. The constructor first hands the component, root and local field
 * count to ViewDataBinding.
 */
package com.zenvitix.live.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TwoButtonBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final View btnClose;

    @NonNull
    public final TextView btnOk;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    protected TwoButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnCancel, View btnClose, TextView btnOk, TextView tvContent, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnClose = btnClose;
        this.btnOk = btnOk;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }
}
