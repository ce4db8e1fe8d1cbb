/*
 * Shows a two-column home feed of user items, with a swipeable banner carousel as its header and,
 * when ads are on, ad slots placed between items. initViews builds the grid, banner and ad
 * adapter, then loads right away or waits for the first onVisible. Every feed request goes through
 * loadFeed to the presenter, which reports back through the HomeFeedView callbacks. Those
 * callbacks drop already seen ids, fill the adapter, and set the loading, content, empty or error
 * state. EventBus events and a delayed random highlight change single rows, mapping recycler
 * positions through the ad adapter whenever it wraps the feed.
 */
package com.zenvitix.live.ui.home.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView;
import com.zenvitix.live.SocialApplication;
import com.zenvitix.live.ads.AdManager;
import com.zenvitix.live.ads.AdPlacement;
import com.zenvitix.live.ads.AdSwitch;
import com.zenvitix.live.ads.FeedAdAdapter;
import com.zenvitix.live.base.BaseMvpFragment;
import com.zenvitix.live.base.common.util.ConnectionUtils;
import com.zenvitix.live.base.util.check.ObjectUtils;
import com.zenvitix.live.base.recyclerview.view.EmptyView;
import com.zenvitix.live.base.recyclerview.view.ErrorView;
import com.zenvitix.live.base.recyclerview.view.MultiStateView;
import com.zenvitix.live.binding.AppBarBinding;
import com.zenvitix.live.binding.BannerBinding;
import com.zenvitix.live.prefs.AppPrefs;
import com.zenvitix.live.manager.FeedRefreshManager;
import com.zenvitix.live.api.ApiFactory;
import com.zenvitix.live.api.model.ApiResponse;
import com.zenvitix.live.api.model.BannerItem;
import com.zenvitix.live.api.model.FeedItem;
import com.zenvitix.live.api.model.FeedPage;
import com.zenvitix.live.ui.audio.adapter.VoiceBannerAdapter;
import com.zenvitix.live.ui.home.activity.HomeActivity;
import com.zenvitix.live.ui.home.adapter.HomeFeedAdapter;
import com.zenvitix.live.ui.message.IMChatActivity;
import com.zenvitix.live.ui.mvp.ChatEvent;
import com.zenvitix.live.ui.mvp.LikeEvent;
import com.zenvitix.live.ui.mvp.MediaEvent;
import com.zenvitix.live.ui.mvp.contract.HomeFeedPresenter;
import com.zenvitix.live.ui.mvp.contract.HomeFeedView;
import com.zenvitix.live.ui.mvp.presenter.HomeFeedPresenterImpl;
import com.zenvitix.live.utils.AlertUtils;
import com.zenvitix.live.utils.AppContext;
import com.zenvitix.live.utils.LogUtils;
import com.zenvitix.live.utils.RxUtils;
import com.zenvitix.live.utils.ScreenUtils;
import com.zenvitix.live.utils.sdk.TrackUtils;
import com.zenvitix.live.widget.CustomGridLayoutManager;
import com.zenvitix.live.widget.LiveRoomLauncher;
import com.cloud.im.contact.ContactInfo;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.Subscribe;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

/**
 * Implements HomeFeedView so the presenter can hand back feed pages and load results.
 */
public class HomeFeedFragment extends BaseMvpFragment<AppBarBinding, HomeFeedPresenter, HomeFeedView> implements HomeFeedView {

