/*
 * Gives typed access to a conversation screen layout built around an IMConversationList, with a
 * header view, an SVGA image, left and right RelativeLayout panels, a NestedScrollView, three
 * dividers and an empty-state TextView. Every kept reference is final and is assigned only in the
 * constructor, which passes the root and field count up to ViewDataBinding first.
 */
package com.zenvitix.live.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.cloud.im.ui.widget.conversion.IMConversationList;
import com.opensource.svgaplayer.SVGAImageView;

public abstract class ConversationBinding extends ViewDataBinding {
  /**
   * Filled from the second ImageView parameter, which is named imageView, not from imageView2.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final IMConversationList conversationList;

  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final ConversationHeaderView headerView;

  @NonNull
  public final SVGAImageView svgaImage;

  @NonNull
  public final RelativeLayout leftPanel;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final RelativeLayout rightPanel;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final TextView emptyText;

  /**
   * Takes twenty-one views and stores fourteen. imageView2, constraintLayout4, imageView6,
   * imageView4, imageView5, relativeLayout3 and constraintLayout7 are received and then dropped,
   * so they can only be reached through the root view.
   */
  protected ConversationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView2, ImageView imageView, ConstraintLayout container,
      ConstraintLayout constraintLayout4, IMConversationList conversationList,
      ImageView imageView6, ImageView avatarView, ImageView imageView4, ImageView imageView5,
      ConversationHeaderView headerView, SVGAImageView svgaImage, RelativeLayout relativeLayout3,
      RelativeLayout leftPanel, ImageView closeIcon, RelativeLayout rightPanel,
      NestedScrollView scrollView, View divider, View divider2, View divider3,
      ConstraintLayout constraintLayout7, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.container = container;
    this.conversationList = conversationList;
    this.avatarView = avatarView;
    this.headerView = headerView;
    this.svgaImage = svgaImage;
    this.leftPanel = leftPanel;
    this.closeIcon = closeIcon;
    this.rightPanel = rightPanel;
    this.scrollView = scrollView;
    this.divider = divider;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.emptyText = emptyText;
  }
}
