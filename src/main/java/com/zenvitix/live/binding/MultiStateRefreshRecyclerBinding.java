/*
 * Exposes the MultiStateView, RecyclerView and SwipeRefreshLayout of one layout as final fields.
 * The constructor takes exactly these three views after the standard ViewDataBinding arguments.
 */
package com.zenvitix.live.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenvitix.live.base.recyclerview.view.MultiStateView;

public abstract class MultiStateRefreshRecyclerBinding extends ViewDataBinding {
  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Passes the root and the local field count up first, as ViewDataBinding requires, then stores
   * all three views unchanged.
   */
  protected MultiStateRefreshRecyclerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MultiStateView multiStateView, RecyclerView recyclerView,
      SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.multiStateView = multiStateView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
}
