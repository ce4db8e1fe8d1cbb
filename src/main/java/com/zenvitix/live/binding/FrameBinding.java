/*
 * Binds the frame layout resource R.layout.frame to four typed view fields. The inflate overloads
 * build the binding from that resource and cast the result to this type. The constructor stores
 * the views that inflation supplies.
 */
package com.zenvitix.live.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvitix.live.R;

public abstract class FrameBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Assigned from the parameter textView0, not from the parameter named textView.
   */
  @NonNull
  public final TextView textView;

  /**
   * Assigned from the parameter named textView, so the field names and the parameter names are
   * shifted by one.
   */
  @NonNull
  public final TextView textView2;

  protected FrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, FrameLayout frameLayout, TextView textView0, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.frameLayout = frameLayout;
    this.textView = textView0;
    this.textView2 = textView;
  }

  /**
   * Uses the app-wide default binding component from DataBindingUtil and otherwise behaves like
   * the four-argument form. When attachToRoot is true, the inflated view is added to root.
   */
  @NonNull
  public static FrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.frame through inflateInternal. The cast throws ClassCastException if that
   * layout's binding is not a FrameBinding.
   */
  @Deprecated
  @NonNull
  public static FrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (FrameBinding)ViewDataBinding.inflateInternal(inflater, R.layout.frame, root, attachToRoot, component);
  }
}
