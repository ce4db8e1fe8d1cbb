/*
 * Shows one nation's feed as a two-column grid, with a banner carousel as the header and, when ads
 * are enabled and config is ready, ad rows mixed in by a FeedAdAdapter that wraps the feed
 * adapter. Each load goes through loadFeed. A refresh resets the page to 1 and re-requests
 * banners, while load-more moves to the next page. The presenter's callbacks then fill the adapter
 * and switch the MultiStateView between loading, content, empty and error. The seenIds set is
 * shared by refresh and load-more so an id already shown is not added twice. The first load
 * happens once, either in initViews or on the first onVisible, guarded by dataLoaded. A
 * handler-posted runnable highlights one random visible item a second after a refresh or a scroll
 * comes to rest, and an Rx interval advances the banner every four seconds.
 */
package com.zenvitix.live.ui.godgril;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView;
import com.zenvitix.live.R;
import com.zenvitix.live.SocialApplication;
import com.zenvitix.live.ads.AdManager;
import com.zenvitix.live.ads.AdPlacement;
import com.zenvitix.live.ads.FeedAdAdapter;
import com.zenvitix.live.base.BaseMvpFragment;
import com.zenvitix.live.base.recyclerview.view.EmptyView;
import com.zenvitix.live.base.recyclerview.view.ErrorView;
import com.zenvitix.live.base.recyclerview.view.MultiStateView;
import com.zenvitix.live.base.common.util.ConnectionUtils;
import com.zenvitix.live.base.util.check.ObjectUtils;
import com.zenvitix.live.binding.BannerBinding;
import com.zenvitix.live.binding.MultiStateRefreshRecyclerBinding;
import com.zenvitix.live.api.ApiFactory;
import com.zenvitix.live.api.model.ApiResponse;
import com.zenvitix.live.api.model.BannerItem;
import com.zenvitix.live.api.model.FeedItem;
import com.zenvitix.live.prefs.AppPrefs;
import com.zenvitix.live.ui.audio.adapter.VoiceBannerAdapter;
import com.zenvitix.live.ui.details.DetailsActivity;
import com.zenvitix.live.ui.godgril.adapter.FeedAdapter;
import com.zenvitix.live.ui.godgril.contract.NationFeedPresenter;
import com.zenvitix.live.ui.godgril.contract.NationFeedView;
import com.zenvitix.live.ui.godgril.presenter.NationFeedPresenterImpl;
import com.zenvitix.live.ui.home.activity.HomeActivity;
import com.zenvitix.live.utils.AlertUtils;
import com.zenvitix.live.utils.LogUtils;
import com.zenvitix.live.utils.RxUtils;
import com.zenvitix.live.utils.ScreenUtils;
import com.zenvitix.live.widget.CustomGridLayoutManager;
import com.zenvitix.live.widget.LiveRoomLauncher;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

/**
 * The binding, presenter and context fields used below are inherited from BaseMvpFragment, since
 * none is declared here.
 */
