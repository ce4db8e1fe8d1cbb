/*
 * Binds R.layout.view_svga and keeps only two plain View references from it. Instances come from
 * the inflate pair: the three-argument form supplies the default component, and the four-argument
 * form inflates and casts.
 */
package com.zenvitix.live.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cloud.im.ui.widget.IMSVGAImageView;
import com.zenvitix.live.R;

public abstract class ViewSvgaBinding extends ViewDataBinding {
  @NonNull
  public final View view11;

  @NonNull
  public final View view6;

  /**
   * Takes eight views and stores just view11 and view6. container, icon, msgView, textView34,
   * textView0 and nameView are dropped, so they must be found through the root.
   */
  protected ViewSvgaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View view11, LinearLayout container, IMSVGAImageView icon, TextView msgView,
      TextView textView34, TextView textView0, TextView nameView, View view6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.view11 = view11;
    this.view6 = view6;
  }

  /**
   * Passes DataBindingUtil's default component on to the deprecated overload, which does the
   * inflation.
   */
  @NonNull
  public static ViewSvgaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.view_svga through inflateInternal. The cast throws ClassCastException if the
   * layout's binding is of another type.
   */
  @Deprecated
  @NonNull
  public static ViewSvgaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ViewSvgaBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_svga, root, attachToRoot, component);
  }
}
