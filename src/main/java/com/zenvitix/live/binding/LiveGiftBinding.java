/*
 * Gives typed access to the gift layout, R.layout.live_gift, which holds a LottieAnimationView, an
 * IMSVGAImageView, three ImageViews, four TextViews and a divider. The two inflate methods form a
 * chain: the three-argument form fills in the default component and calls the four-argument form.
 * The four-argument form inflates the resource and casts the result. The constructor is reached
 * through that inflation and keeps only the views declared as fields.
 */
package com.zenvitix.live.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.cloud.im.ui.widget.IMSVGAImageView;
import com.zenvitix.live.R;

public abstract class LiveGiftBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final IMSVGAImageView svgaImage;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final View divider;

  /**
   * Fifteen views arrive and ten are stored. textView9, container, constraintLayout2, textView8
   * and textView7 are discarded; note that textView8 is typed as a LinearLayout and textView7 as a
   * RelativeLayout.
   */
  protected LiveGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView9, ConstraintLayout container, ConstraintLayout constraintLayout2,
      ImageView imageView, LottieAnimationView lottieView, ImageView imageView2, ImageView imageView3,
      IMSVGAImageView svgaImage, LinearLayout textView8, RelativeLayout textView7, TextView textView,
      TextView textView2, TextView textView3, TextView textView4, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.lottieView = lottieView;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.svgaImage = svgaImage;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.divider = divider;
  }

  /**
   * Delegates with DataBindingUtil.getDefaultComponent(), so any binding adapters set as the
   * default component apply.
   */
  @NonNull
  public static LiveGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.live_gift through inflateInternal and casts the result to LiveGiftBinding.
   * The cast fails with ClassCastException if the layout produces another binding type.
   */
  @Deprecated
  @NonNull
  public static LiveGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (LiveGiftBinding)ViewDataBinding.inflateInternal(inflater, R.layout.live_gift, root, attachToRoot, component);
  }
}
