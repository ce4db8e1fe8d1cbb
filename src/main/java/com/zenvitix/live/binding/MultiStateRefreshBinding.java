/*
 * Binds a list screen made of a MultiStateView, a RecyclerView and a SwipeRefreshLayout, plus one
 * plain View. All four are final references set in the constructor.
 */
package com.zenvitix.live.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenvitix.live.base.recyclerview.view.MultiStateView;

public abstract class MultiStateRefreshBinding extends ViewDataBinding {
  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final View view16;

  /**
   * The TextView parameter is received but not stored, so only four of the five views passed in
   * stay reachable from this binding.
   */
  protected MultiStateRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MultiStateView multiStateView, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout,
      TextView textView, View view16) {
    super(_bindingComponent, _root, _localFieldCount);
    this.multiStateView = multiStateView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.view16 = view16;
  }
}
