/*
 * Binds R.layout.view_text, holding a divider View and a TextView as final fields. The two inflate
 * methods delegate from the default-component form to the explicit-component form.
 */
package com.zenvitix.live.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvitix.live.R;

public abstract class ViewTextBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final TextView textView;

  protected ViewTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.textView = textView;
  }

  /**
   * Adds DataBindingUtil.getDefaultComponent() and forwards to the four-argument inflate. When
   * attachToRoot is true, the result is added under root.
   */
  @NonNull
  public static ViewTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.view_text via inflateInternal and casts the returned binding to
   * ViewTextBinding.
   */
  @Deprecated
  @NonNull
  public static ViewTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ViewTextBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_text, root, attachToRoot, component);
  }
}
