/*
 * Declares the typed fields for a layout with a LinearLayout container, an ImageView and an
 * RtlViewPager. RtlPagerBindingImpl extends this class and supplies the views from its bindings
 * array.
 */
package com.zenvitix.live.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.booking.rtlviewpager.RtlViewPager;

public abstract class RtlPagerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RtlViewPager viewPager;

  /**
   * Stores all three views exactly as given. RtlPagerBindingImpl passes them from array slots 2, 3
   * and 1 in that order.
   */
  protected RtlPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, ImageView imageView, RtlViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.imageView = imageView;
    this.viewPager = viewPager;
  }
}
