/*
 * Feeds a ViewPager with one Glide-loaded ImageView per page and maps any pager position onto the
 * banner list. refresh replaces the list and notifies the pager.
 */
package com.zenvitix.live.ui.audio.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.zenvitix.live.api.model.BannerItem;

import java.util.ArrayList;
import java.util.List;

/** The feeds' banner pager: endless once there are two banners, page i shows banner i % size. */
public class VoiceBannerAdapter extends PagerAdapter {
    private final List<BannerItem> items = new ArrayList<>();
    private OnItemClickListener listener;

    public void refresh(Context context, List<BannerItem> banners) {
        items.clear();
        if (banners != null) {
            items.addAll(banners);
        }
        notifyDataSetChanged();
    }

    public void setItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        // With 0 or 1 banner the count is the list size, so nothing loops. With 2 or more the
        // count is Integer.MAX_VALUE, which lets the user keep swiping in one direction.
        return items.size() < 2 ? items.size() : Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // An empty list gives a count of 0, so the pager builds no page that would divide by zero
        // here. For example, position 7 with 3 banners shows banner 1.
        int index = position % items.size();
        BannerItem item = items.get(index);
        ImageView image = new ImageView(container.getContext());
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(image).load(item.getImage()).into(image);
        image.setOnClickListener(v -> {
            if (listener != null) {
                // The listener is read at click time, so one set after the page was built still
                // gets the tap. It receives the banner's index rather than the pager position.
                listener.onItemClick(v, item, index);
            }
        });
        container.addView(image);
        return image;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    public interface OnItemClickListener {
        void onItemClick(View view, BannerItem item, int position);
    }
}