    /**
     * Holds the feed items and owns the banner header; every data index used below is a recycler
     * position minus its header count.
     */
    private HomeFeedAdapter feedAdapter;
    /**
     * Stays null unless setupAds passes all its checks. Once set, it is the recycler's adapter and
     * its positions include ad slots, so the event and highlight code branch on it.
     */
    private FeedAdAdapter adAdapter;
    private VoiceBannerAdapter bannerAdapter;
    /**
     * bannerDisposable tracks the banner request and carouselDisposable the auto-advance timer.
     * stopCarousel sets the latter back to null.
     */
    private Disposable bannerDisposable, carouselDisposable;
    /**
     * Current banner list, replaced by each successful banner response and read by every indicator
     * and carousel method.
     */
    private List<BannerItem> items = new ArrayList<>();
    private CustomGridLayoutManager layoutManager;
    /**
     * page is the last page requested, counted from 1. The failure callbacks step it back so the
     * same page is asked for again.
     */
    private int countryId = 0, page = 1;
    /**
     * adsRequested makes the first refresh and ad load happen only once. noMoreData is set when a
     * page adds nothing and is cleared only by a refresh.
     */
    private boolean loadAdOnInit, adsRequested, noMoreData, adsEnabled;
    /**
     * Ids already shown since the last refresh, used by filterNewItems to drop repeats across
     * pages.
     */
    private Set<Long> seenIds = new HashSet<>();
    /**
     * Recycler position of the item highlighted last, or -1 before any highlight.
     */
    private int lastHighlightedPosition = -1;
    /**
     * Bound to the looper of the thread that builds the fragment. It delays highlightRunnable, and
     * onDestroyView drops everything still queued on it.
     */
    private Handler handler = new Handler();
    private Runnable highlightRunnable = () -> highlightRandomItem();
    private BannerBinding bannerBinding;

    /**
     * The only place that calls presenter.fetchFeed. Refresh, load-more, empty or error retry and
     * the first visibility all arrive here.
     */
    private void loadFeed(boolean refresh) {
        // A refresh, or loading more while the adapter has no items, restarts from page 1, pages
        // on past an earlier end and reloads the banners. Otherwise the page number grows by one.
        // After a refresh, page is 1 and the next load-more asks for page 2, 20 items each.
        if (refresh || feedAdapter.getData().size() == 0) {
            resumeFeedRefresh();
            page = 1;
            noMoreData = false;
            // Banners are fetched again on each restart from page 1, so the header is rebuilt
            // along with the list.
            requestBanners();
        } else {
            page++;
        }
        // Asks for 20 items per page, filtered by the country this fragment was created for.
        presenter.fetchFeed(page, 20, countryId, refresh);
    }

    /**
     * Keeps the first copy of each id that is not yet in seenIds and records it. For example,
     * seenIds {1,2} and list [2,3,3] give [3], and seenIds becomes {1,2,3}. With refresh, seenIds
     * is emptied first, so the same list gives [2,3].
     */
    private List<FeedItem> filterNewItems(List<FeedItem> list, boolean refresh) {
        List<FeedItem> newItems = new ArrayList<>();
        if (refresh) {
            seenIds.clear();
        }

        for (FeedItem item : list) {
            if (!seenIds.contains(item.getId())) {
                newItems.add(item);
                seenIds.add(item.getId());
            }
        }
        return newItems;
    }


    /**
     * Builds the banner header with no parent and hides it until showBanners has items.
     * feedAdapter must already exist, because the header is added to it.
     */
    private void setupBanner() {
        bannerBinding = BannerBinding.inflate(getLayoutInflater(), null, false);
        bannerBinding.bannerPager.setVisibility(View.GONE);

        bannerAdapter = new VoiceBannerAdapter();
        bannerBinding.bannerPager.setAdapter(bannerAdapter);
        bannerBinding.bannerPager.setCurrentItem(1073741823);
        bannerBinding.bannerPager.setClipChildren(false);

        bannerAdapter.setItemClickListener((view, item, position) -> onBannerClick(view, item, position));

        bannerBinding.bannerPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }

