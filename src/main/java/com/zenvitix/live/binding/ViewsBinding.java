/*
 * Keeps typed references to a divider, one ImageView and one TextView out of a larger set of views
 * handed to the constructor.
 */
package com.zenvitix.live.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ViewsBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  /**
   * Ten views arrive and three are kept. imageView2 through imageView6, textView2 and textView3
   * are discarded.
   */
  protected ViewsBinding(Object _bindingComponent, View _root, int _localFieldCount, View divider,
      ImageView imageView, ImageView imageView4, ImageView imageView3, ImageView imageView5,
      ImageView imageView2, ImageView imageView6, TextView textView2, TextView textView, TextView textView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.imageView = imageView;
    this.textView = textView;
  }
}
