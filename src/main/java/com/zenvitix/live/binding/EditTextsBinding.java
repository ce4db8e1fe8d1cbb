/*
 * Exposes an AppCompatEditText input together with an image, a title and a subtitle from one
 * layout. The fields are final and are assigned once when the binding is constructed.
 */
package com.zenvitix.live.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class EditTextsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText inputEdit;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  /**
   * Seven views come in and four are stored. The constraintLayout, textView and textView6
   * parameters are ignored after this call.
   */
  protected EditTextsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, AppCompatEditText inputEdit, ImageView imageView,
      TextView textView, TextView titleView, TextView subtitleView, TextView textView6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputEdit = inputEdit;
    this.imageView = imageView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }
}
