/*
 * Binds the host cards through BaseQuickAdapter. A full bind loads the cover, name and country and
 * hides the like and chat views. A payload bind redraws only the highlight frame and the unread
 * view, through bindState. LoadMoreModule gives the list its load-more footer.
 */
package com.zenvitix.live.ui.godgril.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenvitix.live.R;
import com.zenvitix.live.api.model.FeedItem;
import com.zenvitix.live.manager.FeedRefreshManager;

import java.util.List;

/** The two-column feed of host cards: cover, country, and a frame while the card is highlighted. */
public class FeedAdapter extends BaseQuickAdapter<FeedItem, BaseViewHolder> implements LoadMoreModule {
    /**
     * An opaque ARGB color for the frame; 0 sets the background back to transparent.
     */
    private static final int HIGHLIGHT = 0xFFFF4F8B;

    public FeedAdapter() {
        super(R.layout.item_feed_card);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, FeedItem item) {
        Glide.with(holder.itemView).load(item.getCover()).into((ImageView) holder.getView(R.id.feed_cover));
        holder.setText(R.id.feed_name, item.getNickname());
        holder.setText(R.id.feed_country, item.getCountry());
        // setGone with true hides the view, so like and chat are hidden on every full bind.
        holder.setGone(R.id.feed_like, true);
        holder.setGone(R.id.feed_chat, true);
        bindState(holder, item);
    }

    /** A "payload" update redraws only the card's state. */
    @Override
    protected void convert(@NonNull BaseViewHolder holder, FeedItem item, @NonNull List<?> payloads) {
        // Any payload comes here, so a payload update does not reload the image.
        bindState(holder, item);
    }

    protected void bindState(BaseViewHolder holder, FeedItem item) {
        // While FeedRefreshManager is paused, every card drawn shows no frame, and the item's own
        // flag stays unchanged.
        boolean highlighted = item.isHighlighted() && !FeedRefreshManager.getInstance().isPaused();
        holder.itemView.setBackgroundColor(highlighted ? HIGHLIGHT : 0);
        // An unread count of zero or less hides the unread view.
        holder.setGone(R.id.feed_unread, item.getUnread() <= 0);
    }
}
