/*
 * Holds the views of a layout combining a RecyclerView with an SVGAImageView, an image and title,
 * subtitle and count TextViews inside a ConstraintLayout container. The seven kept references are
 * final and set only in the constructor.
 */
package com.zenvitix.live.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.opensource.svgaplayer.SVGAImageView;

public abstract class RecyclerSvgaBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SVGAImageView svgaImage;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView countView;

  /**
   * Ten views are passed in and seven are stored. The inner constraintLayout, textView6 and
   * textView8 are dropped, so changes to those views have to go through the root view.
   */
  protected RecyclerSvgaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, ConstraintLayout constraintLayout, ImageView imageView,
      RecyclerView recyclerView, SVGAImageView svgaImage, TextView titleView,
      TextView subtitleView, TextView textView6, TextView countView, TextView textView8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.svgaImage = svgaImage;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.countView = countView;
  }
}
