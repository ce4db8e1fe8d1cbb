/*
 * Exposes a layout with a title, a text, left and right icons, a RecyclerView and a divider inside
 * a ConstraintLayout container, as final fields assigned in the constructor.
 */
package com.zenvitix.live.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View divider;

  /**
   * Nine views come in and seven are kept. constraintLayout4 and textView7 are not stored after
   * this call returns.
   */
  protected RecyclerTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, ConstraintLayout container, ConstraintLayout constraintLayout4,
      TextView textView, ImageView leftIcon, ImageView rightIcon, RecyclerView recyclerView,
      TextView textView7, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.container = container;
    this.textView = textView;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.recyclerView = recyclerView;
    this.divider = divider;
  }
}
