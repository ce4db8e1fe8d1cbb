/*
 * Wraps a layout that holds a single ImageView, R.layout.image. It offers two inflate entry points
 * that both end in ViewDataBinding.inflateInternal.
 */
package com.zenvitix.live.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenvitix.live.R;

public abstract class ImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  protected ImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  /**
   * Supplies DataBindingUtil's default component so callers need not pass one, and delegates to
   * the deprecated overload.
   */
  @NonNull
  public static ImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.image with the given component and casts the result. A null root with
   * attachToRoot false returns an unattached view tree.
   */
  @Deprecated
  @NonNull
  public static ImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ImageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.image, root, attachToRoot, component);
  }
}
