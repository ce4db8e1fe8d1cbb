/*
 * Holds typed references to five views of one data-bound layout: an AppBarLayout, a
 * ConstraintLayout container, a MultiStateView, a RecyclerView and a SwipeRefreshLayout. Each is
 * set once in the constructor and can't be reassigned afterwards.
 */
package com.zenvitix.live.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zenvitix.live.base.recyclerview.view.MultiStateView;

public abstract class AppBarBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Receives ten views but keeps only five. imageView5, collapsingToolbarLayout3, textView333,
   * imageView6 and textView7 are not stored, so code that needs them has to find them through the
   * root view.
   */
  protected AppBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ImageView imageView5, CollapsingToolbarLayout collapsingToolbarLayout3,
      TextView textView333, ConstraintLayout container, ImageView imageView6,
      MultiStateView multiStateView, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout,
      TextView textView7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.container = container;
    this.multiStateView = multiStateView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
}