public class NationFeedFragment extends BaseMvpFragment<MultiStateRefreshRecyclerBinding, NationFeedPresenter, NationFeedView>
        implements NationFeedView {

    /**
     * Read from the arguments in initViews; nationName is sent to the presenter with each request
     * and to the view analytics event.
     */
    private String nationName;
    private boolean loadDataOnInit;

    /**
     * One-based page number. loadFeed sets it to 1 on a refresh or when the adapter is empty, and
     * adds one for each load-more.
     */
    private int page = 1;
    private FeedAdapter feedAdapter;
    private CustomGridLayoutManager gridLayoutManager;

    private Disposable bannerDisposable;

    /**
     * Set after the first loadFeed and not cleared anywhere in this class, so onVisible triggers
     * the initial load only once.
     */
    private boolean dataLoaded; // 标记数据是否已加载
    /**
     * Stays null when ads are disabled or config is not ready; every use below checks for null
     * first.
     */
    private FeedAdAdapter adAdapter;

    private BannerBinding bannerBinding;
    /**
     * Replaced by the response list in onBannerResult; pager positions map back to an index here
     * with position % banners.size().
     */
    private List<BannerItem> banners = new ArrayList<>();
    private Disposable scrollDisposable;
    private VoiceBannerAdapter bannerAdapter;

    /**
     * Ids already placed in the feed. A refresh clears it, and load-more pages are filtered
     * against it.
     */
    private Set<Long> seenIds = new HashSet<>();

    /**
     * Runs the highlight runnable; it is created with the looper of the thread that constructs the
     * fragment.
     */
    private Handler handler = new Handler();
    /**
     * Adapter position of the last highlighted row in RecyclerView coordinates, or -1 before any
     * highlight; used to clear that row's highlight.
     */
    private int currentPosition = -1;
    /**
     * One shared instance, so removeCallbacks can cancel a pending highlight before a new one is
     * posted.
     */
    private Runnable highlightRunnable = this::highlightRandomItem;

    /**
     * Stores both values in the arguments bundle under the keys that initViews reads back, so they
     * are kept when the fragment is recreated.
     */
    public static NationFeedFragment newInstance(String nationName, boolean loadDataOnInit) {
        Bundle args = new Bundle();
        NationFeedFragment fragment = new NationFeedFragment();
        args.putString("nation_name", nationName);
        args.putBoolean("load_data_on_init", loadDataOnInit);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_multistate_refresh_recycler;
    }

    @Override
    protected NationFeedPresenter createPresenter() {
        return new NationFeedPresenterImpl();
    }

    @Override
    protected void initViews(View root) {
        // With no arguments, nationName stays null and loadDataOnInit stays false, so the first
        // load waits for onVisible.
        if (getArguments() != null) {
            nationName = getArguments().getString("nation_name");
            loadDataOnInit = getArguments().getBoolean("load_data_on_init");
        }


        // initFeed must run first, because loadFeed reads feedAdapter's data and initStateView
        // only wires the retry handlers.
        initFeed();
        initStateView();

        if (loadDataOnInit) {
            loadFeed(true);
            // Prevents the first onVisible from sending a second page-1 request.
            dataLoaded = true; // 标记数据已加载

            // 加载广告
            if (adAdapter != null) {
                adAdapter.loadAds();
            }
        }
    }

    /**
     * Stops the swipe spinner, closes the load-more footer and picks content or empty from the
     * adapter's item count.
     */
    @Override
    public void onLoadFinished() {
        MobclickAgent.onEvent(context, "star_page_show");
        binding.refreshLayout.setRefreshing(false);
        if (feedAdapter != null) {
            feedAdapter.getLoadMoreModule().loadMoreComplete();
            if (feedAdapter.getData().size() > 0) {
                binding.multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
            } else {
                binding.multiStateView.setViewState(MultiStateView.VIEW_STATE_EMPTY);
            }
        }
    }

    /**
     * Keeps items already shown on screen during a reload; the loading view appears only when the
     * list is empty.
     */
    @Override
    public void onLoadingStart() {
        if (feedAdapter.getData().size() > 0) {
            binding.multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        } else {
            binding.multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
        }
    }

    /**
     * Shows a toast in every case, but switches to the error view only when there are no items to
     * keep showing.
     */
    @Override
    public void onNetworkError() {
        AlertUtils.showToast(1000);
        if (feedAdapter.getData().size() > 0) {
            binding.multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        } else {
            binding.multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
        }
    }

    /**
     * While a swipe refresh is running, or when items exist, the content stays visible; otherwise
     * it falls back to the loading view.
     */
    @Override
    public void onEmptyState() {
        if (binding.refreshLayout.isRefreshing() || feedAdapter.getData().size() > 0) {
            binding.multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        } else {
            binding.multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
        }
    }

    /**
     * Pauses the ad adapter while the page is hidden; onVisible activates it again.
     */
    @Override
    protected void onInvisible() {
        super.onInvisible();
        if (adAdapter != null) {
            adAdapter.setActive(false);
        }
    }


    /**
     * Because isRefresh is true, filterNewItems clears seenIds first, so only repeats within this
     * one response are dropped before the data is replaced.
     */
    @Override
    public void onRefreshSuccess(ApiResponse<ArrayList<FeedItem>> result) {
        ArrayList<FeedItem> list = result.getData();
        List<FeedItem> newList = filterNewItems(list, true);
        feedAdapter.setNewInstance(newList);


        // Returns to the top, so the banner header is in view after new data arrives.
        binding.recyclerView.scrollToPosition(0);

        // Remove, then post, so a burst of refreshes leaves one pending highlight, run one second
        // after the last.
        handler.removeCallbacks(highlightRunnable);
        handler.postDelayed(highlightRunnable, 1000);
    }

    /**
     * Appends only ids not seen before. With seenIds {1, 2} and a page of [2, 3], only item 3 is
     * added.
     */
    @Override
    public void onLoadMoreSuccess(ApiResponse<ArrayList<FeedItem>> result) {
        ArrayList<FeedItem> list = result.getData();
        // An empty page and a page whose items were all seen before take the same loadMoreEnd()
        // path.
        if ((list != null) && (list.size() > 0)) {
            List<FeedItem> newList = filterNewItems(list, false);
            if (newList != null && newList.size() > 0) {
                feedAdapter.addData(newList);
            } else {
                feedAdapter.getLoadMoreModule().loadMoreEnd();
            }

        } else {
            feedAdapter.getLoadMoreModule().loadMoreEnd();
        }

    }


    /**
     * Logs a view event with the country each time the page becomes visible, runs the deferred
     * first load once, and then activates ads on every visit.
     */
    @Override
    protected void onVisible() {
        super.onVisible();
        Map<String, String> map = new HashMap<>();
        map.put("country", nationName);
        MobclickAgent.onEvent(context, "live_feed_view", map);
        // 如果数据尚未加载，则加载数据
        if (!dataLoaded) {
            loadFeed(true);
            dataLoaded = true;

            // 加载广告
            if (adAdapter != null) {
                adAdapter.loadAds();
            }
        }

        if (adAdapter != null) {
            adAdapter.setActive(true);
        }

    }

    /**
     * Nulling the field makes a second call do nothing, and lets startAutoScroll call this first
     * without checks.
     */
    protected void stopAutoScroll() {
        if (scrollDisposable != null) {
            scrollDisposable.dispose();
            scrollDisposable = null;
        }
    }

    @Override
    public Context getViewContext() {
        return context;
    }

    /**
     * Advances one page and wraps to 0 at the adapter's count. For example, at item 5 with a count
     * of 6 the next item is 6, which is set to 0. The size check reduces to needing at least two
     * banners.
     */
    public void scrollToNextBanner() {
        if (bannerAdapter == null) {
            return;
        }

        if ((banners.size() > 0 && banners.size() > 1)) {
            int nextPosition = bannerBinding.viewPager.getCurrentItem() + 1;
            if (nextPosition >= bannerAdapter.getCount()) {
                nextPosition = 0;
            }
            bannerBinding.viewPager.setCurrentItem(nextPosition);
        }
    }


    /**
     * Cancels the banner timer, the pending highlight and any banner request, so none of them
     * touch views after destroy.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        stopAutoScroll();
        handler.removeCallbacks(highlightRunnable);
        RxUtils.dispose(bannerDisposable);
    }

    ///私有方法
    private void initFeed() {
        // Load-more starts disabled here, even though its listener and footer view are set below.
        feedAdapter = new FeedAdapter();
        feedAdapter.getLoadMoreModule().setEnableLoadMore(false);
        gridLayoutManager = new CustomGridLayoutManager(getActivity(), 2);

        feedAdapter.getLoadMoreModule().setLoadMoreView(new SimpleLoadMoreView());

        binding.recyclerView.setLayoutManager(gridLayoutManager);
        binding.recyclerView.setAdapter(feedAdapter);
        ((DefaultItemAnimator) binding.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        binding.recyclerView.getItemAnimator().setChangeDuration(0);


        // 头部、加载更多项和广告项占整行
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {

                // 如果 FeedAdAdapter 存在
                if (adAdapter != null) {
                    // LOAD_MORE_VIEW、HEADER_VIEW 为列表的加载更多项和头部项
                    if (adAdapter.getItemViewType(position) == BaseQuickAdapter.LOAD_MORE_VIEW ||
                            adAdapter.getItemViewType(position) == BaseQuickAdapter.HEADER_VIEW) {
                        return 2;
                    }

                    if (adAdapter != null && adAdapter.isAdPosition(position)) {
                        return 2; // 广告项占整行
                    }
                    return 1;
                }
                else if (feedAdapter != null) {
                    if (feedAdapter.getItemViewType(position) == BaseQuickAdapter.LOAD_MORE_VIEW ||
                            feedAdapter.getItemViewType(position) == BaseQuickAdapter.HEADER_VIEW) {
                        return 2;
                    }
                    return 1;
                }
                return 1;
            }
        });

        feedAdapter.getLoadMoreModule().setOnLoadMoreListener(this::loadNextPage);
        binding.refreshLayout.setOnRefreshListener(this::refreshFeed);
        feedAdapter.setOnItemClickListener(this::onFeedItemClick);

        // Each time scrolling comes to rest, the one-second highlight timer restarts, so a new
        // item is picked after the user stops.
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);


                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    handler.removeCallbacks(highlightRunnable);
                    handler.postDelayed(highlightRunnable, 1000);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        // initBanner needs feedAdapter to exist, since it adds a header view. initAds comes last,
        // because it wraps the fully set-up feedAdapter.
        initBanner();
        initAds();
    }

    /**
     * Builds the banner header. The pager stays hidden until showBanners gets at least one banner.
     */
    private void initBanner() {
        bannerBinding = BannerBinding.inflate(getLayoutInflater(), null, false);
        bannerBinding.viewPager.setVisibility(View.GONE);


        bannerAdapter = new VoiceBannerAdapter();
        bannerBinding.viewPager.setAdapter(bannerAdapter);
        // Starts from a large middle position; pager positions are turned back into banner indexes
        // by taking them modulo the banner count.
        bannerBinding.viewPager.setCurrentItem(Integer.MAX_VALUE / 2);
        bannerBinding.viewPager.setClipChildren(false);


        bannerAdapter.setItemClickListener((view, info, position) ->
                onBannerClick(view, info, position)
        );

        bannerBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The size guard avoids a modulo by zero. For example, page 7 with 3 banners
                // selects dot 1.
                if (banners.size() > 0) {
                    int realPos = position % banners.size();
                    updateIndicator(realPos);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // 将banner作为头部添加到RecyclerView
        feedAdapter.addHeaderView(bannerBinding.getRoot());
    }

    /**
     * Leaves adAdapter null, which makes the rest of the class use feedAdapter positions directly,
     * when ads are disabled or HomeActivity's config is not ready.
     */
    private void initAds() {
        if (AdManager.isDisabled()) {
            return;
        }

        // 配置未就绪时不创建广告适配器
        if (!HomeActivity.configReady) {
            return;
        }

        // 创建 FeedAdAdapter
        adAdapter = new FeedAdAdapter(context, feedAdapter, AdPlacement.NATION_FEED);

        // Ad start position, limit and repeat interval come from the saved ad config; the casts
        // narrow those values to int.
        adAdapter.setStartPosition(1);
        adAdapter.setAdLimit((int) AppPrefs.getInstance().getAdConfig().getAdInterVipLimit());
        adAdapter.setRepeatEvery((int) AppPrefs.getInstance().getAdConfig().getAdInterVipRate());
        adAdapter.setAdLayout(R.layout.item_ad_admob);


        // Replaces feedAdapter as the RecyclerView's adapter. From here on, view positions are
        // adAdapter positions, which is why the highlight code maps them back with
        // getOriginalPosition.
        binding.recyclerView.setAdapter(adAdapter);
    }

    /**
     * The selected dot gets WRAP_CONTENT, so its drawable sets its size; every other dot is forced
     * to a 4dp square.
     */
    private void updateIndicator(int selectedPos) {
        int count = bannerBinding.indicatorLayout.getChildCount();
        if (count <= 0) return;

        for (int i = 0; i < count; i++) {
            View child = bannerBinding.indicatorLayout.getChildAt(i);
            int size = ScreenUtils.dp2px(4);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) child.getLayoutParams();

            if (selectedPos == i) {
                params.width = LinearLayout.LayoutParams.WRAP_CONTENT;
                params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            } else {
                params.width = size;
                params.height = size;
            }
            child.setLayoutParams(params);
            child.setSelected(selectedPos == i);
        }
    }

    /**
     * If the empty view is missing, it returns before the error view's retry listener is attached.
     */
    private void initStateView() {
        EmptyView emptyView = (EmptyView) binding.multiStateView.getView(MultiStateView.VIEW_STATE_EMPTY);
        if (emptyView == null) {
            return;
        }
        emptyView.setEmptyType(0);
        emptyView.setOnEmptyListener(this::onEmptyRetry);

        ErrorView errorView = (ErrorView) binding.multiStateView.getView(MultiStateView.VIEW_STATE_ERROR);
        errorView.setOnRetryListener(this::onErrorRetry);
    }

    /**
     * Used as the load-more listener; a non-refresh load asks for the next page.
     */
    private void loadNextPage() {
        loadFeed(false);
    }

    /**
     * Used as the swipe-refresh listener; reloads from page 1.
     */
    private void refreshFeed() {
        loadFeed(true);
    }

    /**
     * position is checked against the size of feedAdapter.getData() before it is used as an index.
     */
    private void onFeedItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (position >= 0 && position < feedAdapter.getData().size()) {
            // 直接从 feedAdapter 获取 FeedItem 列表
            List<FeedItem> feedItems = feedAdapter.getData();
            FeedItem feedItem = feedItems.get(position);
            Map<String, String> map = new HashMap<>();
            map.put("country", feedItem.getCountry());
            MobclickAgent.onEvent(context, "", map);
            if (feedItems.size() == 0) {
                return;
            }
            // 跳转到详情页
            if (feedItem == null) {
                return;
            }

            if (ScreenUtils.isPreviewMode()) {
                // Preview mode passes the cover as a single-image array; both branches pass the
                // item id, the clicked position and the same trailing code 1003.
                DetailsActivity.startWithImages(SocialApplication.getAppContext(), feedItem.getId(), position, new String[]{feedItem.getCover()}, 1003);
            } else {
                DetailsActivity.start(SocialApplication.getAppContext(), feedItem.getId(), position, 1003);
            }
        }

    }

    /**
     * Picks a random fully visible row, marks its FeedItem highlighted and clears the previous
     * one, notifying only those rows. If nothing is fully visible, the last-position lookup
     * returns -1 and nextInt throws for a bound that is not positive; the catch logs it and
     * currentPosition is kept.
     */
    private void highlightRandomItem() {
        try {
            if (gridLayoutManager == null || feedAdapter == null) {
                return;
            }

            int lastVisibleItem = gridLayoutManager.findLastCompletelyVisibleItemPosition();
            int firstVisibleItem = gridLayoutManager.findFirstCompletelyVisibleItemPosition();

            Random random = new Random();
            // For first = 2 and last = 7, nextInt(7) gives 0 to 6, % 6 gives 0 to 5, and adding 2
            // gives 2 to 7, the visible range.
            int randomPosition = random.nextInt(lastVisibleItem) % (lastVisibleItem - firstVisibleItem + 1) + firstVisibleItem;

            // 存在广告适配器时，需要调整位置避开广告位
            if (!AdManager.isDisabled() && adAdapter != null) {
                // 避免选择banner位置
                if (randomPosition == 0) {
                    randomPosition = 1;
                }

                // 如果是广告位置，则前移一位
                if (adAdapter.isAdPosition(randomPosition)) {
                    randomPosition = randomPosition - 1;
                }

                // 确保位置在可见范围内
                randomPosition = Math.max(randomPosition, firstVisibleItem);
                randomPosition = Math.min(randomPosition, lastVisibleItem);

                // 将选中的位置换算为 FeedAdapter 数据中的位置
                if (feedAdapter != null) {
                    int adjustedRandomPosition = randomPosition;
                    // The adAdapter position is mapped to its original position, and
                    // feedAdapter.getHeaderLayoutCount() is subtracted from that before indexing feedAdapter.getData().
                    int originalPosition = adAdapter.getOriginalPosition(adjustedRandomPosition) - feedAdapter.getHeaderLayoutCount();
                    if (originalPosition >= 0 && originalPosition < feedAdapter.getData().size()) {
                        FeedItem feedItem = feedAdapter.getData().get(originalPosition);
                        feedItem.setHighlighted(true);
                        // The notification goes through adAdapter with its own position, because
                        // that adapter is the one attached to the RecyclerView.
                        adAdapter.notifyItemChanged(adjustedRandomPosition);

                        // The previous row is cleared only when a different row was chosen;
                        // picking the same row leaves it highlighted.
                        if (currentPosition >= 0 && currentPosition != adjustedRandomPosition) {
                            // 将之前的位置也转换为 FeedAdapter 中的位置
                            int oldOriginalPosition = adAdapter.getOriginalPosition(currentPosition) - feedAdapter.getHeaderLayoutCount();
                            if (oldOriginalPosition >= 0 && oldOriginalPosition < feedAdapter.getData().size()) {
                                FeedItem oldFeedItem = feedAdapter.getData().get(oldOriginalPosition);
                                oldFeedItem.setHighlighted(false);
                                adAdapter.notifyItemChanged(currentPosition);
                            }
                        }
                    }
                }
            } else {
                // 处理没有广告适配器的情况
                if (feedAdapter != null) {
                    // Without ads, RecyclerView positions are feedAdapter positions, header
                    // included, so subtracting the header count gives the data index.
                    int originalPosition = randomPosition - feedAdapter.getHeaderLayoutCount();
                    if (originalPosition >= 0 && originalPosition < feedAdapter.getData().size()) {
                        FeedItem feedItem = feedAdapter.getData().get(originalPosition);
                        feedItem.setHighlighted(true);
                        feedAdapter.notifyItemChanged(randomPosition);

                        if (currentPosition >= 0 && currentPosition != randomPosition) {
                            // 将之前的位置也转换为 FeedAdapter 中的位置
                            int oldOriginalPosition = currentPosition - feedAdapter.getHeaderLayoutCount();
                            if (oldOriginalPosition >= 0 && oldOriginalPosition < feedAdapter.getData().size()) {
                                FeedItem oldFeedItem = feedAdapter.getData().get(oldOriginalPosition);
                                oldFeedItem.setHighlighted(false);
                                feedAdapter.notifyItemChanged(currentPosition);
                            }
                        }
                    }
                }
            }
            // Stored even when the index was out of range and nothing was highlighted, so the next
            // run compares against this position.
            currentPosition = randomPosition;
        } catch (Exception e) {
            LogUtils.logException(e);
        }
    }

    /**
     * Keeps the first occurrence of each id, in the original order, and records it. For [5, 5, 6]
     * on a refresh, the result is [5, 6].
     */
    private List<FeedItem> filterNewItems(List<FeedItem> originalList, boolean isRefresh) {
        List<FeedItem> newItems = new ArrayList<>();

        if (isRefresh) {
            seenIds.clear();
        }

        for (FeedItem item : originalList) {
            if (!seenIds.contains(item.getId())) {
                newItems.add(item);
                seenIds.add(item.getId());
            }
        }

        return newItems;
    }

    /**
     * The banner list is replaced only on a successful response; the subscription is disposed
     * either way once the single result arrives.
     */
    private void onBannerResult(ApiResponse result) throws Exception {
        if (ObjectUtils.isSuccess(result)) {
            banners.clear();
            banners = (List<BannerItem>) result.getData();
            showBanners();
        }
        RxUtils.dispose(bannerDisposable);
    }

    private void onBannerError(Throwable e) throws Exception {
        e.printStackTrace();
        RxUtils.dispose(bannerDisposable);
    }

    /**
     * Each call sends a fresh random UUID and the current time. The request runs on the io
     * scheduler and its result is handled on the main thread, where views are updated.
     */
    private void requestBanners() {
        bannerDisposable = ApiFactory.getService()
                .bannerList(2, UUID.randomUUID().toString(), System.currentTimeMillis())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onBannerResult, this::onBannerError);
    }

    /**
     * The click is logged before the connection check, so offline taps are counted too but only
     * show a toast.
     */
    private void onBannerClick(View view, BannerItem info, int position) {
        MobclickAgent.onEvent(SocialApplication.getAppContext(), "live_banner_click");
        if (!ConnectionUtils.isConnected(context)) {
            AlertUtils.showToast(1000);
            return;
        }

        LiveRoomLauncher.openLink(context, info.getLink());
    }

    /**
     * Called on the main thread for each interval tick; the tick value is not used.
     */
    private void onScrollTick(Long tick) throws Exception {
        scrollToNextBanner();
    }

    /**
     * Dots and swiping are enabled only for two or more banners. Auto-scroll also starts for a
     * single banner, but scrollToNextBanner ignores fewer than two.
     */
    private void showBanners() {
        // 如果有banner数据则显示banner
        if (banners.size() > 0) {
            bannerBinding.viewPager.setVisibility(View.VISIBLE);

            bannerAdapter.refresh(getActivity(), banners);
            // 重点：更新指示器
            updateBannerIndicators();

            // 无限循环模式下，只要 banners.size() >= 2 都显示指示器
            if (banners != null && banners.size() >= 2) {
                bannerBinding.indicatorLayout.setVisibility(View.VISIBLE);
                bannerBinding.viewPager.setScroll(true);
            } else {
                bannerBinding.indicatorLayout.setVisibility(View.GONE);
                bannerBinding.viewPager.setScroll(false);
            }

            // startAutoScroll disposes any running interval first, so repeated banner results keep
            // a single timer.
            startAutoScroll();
        } else {
            bannerBinding.viewPager.setVisibility(View.GONE);
        }
    }

    /**
     * Rebuilds one dot per banner. It is called only when banners is not empty, so count is never
     * zero here. For example, at pager item 5 with 3 banners, dot 2 starts selected.
     */
    private void updateBannerIndicators() {
        // 清空容器
        bannerBinding.indicatorLayout.removeAllViews();

        int count = banners.size();
        int currentItem = bannerBinding.viewPager.getCurrentItem();

        // 创建指示器点
        for (int i = 0; i < count; i++) {
            ImageView dot = new ImageView(getActivity());

            int padding = ScreenUtils.dp2px(4);

            // 设置背景选择器
            dot.setBackgroundResource(R.drawable.liv_indicator_selector);

            // 计算当前真实位置（无限滑动的关键）
            int realPosition = currentItem % count;

            // 设置LayoutParams
            LinearLayout.LayoutParams params = null;
            if (realPosition == i) {
                // 当前选中项，宽度正常
                params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                );
            } else {
                // 非选中项，使用padding变成小圆点
                params = new LinearLayout.LayoutParams(
                        padding,
                        padding
                );
            }

            // 水平间距
            params.rightMargin = padding;
            bannerBinding.indicatorLayout.addView(dot, params);

            // 设置初始选中状态
            dot.setSelected(realPosition == i);
        }
    }

    /**
     * The first tick comes after 4 seconds and then every 4 seconds, observed on the main thread
     * because each tick moves the ViewPager.
     */
    private void startAutoScroll() {
        stopAutoScroll();

        scrollDisposable = Observable.interval(4, 4, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onScrollTick, Throwable::printStackTrace);
    }


    /**
     * Retrying from the empty view reloads page 1 only when a connection is available; otherwise
     * the tap does nothing.
     */
    private void onEmptyRetry() {
        if (ConnectionUtils.isConnected(getViewContext())) {
            loadFeed(true);
        }
    }

    /**
     * Retrying from the error view behaves the same way: a refresh only when connected.
     */
    private void onErrorRetry() {
        if (ConnectionUtils.isConnected(getViewContext())) {
            loadFeed(true);
        }
    }

    /**
     * A load-more on an empty list is treated as a first load, so page becomes 1 and banners are
     * requested again. Otherwise the page moves from, say, 2 to 3. isRefresh is passed on to the
     * presenter together with the page.
     */
    private void loadFeed(boolean isRefresh) {
        if (isRefresh || feedAdapter.getData().size() == 0) {
            page = 1;
            // 从第一页加载时重新请求banner
            requestBanners();
        } else {
            page++;
        }

        presenter.requestFeed(page, nationName, isRefresh);


    }
}