            @Override
            public void onPageSelected(int position) {
                // The guard avoids a modulo by zero before banners arrive. With 5 banners, page 7
                // selects dot 2.
                if (items.size() > 0) {
                    updateIndicatorSelection(position % items.size());
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) { }
        });

        // As a header it scrolls with the feed and is counted by getHeaderLayoutCount, which the
        // position maps below subtract.
        feedAdapter.addHeaderView(bannerBinding.getRoot());
    }

    /**
     * Ads are skipped when AdManager is disabled, when HomeActivity's config is not ready, or when
     * adsEnabled is false; in those cases the recycler keeps feedAdapter. The first slot goes at
     * position 1, and the spacing comes from two preference values cast from long to int.
     */
    private void setupAds() {
        if (AdManager.isDisabled() || !HomeActivity.configReady) return;
        if (!adsEnabled) return;

        adAdapter = new FeedAdAdapter(context, feedAdapter, AdPlacement.HOME_FEED);
        adAdapter.setStartPosition(1);
        adAdapter.setRepeatEvery((int) AppPrefs.getInstance().getAdNativeNearbyWholeClickable());
        adAdapter.setRepeatOffset((int) AppPrefs.getInstance().getNearbyNativeBannerRate());
        adAdapter.setAdLayout(2131558961);
        // From here on the recycler shows adAdapter, which wraps feedAdapter, so row updates must
        // use recycler positions through adAdapter.
        binding.recyclerView.setAdapter(adAdapter);
    }

    /**
     * The order matters here. feedAdapter is created first, then the banner header is added to it
     * and the ad adapter wraps it, so setupBanner and setupAds cannot run earlier.
     */
    private void setupRecyclerView() {
        feedAdapter = new HomeFeedAdapter(countryId);
        feedAdapter.getLoadMoreModule().setEnableLoadMore(true);
        layoutManager = new CustomGridLayoutManager(getViewContext(), 2);
        feedAdapter.getLoadMoreModule().setLoadMoreView(new SimpleLoadMoreView());

        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(feedAdapter);
        // Change animations are off here and below, so the frequent notifyItemChanged calls for
        // highlight, like and unread redraw rows in place.
        binding.recyclerView.getItemAnimator().setChangeDuration(0);

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // The failure callbacks switch load-more off. Each time scrolling stops it
                    // comes back on, unless the last page has been reached, so a failed page is
                    // retried after the next scroll.
                    feedAdapter.getLoadMoreModule().setEnableLoadMore(!noMoreData);
                }
            }
        });

        // load-more and header view types, like ad slots, take the full row
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Asks whichever adapter the recycler shows, because with ads the header,
                // load-more row and ad slots sit at shifted positions.
                if (adAdapter != null) {
                    final int viewType = adAdapter.getItemViewType(position);
                    if (viewType == BaseQuickAdapter.LOAD_MORE_VIEW || viewType == BaseQuickAdapter.HEADER_VIEW) {
                        return 2;
                    }
                    return adAdapter != null && adAdapter.isAdPosition(position) ? 2 : 1;
                } else if (feedAdapter != null) {
                    final int viewType = feedAdapter.getItemViewType(position);
                    if (viewType == BaseQuickAdapter.LOAD_MORE_VIEW || viewType == BaseQuickAdapter.HEADER_VIEW) {
                        return 2;
                    }
                }
                return 1;
            }
        });
        ((DefaultItemAnimator) binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        // Load-more and pull-to-refresh both end in loadFeed, with refresh false and true.
        feedAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> onLoadMore());
        binding.refreshLayout.setOnRefreshListener(() -> onRefresh());

        // The top container appears only when the home mode is 2 and the hot header switch is 1.
        // Only in that case does the app bar offset control pull-to-refresh.
        if (AppPrefs.getInstance().getConfigInfo().getHomeMode() == 2 && AppPrefs.getInstance().getHotHeaderSwitch() == 1) {
            binding.container.setVisibility(View.VISIBLE);
            TrackUtils.trackEvent(getActivity(), "YOUR_APP_ID", "YOUR_APP_KEY");
            binding.container.setOnClickListener(view -> onActionClick(view));
            binding.appBar.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (layout, offset) -> onAppBarOffsetChanged(layout, offset));
        } else {
            binding.container.setVisibility(View.GONE);
        }

        setupBanner();
        setupAds();

        // Each stop of scrolling cancels any pending highlight and schedules one second later, so
        // at most one is waiting.
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    handler.removeCallbacks(highlightRunnable);
                    handler.postDelayed(highlightRunnable, 1000);
                }
            }
        });
    }

    /**
     * Rebuilds one dot per banner. The dot for the current page keeps its background's own size,
     * and the others are 4 dp squares with a 4 dp right margin. With 3 banners and current item 7,
     * 7 % 3 = 1, so the second dot is selected. It is only called when items is not empty, which
     * keeps the modulo valid.
     */
    private void updateBannerIndicators() {
        bannerBinding.indicatorLayout.removeAllViews();
        final int count = items.size();
        final int currentPos = bannerBinding.bannerPager.getCurrentItem();

        for (int i = 0; i < count; i++) {
            ImageView dot = new ImageView(getActivity());
            int size = ScreenUtils.dp2px(4);
            dot.setBackgroundResource(2131231027);
            LinearLayout.LayoutParams params;
            int virtualPos = currentPos % count;
            if (virtualPos == i) {
                params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            } else {
                params = new LinearLayout.LayoutParams(size, size);
            }
            params.rightMargin = size;

            bannerBinding.indicatorLayout.addView(dot, params);
            dot.setSelected(virtualPos == i);
        }
    }

    /**
     * The click event is always counted. The banner's room is opened only when online; otherwise a
     * toast is shown.
     */
    private void onBannerClick(View view, BannerItem item, int position) {
        MobclickAgent.onEvent(SocialApplication.getAppContext(), "live_banner_click");
        if (!ConnectionUtils.isConnected(context)) {
            AlertUtils.showToast(1000);
        } else {
            LiveRoomLauncher.openRoom(context, item.getRoomId());
        }
    }


    private void onLoadMore() {
        loadFeed(false);
    }

    private void onRefresh() {
        loadFeed(true);
    }

    private void onActionClick(View view) {
        TrackUtils.openCampaign(getActivity());
    }

    /**
     * Pull-to-refresh works only while the app bar is fully expanded at offset 0. Any collapse
     * gives a negative offset and switches it off.
     */
    private void onAppBarOffsetChanged(AppBarLayout layout, int offset) {
        if (offset >= 0) {
            binding.refreshLayout.setEnabled(true);
        } else {
            binding.refreshLayout.setEnabled(false);
        }
    }

    /**
     * Marks one random, completely visible row as highlighted and clears the previous one. Any
     * exception is logged and the list is left as it was.
     */
    private void highlightRandomItem() {
        try {
            if (layoutManager == null || feedAdapter == null) return;

            int lastPosition = layoutManager.findLastCompletelyVisibleItemPosition();
            int firstPosition = layoutManager.findFirstCompletelyVisibleItemPosition();

            Random random = new Random();
            // Picks a position from first to last. With first 2 and last 7, nextInt(7) gives 0..6,
            // then % 6 gives 0..5, then +2 gives 2..7. If last is 0 or less, nextInt throws and
            // the catch logs it.
            int randomIndex = random.nextInt(lastPosition) % (lastPosition - firstPosition + 1) + firstPosition;

            if (adsEnabled && adAdapter != null) {
                // Avoids position 0, where the banner header sits, steps back off an ad slot, then
                // clamps into the visible range.
                if (randomIndex == 0) randomIndex++;
                if (adAdapter.isAdPosition(randomIndex)) randomIndex--;
                randomIndex = Math.max(firstPosition, randomIndex);
                randomIndex = Math.min(lastPosition, randomIndex);

                // Recycler positions count ad slots. Map back to the feed position with
                // getOriginalPosition, then subtract getHeaderLayoutCount() before indexing getData(),
                // and bounds-check the result.
                int newPos = adAdapter.getOriginalPosition(randomIndex);
                if (feedAdapter != null) {
                    int idx = newPos - feedAdapter.getHeaderLayoutCount();
                    if (idx >= 0 && idx < feedAdapter.getData().size()) {
                        feedAdapter.getData().get(idx).setHighlighted(true);
                        adAdapter.notifyItemChanged(randomIndex);

                        // The old highlight is cleared only when it differs from the new one,
                        // otherwise the new mark would be undone.
                        if (lastHighlightedPosition >= 0 && lastHighlightedPosition != randomIndex) {
                            int lastIdx = adAdapter.getOriginalPosition(lastHighlightedPosition) - feedAdapter.getHeaderLayoutCount();
                            if (lastIdx >= 0 && lastIdx < feedAdapter.getData().size()) {
                                feedAdapter.getData().get(lastIdx).setHighlighted(false);
                                adAdapter.notifyItemChanged(lastHighlightedPosition);
                            }
                        }
                    }
                }
            } else if (feedAdapter != null) {
                // Without ads, the recycler position minus the header count is the data index. For
                // example, position 3 with one header is item 2.
                int idx = randomIndex - feedAdapter.getHeaderLayoutCount();
                if (idx >= 0 && idx < feedAdapter.getData().size()) {
                    feedAdapter.getData().get(idx).setHighlighted(true);
                    feedAdapter.notifyItemChanged(randomIndex);

                    if (lastHighlightedPosition >= 0 && lastHighlightedPosition != randomIndex) {
                        int lastIdx = lastHighlightedPosition - feedAdapter.getHeaderLayoutCount();
                        if (lastIdx >= 0 && lastIdx < feedAdapter.getData().size()) {
                            feedAdapter.getData().get(lastIdx).setHighlighted(false);
                            feedAdapter.notifyItemChanged(lastHighlightedPosition);
                        }
                    }
                }
            }

            // Stored even when no item was marked, so the next call's clearing step checks this
            // position.
            lastHighlightedPosition = randomIndex;

        } catch (Exception e) {
            LogUtils.logException(e);
        }
    }

    /**
     * On success the banners are replaced and shown. On a failed response the old banners stay.
     * The request is disposed either way.
     */
    private void onBannerListLoaded(ApiResponse response) throws Exception {
        if (ObjectUtils.isSuccess(response)) {
            items.clear();
            items = (List<BannerItem>) response.getData();
            showBanners();
        }
        RxUtils.dispose(bannerDisposable);
    }

    private void onBannerListError(Throwable e) throws Exception {
        e.printStackTrace();
        RxUtils.dispose(bannerDisposable);
    }

    /**
     * Does nothing while offline; when connected, it restarts the feed from page 1.
     */
    private void onEmptyRetry() {
        if (ConnectionUtils.isConnected(getViewContext()))
            loadFeed(true);
    }

    private void onErrorRetry() {
        if (ConnectionUtils.isConnected(getViewContext()))
            loadFeed(true);
    }

    /**
     * Runs on the main thread each time the 4-second interval fires.
     */
    private void onCarouselTick(Long tick) throws Exception {
        advanceCarousel();
    }

    /**
     * The bundle keys match the ones read back in readArguments.
     */
    public static HomeFeedFragment newInstance(int countryId, boolean loadAdOnInit, boolean isOpen) {
        HomeFeedFragment fragment = new HomeFeedFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("intent_country_id", countryId);
        bundle.putBoolean("load_ad_on_init", loadAdOnInit);
        bundle.putBoolean("is_open", isOpen);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Pauses the shared FeedRefreshManager, then redraws every row of the feed.
     */
    private void pauseFeedRefresh() {
        FeedRefreshManager.getInstance().pause();
        if (feedAdapter != null) {
            feedAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Each call sends 8, a fresh random UUID and the current time, and delivers the answer to
     * onBannerListLoaded or onBannerListError on the main thread.
     */
    private void requestBanners() {
        bannerDisposable = ApiFactory.getService().bannerList(8, UUID.randomUUID().toString(), System.currentTimeMillis())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onBannerListLoaded(response), e -> onBannerListError(e));
    }

    /**
     * Resumes the shared FeedRefreshManager and redraws every row; loadFeed calls it on every
     * restart from page 1.
     */
    private void resumeFeedRefresh() {
        FeedRefreshManager.getInstance().resume();
        if (feedAdapter != null) {
            feedAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Both retry listeners lead to a connected-only refresh. If there is no empty view, the method
     * returns before the error view's retry is set.
     */
    private void setupEmptyView() {
        EmptyView emptyView = (EmptyView) binding.multiStateView.getView(MultiStateView.VIEW_STATE_EMPTY);
        if (emptyView == null)
            return;

        emptyView.setEmptyType(0);
        emptyView.setOnEmptyListener(() -> onEmptyRetry());
        final ErrorView errorView = (ErrorView) binding.multiStateView.getView(MultiStateView.VIEW_STATE_ERROR);
        errorView.setOnRetryListener(() -> onErrorRetry());
    }

    /**
     * With two or more banners, swiping and dots are on. A single banner hides the dots and locks
     * swiping. The carousel restarts either way, and advanceCarousel skips when there are fewer
     * than two.
     */
    private void showBanners() {
        if (items.size() > 0) {
            bannerBinding.bannerPager.setVisibility(View.VISIBLE);
            bannerAdapter.refresh(getActivity(), items);
            updateBannerIndicators();
            if (items == null || items.size() < 2) {
                bannerBinding.indicatorLayout.setVisibility(View.GONE);
                bannerBinding.bannerPager.setScroll(false);
            } else {
                bannerBinding.indicatorLayout.setVisibility(View.VISIBLE);
                bannerBinding.bannerPager.setScroll(true);
            }
            startCarousel();
        } else {
            bannerBinding.bannerPager.setVisibility(View.GONE);
        }
    }

    /**
     * Stops any running timer first so only one drives the pager. The first tick comes after 4
     * seconds, then one every 4 seconds, delivered on the main thread.
     */
    private void startCarousel() {
        stopCarousel();
        carouselDisposable = Observable.interval(4, 4, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> onCarouselTick(tick), e -> e.printStackTrace());
    }

    private void stopCarousel() {
        if (carouselDisposable != null) {
            carouselDisposable.dispose();
            carouselDisposable = null;
        }
    }

    /**
     * Resizes the existing dots instead of rebuilding them. The position is already reduced modulo
     * the banner count by the page listener.
     */
    private void updateIndicatorSelection(int position) {
        final int count = bannerBinding.indicatorLayout.getChildCount();
        if (count <= 0) return;

        for (int i = 0; i < count; i++) {
            View dot = bannerBinding.indicatorLayout.getChildAt(i);
            int size = ScreenUtils.dp2px(4);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) dot.getLayoutParams();
            if (position == i) {
                params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            } else {
                params.width = size;
                params.height = size;
            }
            dot.setLayoutParams(params);
            dot.setSelected(position == i);
        }
    }

    /**
     * Moves the pager on by one page and wraps to 0 when the next index reaches the adapter's
     * count. It only does this with at least two banners.
     */
    private void advanceCarousel() {
        if (bannerAdapter == null) {
            return;
        }
        if (items.size() > 0 && items.size() > 1) {
            final int nextPos = bannerBinding.bannerPager.getCurrentItem() + 1;
            final int newPos;
            if (nextPos >= bannerAdapter.getCount()) {
                newPos = 0;
            } else {
                newPos = nextPos;
            }
            bannerBinding.bannerPager.setCurrentItem(newPos);
        }
    }



    @Override
    protected HomeFeedPresenter createPresenter() {
        return new HomeFeedPresenterImpl();
    }

    @Override
    protected int getLayoutId() {
        return 2131558657;
    }

    /**
     * Without arguments the defaults stay in place: country 0, and no loading until the fragment
     * is first visible.
     */
    @Override
    protected void readArguments() {
        super.readArguments();

        Bundle args = getArguments();
        if (args != null) {
            countryId = args.getInt("intent_country_id");
            loadAdOnInit = args.getBoolean("load_ad_on_init");
            args.getBoolean("is_open");
        }
    }

    /**
     * adsEnabled must be read before setupRecyclerView, because setupAds checks it. If
     * loadAdOnInit is set and the config is ready, the first load and ad request happen now;
     * otherwise onVisible does them.
     */
    @Override
    protected void initViews(View view) {
        adsEnabled = AdSwitch.isAdEnabled();
        setupRecyclerView();
        setupEmptyView();
        if (loadAdOnInit && HomeActivity.configReady) {
            loadFeed(true);
            adsRequested = true;
            if (adAdapter != null) adAdapter.loadAds();
        }
    }

    /**
     * Stops the refresh spinner and ends the load-more row, then shows the content or the empty
     * state depending on whether any item is present.
     */
    @Override
    public void onLoadFinished() {
        binding.refreshLayout.setRefreshing(false);
        if (feedAdapter != null) feedAdapter.getLoadMoreModule().loadMoreComplete();
        if (feedAdapter.getData().size() > 0) {
            binding.multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        } else {
            binding.multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
        }
    }

    /**
     * Load-more stays off until the next scroll stop turns it back on.
     */
    @Override
    public void onLoadMoreFailed() {
        if (feedAdapter.getData().size() > 0) {
            binding.multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        } else {
            binding.multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
        }
        // The failed page is asked for again by the next load-more.
        if (page > 1) page--;
        feedAdapter.getLoadMoreModule().setEnableLoadMore(false);
    }

    /**
     * The error state is shown only when nothing is listed; otherwise the items already shown stay
     * visible, with a toast.
     */
    @Override
    public void onLoadFailed() {
        AlertUtils.showToast(1000);
        if (feedAdapter.getData().size() > 0) {
            binding.multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        } else {
            binding.multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
        }
        // Offline, a load-more ends here too; its page is asked for again.
        if (page > 1) page--;
        feedAdapter.getLoadMoreModule().setEnableLoadMore(false);
    }

    /**
     * Keeps the loading state while the list is empty and no pull-to-refresh is running.
     */
    @Override
    public void onLoadEmpty() {
        if (binding.refreshLayout.isRefreshing() || feedAdapter.getData().size() > 0) {
            binding.multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        } else {
            binding.multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
        }
    }

    /**
     * An empty first page leaves the old items in place. Otherwise the adapter data is replaced by
     * the page with repeats removed, seenIds is reset, and a highlight is scheduled one second
     * later.
     */
    @Override
    public void onRefreshSuccess(ApiResponse<FeedPage> response) {
        List<FeedItem> list = response.getData().getList();
        if (list == null || list.size() == 0) {
            return;
        }
        feedAdapter.setNewInstance(filterNewItems(list, true));
        response.getData().markConsumed();
        handler.removeCallbacks(highlightRunnable);
        handler.postDelayed(highlightRunnable, 1000);
    }

    /**
     * A page whose items were all seen already counts as the end, the same as an empty page.
     * noMoreData then keeps load-more off after scrolling stops, until a refresh clears it.
     */
    @Override
    public void onLoadMoreSuccess(ApiResponse<FeedPage> response) {
        ArrayList<FeedItem> list = (ArrayList<FeedItem>) response.getData().getList();
        if (list != null && list.size() > 0) {
            List<FeedItem> newList = filterNewItems(list, false);
            if (newList.size() > 0) {
                feedAdapter.addData(newList);
            } else {
                feedAdapter.getLoadMoreModule().loadMoreEnd();
                noMoreData = true;
            }
        } else {
            feedAdapter.getLoadMoreModule().loadMoreEnd();
            noMoreData = true;
        }
        response.getData().markConsumed();
    }

    /**
     * Ads in the list are paused while the fragment is hidden.
     */
    @Override
    protected void onInvisible() {
        super.onInvisible();
        resumeFeedRefresh();
        if (adAdapter != null) {
            adAdapter.setActive(false);
        }
    }

    /**
     * The first time the fragment becomes visible without an earlier load, it refreshes and
     * requests ads once. After that it only switches ads back on.
     */
    @Override
    protected void onVisible() {
        super.onVisible();
        if (!adsRequested) {
            loadFeed(true);
            adsRequested = true;
            if (adAdapter != null) adAdapter.loadAds();
        }
        if (adAdapter != null) {
            adAdapter.setActive(true);
        }
    }

    @Override
    public Context getViewContext() {
        return context;
    }

    /**
     * Stopping the carousel ends the 4-second timer, which would otherwise keep moving the pager.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        pauseFeedRefresh();
        // A banner answer still on its way would start the carousel again.
        RxUtils.dispose(bannerDisposable);
        stopCarousel();
    }

    /**
     * Clearing the handler stops a pending highlight from touching views that are gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (adAdapter != null) adAdapter.destroy();
        if (handler != null) handler.removeCallbacksAndMessages(null);
    }

    /**
     * Handles type 1000 events for this country. The row is marked unread, mapping its recycler
     * position through adAdapter when ads are on, and redrawn with a payload. A confirm dialog is
     * then shown whose button opens a chat with the event's user.
     */
    @Subscribe
    public void onEvent(ChatEvent event) {
        if (event != null && event.getType() == 1000 &&
                event.getCountryId() == countryId) {
            final int position = event.getPosition();
            long userId = event.getUserId();
            ContactInfo contact = event.getContact();

            if (adsEnabled && adAdapter != null && feedAdapter != null) {
                int newPos = adAdapter.getOriginalPosition(position);
                int idx = newPos - feedAdapter.getHeaderLayoutCount();
                if (idx >= 0 && idx < feedAdapter.getData().size()) {
                    feedAdapter.getData().get(idx).setUnread(1);
                    adAdapter.notifyItemChanged(position, "payload");
                }
            } else if (feedAdapter != null) {
                int idx = position - feedAdapter.getHeaderLayoutCount();
                if (idx >= 0 && idx < feedAdapter.getData().size()) {
                    feedAdapter.getData().get(idx).setUnread(1);
                    feedAdapter.notifyItemChanged(position, "payload");
                }
            }

            AlertUtils.showConfirmDialog(true, AppContext.getContext().getString(2131887767),
                    AppContext.getContext().getString(2131887768),
                    2131231777, view1 -> IMChatActivity.start(SocialApplication.getAppContext(), userId, contact));
        }
    }

    @Subscribe
    public void onLikeEvent(LikeEvent event) {
        if (event != null) {
            long userId = event.getUserId();
            final int position = event.getPosition();
            boolean isLiked = event.isLiked();
            // The like or unlike request is sent only for feed events of this country. The local
            // item is updated for any event whose position is in this list.
            if (event.isFeedEvent() && countryId == event.getCountryId()) {
                if (isLiked) {
                    presenter.likeUser(userId);
                } else {
                    presenter.unlikeUser(userId);
                }
            }

            // The event position is a recycler position, so with ads it goes through
            // getOriginalPosition before the header count is subtracted. For example, original
            // position 4 with one header is item 3.
            if (adsEnabled) {
                if (adAdapter != null && feedAdapter != null) {
                    int idx = adAdapter.getOriginalPosition(position) - feedAdapter.getHeaderLayoutCount();
                    if (idx >= 0 && idx < feedAdapter.getData().size()) {
                        FeedItem item = feedAdapter.getData().get(idx);
                        item.setLiked(isLiked);
                        adAdapter.notifyItemChanged(position, "payload");
                    }
                }
            } else if (feedAdapter != null) {
                int idx = position - feedAdapter.getHeaderLayoutCount();
                if (idx >= 0 && idx < feedAdapter.getData().size()) {
                    FeedItem item = feedAdapter.getData().get(idx);
                    item.setLiked(isLiked);
                    feedAdapter.notifyItemChanged(position, "payload");
                }
            }
        }
    }

    /**
     * Redraws the row at the event's position through feedAdapter, whichever adapter the recycler
     * shows.
     */
    @Subscribe
    public void onMediaEvent(MediaEvent event) {
        if (event != null) {
            if (feedAdapter != null) {
                feedAdapter.notifyItemChanged(event.getPosition());
            }
        }
    }

    /**
     * Calls resumeFeedRefresh, the same step onInvisible takes.
     */
    @Override
    public void onPause() {
        super.onPause();
        resumeFeedRefresh();
    }

    /**
     * Lets the host switch visibility by routing to onVisible or onInvisible.
     */
    public void setActive(boolean isActive) {
        if (isActive) {
            onVisible();
        } else {
            onInvisible();
        }
    }
    /**
     * String results from the presenter are not used by this screen.
     */
    @Override
    public void onStringLoaded(ApiResponse<String> response) { }

}
