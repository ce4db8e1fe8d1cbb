/*
 * Sits between a RecyclerView and a content adapter: ad rows are handled here and every other call
 * is forwarded with the position shifted back. loadAds registers one AdManager listener for the
 * placement and requests an ad; each successful load takes the ad and, if native, puts it in the
 * next slot. setActive(true) requests again. The content observer trims slots past the end and
 * redraws all, and destroy detaches both listener and observer.
 */
package com.zenvitix.live.ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.TreeMap;

/**
 * Wraps a feed adapter and puts native ad rows into it: slot k sits at
 * start + k * (repeatEvery + 1), plus repeatOffset after the first slot. Only filled slots take
 * a row, so positions of the wrapped adapter shift by the ads before them.
 */
public class FeedAdAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * If the wrapped adapter ever returned this same value as a view type, its rows would be built
     * as ad rows in onCreateViewHolder.
     */
    private static final int TYPE_AD = 0x7fad0001;

    private final Context context;
    private final RecyclerView.Adapter<RecyclerView.ViewHolder> content;
    private final AdPlacement placement;
    /** Filled slots by adapter position. */
    private final TreeMap<Integer, View> ads = new TreeMap<>();
    private int startPosition;
    private int repeatEvery;
    private int repeatOffset;
    private int adLimit;
    private int adLayout;
    private boolean active = true;
    private AdManager.AdListener listener;

    /**
     * Every kind of content change, whatever its range, is handled alike by contentChanged.
     */
    private final RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            contentChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            contentChanged();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            contentChanged();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            contentChanged();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            contentChanged();
        }
    };

    @SuppressWarnings("unchecked")
    public FeedAdAdapter(Context context, RecyclerView.Adapter<? extends RecyclerView.ViewHolder> content, AdPlacement placement) {
        this.context = context;
        this.content = (RecyclerView.Adapter<RecyclerView.ViewHolder>) content;
        this.placement = placement;
        this.content.registerAdapterDataObserver(observer);
    }

    public void setStartPosition(int position) {
        startPosition = position;
    }

    /** One slot after every {@code every} rows; 0 gives a single slot. */
    public void setRepeatEvery(int every) {
        repeatEvery = every;
    }

    public void setRepeatOffset(int extra) {
        repeatOffset = extra;
    }

    /** At most {@code max} slots; 0 means no limit. */
    public void setAdLimit(int max) {
        adLimit = max;
    }

    public void setAdLayout(@LayoutRes int layout) {
        adLayout = layout;
    }

    public void loadAds() {
        // The listener is built and registered once; later calls only request another ad.
        if (listener == null) {
            listener = new AdManager.AdListener() {
                @Override
                public void onLoaded(boolean success) {
                    // Failed loads place nothing, and a taken item that is not native is dropped.
                    AdItem item = success ? AdManager.getInstance(context).takeAd(placement) : null;
                    if (item instanceof NativeAdItem) {
                        placeAd(((NativeAdItem) item).adView);
                    }
                }
            };
            AdManager.getInstance(context).addListener(placement, listener);
        }
        requestAd();
    }

    /** While inactive no ads are requested. */
    public void setActive(boolean active) {
        this.active = active;
        // Reactivation requests an ad only after loadAds has created the listener.
        if (active && listener != null) {
            requestAd();
        }
    }

    public boolean isAdPosition(int position) {
        return ads.containsKey(position);
    }

    /** The position in the wrapped adapter. */
    public int getOriginalPosition(int position) {
        // Subtracts the slots before position: with ads at 3 and 8, position 10 maps to content
        // row 10 - 2 = 8.
        return position - ads.headMap(position).size();
    }

    public void destroy() {
        AdManager.getInstance(context).removeListener(placement, listener);
        listener = null;
        content.unregisterAdapterDataObserver(observer);
        ads.clear();
    }

    private boolean hasFreeSlot() {
        return adLimit <= 0 || ads.size() < adLimit;
    }

    private void requestAd() {
        // With repeatEvery 0 only the first slot is ever requested.
        if (active && hasFreeSlot() && (ads.isEmpty() || repeatEvery > 0)) {
            AdManager.getInstance(context).load(placement);
        }
    }

    private void placeAd(View adView) {
        int k = ads.size();
        // Example with start 2, repeatEvery 5, repeatOffset 1: k = 0 gives 2, k = 1 gives 2 + 6 +
        // 1 = 9, k = 2 gives 2 + 12 + 1 = 15.
        int position = startPosition + k * (repeatEvery + 1) + (k > 0 ? repeatOffset : 0);
        // A position equal to getItemCount appends at the end; a farther one drops the ad rather
        // than holding it.
        if (adView == null || !hasFreeSlot() || (k > 0 && repeatEvery <= 0) || position > getItemCount()) {
            return;
        }
        ads.put(position, adView);
        notifyItemInserted(position);
    }

    /** Drops the slots that the shrunk content no longer reaches. */
    private void contentChanged() {
        int kept = 0;
        for (Integer position : ads.keySet().toArray(new Integer[0])) {
            // Slots are walked in ascending order; one stays while its position is at most the
            // content size plus the ads kept before it. Content shrunk to 4 with slots at 2 and 9:
            // 2 <= 4 stays, 9 > 5 goes.
            if (position <= content.getItemCount() + kept) {
                kept++;
            } else {
                ads.remove(position);
            }
        }
        // A full refresh, since the content's positions aren't mapped to merged ones here.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return content.getItemCount() + ads.size();
    }

    @Override
    public int getItemViewType(int position) {
        return isAdPosition(position) ? TYPE_AD : content.getItemViewType(getOriginalPosition(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType != TYPE_AD) {
            return content.onCreateViewHolder(parent, viewType);
        }
        // Without an ad layout a bare FrameLayout holds the ad; a given layout's root must be a
        // ViewGroup, since binding casts itemView to one.
        View row = adLayout != 0 ? LayoutInflater.from(parent.getContext()).inflate(adLayout, parent, false)
                : new FrameLayout(parent.getContext());
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (!isAdPosition(position)) {
            content.onBindViewHolder(holder, getOriginalPosition(position));
            return;
        }
        View adView = ads.get(position);
        ViewGroup row = (ViewGroup) holder.itemView;
        // An ad view can have only one parent, so it is detached from a previous row first; a row
        // already holding it is left untouched.
        if (adView.getParent() != row) {
            if (adView.getParent() != null) {
                ((ViewGroup) adView.getParent()).removeView(adView);
            }
            row.removeAllViews();
            row.addView(adView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // Ad rows and full binds use the two-argument bind; partial payloads go to content.
        if (isAdPosition(position) || payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            content.onBindViewHolder(holder, getOriginalPosition(position), payloads);
        }
    }
}
