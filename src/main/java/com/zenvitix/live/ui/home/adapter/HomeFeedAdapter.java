/*
 * Binds feed cards through FeedAdapter and adds like and chat buttons whose taps are posted on the
 * default EventBus, leaving the handling to subscribers. convert shows both buttons and wires them
 * on each bind. bindState draws the like star from the item's liked flag. Both call their super
 * first, so the base card is drawn before these views change.
 */
package com.zenvitix.live.ui.home.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cloud.im.contact.ContactInfo;
import com.zenvitix.live.R;
import com.zenvitix.live.api.model.FeedItem;
import com.zenvitix.live.ui.godgril.adapter.FeedAdapter;
import com.zenvitix.live.ui.mvp.ChatEvent;
import com.zenvitix.live.ui.mvp.LikeEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * The home feed's cards, with like and chat buttons. Their taps are posted as LikeEvent and
 * ChatEvent with the card's position in the list on screen and this feed's country.
 */
public class HomeFeedAdapter extends FeedAdapter {
    private final int countryId;

    public HomeFeedAdapter(int countryId) {
        this.countryId = countryId;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, FeedItem item) {
        super.convert(holder, item);
        holder.setGone(R.id.feed_like, false);
        holder.setGone(R.id.feed_chat, false);
        // The position is read at tap time, not at bind time, so it follows moves made since
        // binding. The event carries the flipped liked flag as the wanted new state.
        holder.getView(R.id.feed_like).setOnClickListener(v -> EventBus.getDefault().post(new LikeEvent(item.getId(),
                holder.getAbsoluteAdapterPosition(), !item.isLiked(), true, countryId, false)));
        holder.getView(R.id.feed_chat).setOnClickListener(v -> {
            ContactInfo contact = new ContactInfo();
            contact.setUid(item.getId());
            contact.setAvatar(item.getCover());
            EventBus.getDefault().post(new ChatEvent(1000, countryId, holder.getAbsoluteAdapterPosition(), item.getId(), contact));
        });
    }

    @Override
    protected void bindState(BaseViewHolder holder, FeedItem item) {
        super.bindState(holder, item);
        holder.setImageResource(R.id.feed_like, item.isLiked() ? android.R.drawable.btn_star_big_on : android.R.drawable.btn_star_big_off);
    }
}
