/*
 * Binds R.layout.radio, a row with two ImageViews, a RadioButton and a TextView. Callers create it
 * through inflate. The three-argument form adds the default component and the deprecated
 * four-argument form does the actual inflation and cast.
 */
package com.zenvitix.live.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvitix.live.R;

public abstract class RadioBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final TextView textView;

  protected RadioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, ImageView imageView2, RadioButton radioButton, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.radioButton = radioButton;
    this.textView = textView;
  }

  /**
   * The preferred entry point. It passes DataBindingUtil.getDefaultComponent() so the result
   * matches bindings created elsewhere with the default component.
   */
  @NonNull
  public static RadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.radio via inflateInternal. If attachToRoot is true, root must be non-null
   * for the view to be attached.
   */
  @Deprecated
  @NonNull
  public static RadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (RadioBinding)ViewDataBinding.inflateInternal(inflater, R.layout.radio, root, attachToRoot, component);
  }
}
