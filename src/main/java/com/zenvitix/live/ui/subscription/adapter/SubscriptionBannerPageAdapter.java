/*
 * Shows a ViewPager that seems endless, cycling through a list of subscription banner type
 * indexes. instantiateItem takes a recycled holder from a queue or inflates a new one, binds the
 * type at position modulo the list size, and tags the page view with its holder. destroyItem reads
 * that tag back to return the holder to the queue. Touching a page pauses and resumes an
 * auto-scroll timer through EventBus.
 */
package com.zenvitix.live.ui.subscription.adapter;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.zenvitix.live.base.recyclerview.BaseRecyclerViewHolder;
import com.zenvitix.live.binding.SubscriptionBannerBinding;
import com.zenvitix.live.ui.pay.PayResources;

import java.util.ArrayDeque;
import java.util.List;
import java.util.Queue;

import org.greenrobot.eventbus.EventBus;

public class SubscriptionBannerPageAdapter extends PagerAdapter implements View.OnTouchListener {
    /**
     * Holds the holders of pages removed by destroyItem, so instantiateItem can reuse them before
     * inflating a new layout.
     */
    private Queue<BannerHolder> mReusableViews;
    /**
     * Cleared while a finger is down on a page and set again on up or cancel; other code reads it
     * through isScrollEnable.
     */
    private boolean mScrollEnable = true;

    private List<Integer> bannerTypes;

    public SubscriptionBannerPageAdapter(List<Integer> listBanner) {
        bannerTypes = listBanner;
        mReusableViews = new ArrayDeque<>();
    }

    @Override
    public int getCount() {
        // The huge count keeps the pager from reaching an end; instantiateItem folds each position
        // back into bannerTypes.
        return Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object obj) {
        return view == obj;
    }

    @Override
    public void destroyItem(@NonNull final ViewGroup container, final int position, @NonNull final Object object) {
        if (object instanceof View) {
            final View view = (View) object;
            container.removeView(view);
            //释放view保存对象
            final BannerHolder bannerHolder = (BannerHolder) view.getTag();
            mReusableViews.add(bannerHolder);
        }
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull final ViewGroup container, final int position) {
        BannerHolder holder = mReusableViews.poll();
        if (holder == null) {
            holder = new BannerHolder(SubscriptionBannerBinding.inflate(LayoutInflater.from(container.getContext()), container, false));
        }
        holder.itemView.setTag(holder);
        // bannerTypes must not be empty, or this modulo throws ArithmeticException; with 3 types,
        // position 7 gives index 1.
        final int index = position % bannerTypes.size();
        final Integer banner = bannerTypes.get(index);
        holder.bind(banner);

        container.addView(holder.itemView);
        holder.itemView.setOnTouchListener(this);
        return holder.itemView;
    }

    public boolean isScrollEnable() {
        return mScrollEnable;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning true consumes every touch event on the page. DOWN posts the stop string and UP
        // or CANCEL posts the start string, for whichever subscriber runs the banner timer.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mScrollEnable = false;
                EventBus.getDefault().post("STOP_ONLINE_BANNER_TIMER");
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                EventBus.getDefault().post("START_ONLINE_BANNER_TIMER");
                mScrollEnable = true;
                break;
        }
        return true;
    }

    public class BannerHolder extends BaseRecyclerViewHolder<Integer, SubscriptionBannerBinding> {

        public BannerHolder(SubscriptionBannerBinding binding) {
            super(binding);
        }

        @Override
        public void bind(Integer data) {
            super.bind(data);
            // data indexes three parallel PayResources arrays, so it must be in range for each of
            // them.
            binding.image.setImageResource(PayResources.iconResIds[data]);
            binding.title.setText(PayResources.titleResIds[data]);
            binding.description.setText(PayResources.descResIds[data]);
        }
    }
}
