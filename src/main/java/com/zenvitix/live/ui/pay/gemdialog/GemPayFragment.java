/*
 * Shows up to two gem products for one source type and starts their purchase, either through Play
 * billing or through a server order whose payment URL is then opened. On view creation it shows
 * any cached list for fromType, asks the presenter for the server list, and in Google Play mode
 * connects the billing manager once a list is shown. The billing setup callback queries store
 * details for the displayed product ids and merges their prices into the cached list. The adapter
 * data and productIds are filled from the same sorted list, so a click position indexes both.
 * Billing failures fall back to the cached list.
 */
package com.zenvitix.live.ui.pay.gemdialog;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.zenvitix.live.R;
import com.zenvitix.live.SocialApplication;
import com.zenvitix.live.analytics.AnalyticsManager;
import com.zenvitix.live.base.BaseMvpFragment;
import com.zenvitix.live.base.common.web.WebViewActivity;
import com.zenvitix.live.binding.GemPayBinding;
import com.zenvitix.live.firebase.FirebaseTracker;
import com.zenvitix.live.api.model.ApiResponse;
import com.zenvitix.live.data.model.GemProduct;
import com.zenvitix.live.network.model.PayResult;
import com.zenvitix.live.prefs.AppPrefs;
import com.zenvitix.live.prefs.CacheManager;
import com.zenvitix.live.prefs.SkuDetailsCache;
import com.zenvitix.live.prefs.cache.CacheModel;
import com.zenvitix.live.stats.Analytics;
import com.zenvitix.live.stats.CommonParams;
import com.zenvitix.live.ui.pay.BillingManager;
import com.zenvitix.live.ui.pay.adapter.PayProductAdapter;
import com.zenvitix.live.ui.pay.contract.GemPayPresenter;
import com.zenvitix.live.ui.pay.contract.GemPayView;
import com.zenvitix.live.ui.pay.presenter.GemPayPresenterImpl;
import com.zenvitix.live.ui.subscription.SubscriptionEvent;
import com.zenvitix.live.utils.EventTracker;
import com.zenvitix.live.utils.EventTracker2;
import com.zenvitix.live.utils.AlertUtils;
import com.zenvitix.live.utils.LogUtils;
import com.zenvitix.live.utils.ToastUtils;
import com.zenvitix.live.widget.LoadingDialog;
import com.zenvitix.live.widget.inapp.DensityUtils;
import com.zenvitix.stats.core.event.StatsTracker;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GemPayFragment extends BaseMvpFragment<GemPayBinding, GemPayPresenter, GemPayView> implements
        GemPayView, BillingManager.PurchaseListener, OnItemClickListener {

    private PayProductAdapter adapter;

    /**
     * Shown in initViews; closed by dismissLoading and after a server order is requested.
     */
    private LoadingDialog loadingDialog;
    private int fromType;
    private String fromTitle;
    private String analysisSource;
    /**
     * Set by the SHOW_KEEP_DIALOG message and never cleared here; it marks created orders with
     * hasKeepStatus 1 and click events with sub_source keep_gems.
     */
    private boolean keepDialogShown;
    /**
     * Guards refreshBillingProducts so store prices are merged into the cache only once per
     * fragment, even if billing results arrive again.
     */
    private boolean skuLoaded;
    /**
     * Shared instance from BillingManager.getInstance; its skuDetailsList collects the store
     * details that onBillingResult adds and onItemClick searches.
     */
    private BillingManager billingManager;
    /**
     * Ids of displayed products, appended in display order by applyStatusFlags and never cleared;
     * used as the store query list and indexed by click position, and while empty every click is
     * ignored.
     */
    private List<String> productIds = new ArrayList<>();
    /**
     * True once the cached list was shown during setup; the server list then refreshes the cache
     * but neither replaces the adapter data nor starts billing again.
     */
    private boolean hasShownGems;
    /**
     * Picks the adapter style and the layout manager and margins in setupRecyclerView.
     */
    private int fromStyle;
    /**
     * browserType and fakeUid come from the arguments and are only passed on, to createOrder and,
     * for fakeUid, to the diamond_item_click parameters.
     */
    private int browserType;
    private String fakeUid;

    /**
     * fromType 1 selects Play billing; every other value, including the default 0, uses server
     * orders opened as a payment URL.
     */
    private boolean isGooglePlayMode() {
        return fromType == 1;
    }

    @Override
    public void dismissLoading() {
        loadingDialog.dismissAllowingStateLoss();
    }

    /**
     * Handles the presenter's product list; a null or empty list changes nothing, so any cached
     * list stays on screen.
     */
    @Override
    public void showGemList(ApiResponse<ArrayList<GemProduct>> goodsResp) {

        ArrayList<GemProduct> gemList = goodsResp.getData();
        if (gemList != null && gemList.size() > 0) {

            CacheModel model = new CacheModel();
            model.setList(gemList);
            model.setId(fromType);

            // The whole list is cached under fromType, not just the two shown items, so a later
            // billing refresh can price it.
            CacheManager.getInstance().saveCache(model);

            // Flags the two shown items as not yet priced and appends their ids to productIds for
            // the store query and the click lookup.
            applyStatus(gemList, isGooglePlayMode());

            if (!hasShownGems) {
                adapter.setNewData(sortAndLimitProducts(gemList));
            }

            // Billing starts here only when no cached list was shown at setup, since that path
            // already started it.
            if (isGooglePlayMode() && !hasShownGems) {
                billingManager = BillingManager.getInstance(SocialApplication.getAppContext());
                billingManager.init(this);
            }
        }
    }

    /**
     * Fallback when store prices cannot be loaded: redisplays the cached list for fromType with
     * the shown items flagged as price loaded and needing a price, and appends their ids to
     * productIds again. A missing or empty cache leaves the adapter unchanged.
     */
    private void showCachedProducts() {

        CacheModel cacheModel = CacheManager.getInstance().getCache(fromType);
        if (cacheModel != null) {

            ArrayList<GemProduct> cacheList = cacheModel.getList();

            if (cacheList != null && cacheList.size() > 0) {
                applyStatusFlags(cacheList, isGooglePlayMode(), true, true);
                adapter.setNewData(sortAndLimitProducts(cacheList));
            }
        }
    }

    /**
     * Merges stored Play SKU details into the cached list and shows it. Without stored details it
     * falls back to showCachedProducts; after the first merge attempt later calls return early.
     */
    private void refreshBillingProducts() {
        List<SkuDetails> localSkuDetails = SkuDetailsCache.getInstance().getSkuDetails();
        if (!isGooglePlayMode()) {
            return;
        }
        if (localSkuDetails == null || localSkuDetails.size() == 0) {
            showCachedProducts();
            return;
        }

        if (skuLoaded) {
            return;
        }
        skuLoaded = true;
        // A missing cache leaves the adapter unchanged but skuLoaded is already set, so no later
        // call retries the merge.
        CacheModel cacheModel = CacheManager.getInstance().getCache(fromType);
        if (cacheModel == null || !isGooglePlayMode()) {
            return;
        }

        ArrayList<GemProduct> list = cacheModel.getList();
        if (list != null && list.size() > 0) {
            // Every cached product is checked, not only the two on screen; products with no
            // matching SKU keep their earlier flags.
            for (GemProduct gemProduct : list) {
                // Product ids are matched to getSku() ignoring case. Matched items take the store
                // price and its micros as their price fields and need no further price.
                for (SkuDetails iap : localSkuDetails) {
                    if (gemProduct.getProductId().equalsIgnoreCase(iap.getSku())) {
                        gemProduct.setPrice(iap.getPrice());
                        gemProduct.setPriceMicros(iap.getPriceAmountMicros());
                        gemProduct.setGooglePlay(true);
                        gemProduct.setPriceLoaded(true);
                        gemProduct.setNeedPrice(false);
                    }
                }
            }
            // Saved so the matched store prices persist for the next time the cached list is
            // shown.
            CacheManager.getInstance().saveCache(cacheModel);
            adapter.setNewData(sortAndLimitProducts(list));
        }

    }

    /**
     * Server-list variant: the shown items are flagged as neither price loaded nor needing a
     * price.
     */
    private void applyStatus(ArrayList<GemProduct> gemList, boolean googlePlay) {
        applyStatusFlags(gemList, googlePlay, false, false);
    }

    /**
     * Sorts gemList in place through sortAndLimitProducts and sets the three flags only on the two
     * items that will be shown; productIds grows by those ids on every call.
     */
    private void applyStatusFlags(ArrayList<GemProduct> gemList, boolean googlePlay, boolean priceReady, boolean needPrice) {
        List<GemProduct> displayList = sortAndLimitProducts(gemList);
        for (int i = 0; i < displayList.size(); i++) {
            GemProduct gemProduct = displayList.get(i);
            gemProduct.setGooglePlay(googlePlay);
            gemProduct.setPriceLoaded(priceReady);
            gemProduct.setNeedPrice(needPrice);
            productIds.add(gemProduct.getProductId());
        }
    }

    /** Sorts by total amount, largest first, and keeps the last two entries. */
    private List<GemProduct> sortAndLimitProducts(ArrayList<GemProduct> list) {
        if (list == null || list.size() == 0) {
            return list;
        }
        // Returning 1 when o1's total is smaller places o1 after o2, which gives the descending
        // order; a null element sorts to the front.
        Collections.sort(list, new Comparator<GemProduct>() {
            @Override
            public int compare(GemProduct o1, GemProduct o2) {
                if (o1 == null) {
                    return -1;
                }
                if (o2 == null) {
                    return 1;
                }
                // The total is amount plus bonus, so bonus gems count toward the order.
                int left = o1.getAmount() + o1.getBonus();
                int right = o2.getAmount() + o2.getBonus();
                int value = Integer.compare(left, right);
                if (value < 0) {
                    return 1;
                }
                if (value > 0) {
                    return -1;
                }
                return 0;
            }
        });
        // Example: totals 100, 500 and 300 sort to 500, 300, 100, and the last two give 300 then
        // 100, the two smallest totals. The result is a subList view backed by the sorted list; a
        // one- or two-item list comes back whole in sorted order, and null or empty input is
        // returned as is.
        int limit = Math.min(2, list.size());
        return list.subList(list.size() - limit, list.size());
    }

    @Override
    public Context getViewContext() {
        return context;
    }

    /**
     * Runs on the main thread when EventBus delivers a SubscriptionEvent; any such event shows the
     * success toast, whatever it contains.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SubscriptionEvent messageEvent) {

        ToastUtils.makeText(SocialApplication.getAppContext(), R.string.gopay_wallet_succeed,
                Toast.LENGTH_SHORT).show();
    }

    /**
     * Builds the adapter and layout for fromStyle, then shows the cached list at once so the
     * screen has content before the server list arrives.
     */
    private void setupRecyclerView() {

        adapter = new PayProductAdapter(fromStyle);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        // The cast requires the RecyclerView's parent in the layout to be a FrameLayout.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) binding.recyclerView.getLayoutParams();
        // Style 1 is a single-column list and styles 0, 2 and 3 are two-column grids, with
        // narrower margins for 3; any other value sets no layout manager and keeps the layout's
        // margins.
        switch (fromStyle) {
            case 1:
                binding.recyclerView.setLayoutManager(new LinearLayoutManager(SocialApplication.getAppContext()));
                params.setMarginStart(DensityUtils.dp2px(SocialApplication.getAppContext(), 3.0F));
                params.setMarginEnd(DensityUtils.dp2px(SocialApplication.getAppContext(), 12.0F));
                break;
            case 3:
                binding.recyclerView.setLayoutManager(new GridLayoutManager(SocialApplication.getAppContext(), 2));
                params.setMarginStart(DensityUtils.dp2px(SocialApplication.getAppContext(), 4.0F));
                params.setMarginEnd(DensityUtils.dp2px(SocialApplication.getAppContext(), 4.0F));
                break;
            case 0:
            case 2:
                binding.recyclerView.setLayoutManager(new GridLayoutManager(SocialApplication.getAppContext(), 2));
                params.setMarginStart(DensityUtils.dp2px(SocialApplication.getAppContext(), 6.0F));
                params.setMarginEnd((DensityUtils.dp2px(SocialApplication.getAppContext(), 6.0F)));
                break;
        }

        // Same path as showGemList for a cached list, except it also sets hasShownGems so the
        // later server list does not replace it.
        CacheModel cacheModel = CacheManager.getInstance().getCache(fromType);
        if (cacheModel != null) {

            ArrayList<GemProduct> cacheList = cacheModel.getList();

            if (cacheList != null && cacheList.size() > 0) {
                applyStatus(cacheList, isGooglePlayMode());
                hasShownGems = true;
                adapter.setNewData(sortAndLimitProducts(cacheList));

                if (isGooglePlayMode()) {
                    billingManager = BillingManager.getInstance(SocialApplication.getAppContext());
                    billingManager.init(this);
                }
            }
        }
    }

    @Override
    protected void readArguments() {
        super.readArguments();
        Bundle bundle = getArguments();
        if (bundle != null) {
            fromType = bundle.getInt("from_type");
            fromTitle = bundle.getString("from_title");
            analysisSource = bundle.getString("ANALYSIS_SOURCE");
            fromStyle = bundle.getInt("from_style");
            browserType = bundle.getInt("browser_type");
            fakeUid = bundle.getString("fake_uid");
        }
    }

    @Override
    protected GemPayPresenter createPresenter() {
        return new GemPayPresenterImpl();
    }

    /**
     * Keys must match those read in readArguments; keeping them in the argument bundle lets a
     * recreated fragment read the same values.
     */
    public static GemPayFragment newInstance(int fromType, String fromTitle, String analysisSource, int fromStyle, int browserType, String fake_uid) {

        GemPayFragment payFragment = new GemPayFragment();
        Bundle args = new Bundle();

        args.putInt("from_type", fromType);
        args.putString("from_title", fromTitle);
        args.putString("ANALYSIS_SOURCE", analysisSource);
        args.putInt("from_style", fromStyle);
        args.putInt("browser_type", browserType);
        args.putString("fake_uid", fake_uid);
        payFragment.setArguments(args);

        return payFragment;
    }

    /**
     * The loading dialog is shown before the cached list and the server request, so a cached list
     * can appear behind it.
     */
    @Override
    protected void initViews(View view) {

        loadingDialog = LoadingDialog.newInstance(getChildFragmentManager());
        loadingDialog.showAsDialog();
        setupRecyclerView();
        presenter.loadGemProducts(fromType);

        trackPayChannelShow(fromTitle);
    }

    /**
     * Skipped when there is no title; otherwise the same event and title go to two analytics
     * services.
     */
    private void trackPayChannelShow(String channelTitle) {
        if (TextUtils.isEmpty(channelTitle)) {
            return;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("title", channelTitle);
        MobclickAgent.onEventObject(SocialApplication.getAppContext(), "gem_pay_channel_show", map);
        AnalyticsManager.getInstance().logEventWithParams("gem_pay_channel_show", map);
    }

    /**
     * Messages other than SHOW_KEEP_DIALOG are left to the base class.
     */
    @Override
    public void onMessageEvent(String message) {
        super.onMessageEvent(message);

        if (TextUtils.equals("SHOW_KEEP_DIALOG", message)) {
            keepDialogShown = true;
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_subscription_pav;
    }

    /**
     * Starts a purchase for the tapped item through Play billing or a server order, then logs the
     * click to several analytics services. A Play item without loaded store details shows an error
     * and returns before any gem_click event is logged.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // An empty productIds means no list has been applied yet, so there is no id to match.
        if (productIds.size() == 0) {
            return;
        }

        EventTracker2.getInstance().track("k_gem_click");

        List<GemProduct> data = this.adapter.getData();

        if (data.size() > 0) {

            // position indexes the adapter data, which holds at most two sorted items.
            GemProduct gemProduct = data.get(position);
            gemProduct.getAmount();

            HashMap<String, String> params = new HashMap<>();
            params.put("platformProductId", gemProduct.getProductId());

            // The stored last-click position picks between two event names; the value 6 selects
            // gems_discovery_order.
            if (AppPrefs.getInstance().getLastClickGemsPosition() == 6) {
                MobclickAgent.onEvent(SocialApplication.getAppContext(), "gems_discovery_order", params);
            } else {
                MobclickAgent.onEvent(SocialApplication.getAppContext(), "gem_item", params);
            }

            Map<String, Object> analysisSourceExtra_PAY = new HashMap<>();

            if (isGooglePlayMode()) {

                analysisSourceExtra_PAY.put("af_channel", "GOOGLE");
                // productIds follows the adapter's order from the first list applied, so the same
                // position gives the tapped product's id.
                String skuId = productIds.get(position);

                // billingManager is set only once a product list was shown in Google Play mode.
                // Unlike refreshBillingProducts, this match on getSku() is case-sensitive.
                List<SkuDetails> skuDetailsList = billingManager.skuDetailsList;
                SkuDetails skuDetails = null;
                if (skuDetailsList != null && skuDetailsList.size() > 0) {
                    for (int i = 0; i < billingManager.skuDetailsList.size(); i++) {
                        SkuDetails iap = billingManager.skuDetailsList.get(i);
                        if (TextUtils.equals(skuId, iap.getSku())) {
                            skuDetails = iap;
                            break;
                        }
                    }
                }

                if (skuDetails == null) {
                    AlertUtils.show(false, getResources().getString(R.string.gopay_wallet_err_2),
                            R.drawable.icon_tips);
                    return;
                }

                FragmentActivity activity = getActivity();
                // No purchase starts when the fragment is detached, but the click events below are
                // still logged.
                if(activity != null) {
                    EventTracker.getInstance().trackSource(analysisSource);
                    billingManager.startPurchase(activity, skuDetails, null);
                }

            } else {

                analysisSourceExtra_PAY.put("af_channel", fromTitle);
                final String productId = gemProduct.getProductId();

                // Records fromType as the gems channel before the order request.
                AppPrefs.getInstance().setGemsChannel(fromType);
                // The product's type is sent in the fromType slot, and keepDialogShown becomes
                // hasKeepStatus 1 or 0.
                presenter.createOrder(productId, gemProduct.getType(), analysisSource, keepDialogShown ? 1 : 0,
                        browserType, fakeUid);
                loadingDialog.dismissAllowingStateLoss();

            }

            if (!TextUtils.isEmpty(analysisSource)) {
                analysisSourceExtra_PAY.put("source", analysisSource);
            }

            if (keepDialogShown) {
                analysisSourceExtra_PAY.put("sub_source", "keep_gems");
            }

            AnalyticsManager.getInstance().logEventWithParams("gem_click", analysisSourceExtra_PAY);
            FirebaseTracker.getInstance().logEventWithParams("gem_click", analysisSourceExtra_PAY);
            StatsTracker.getInstance().trackEventWithMap("gem_click", analysisSourceExtra_PAY);

            // Any exception while building or sending this event is only printed, so it cannot end
            // the click handling.
            try {
                Analytics.getInstance().trackEventWithMap("diamond_item_click"
                        , CommonParams.buildPmParams(analysisSource, fakeUid, String.valueOf(fromType), gemProduct.getProductId()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


    }

    @Override
    public void onPurchaseAcknowledged(Purchase purchase) {
    }

    @Override
    public void onConsumed(String purchaseToken, int responseCode) {
    }

    /**
     * Listener callback for the init started in setupRecyclerView or showGemList; on a live
     * connection it queries in-app details for the ids in productIds, otherwise it shows the
     * cached list.
     */
    @Override
    public void onBillingSetupFinished() {
        if (billingManager != null && billingManager.isConnected()) {
            billingManager.querySkuDetailsAsync("inapp", productIds,
                    (billingResult, skuDetailsList) -> onBillingResult(billingResult, skuDetailsList));
        } else {
            showCachedProducts();
        }
    }

    /**
     * Handles the store query: OK results are kept in the billing manager and the SKU cache, then
     * merged into the cached list; any other code shows the cached list and reports that code as a
     * purchase failure.
     */
    private void onBillingResult(BillingResult billingResult, List skuDetailsList) {
        LogUtils.d("BillingManager", "billingResult " + billingResult.getDebugMessage());

        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {

            // An empty OK result stores nothing, but refreshBillingProducts still runs and may use
            // details stored earlier.
            if (skuDetailsList.size() > 0) {
                billingManager.skuDetailsList.addAll(skuDetailsList);
                SkuDetailsCache.getInstance().saveSkuDetails(skuDetailsList);
            }

            refreshBillingProducts();

            for (SkuDetails skuDetails : (List<SkuDetails>) skuDetailsList) {
                LogUtils.d("BillingManager",
                        "skus : ok 2: " + skuDetails.getTitle() + " price " + skuDetails.getPrice() + "\n" + skuDetails.toString());
            }
        } else {
            showCachedProducts();

            int responseCode = billingResult.getResponseCode();
            LogUtils.d("BillingManager", "skus2222 " + responseCode);

            HashMap<String, String> params = new HashMap<>();
            params.put("error_code", String.valueOf(responseCode));
            MobclickAgent.onEvent(SocialApplication.getAppContext(), "gems_purchase_failed", params);
            AnalyticsManager.getInstance().logEvent("gem_failed");
            FirebaseTracker.getInstance().logEvent("gem_failed");
        }
    }

    @Override
    public void onPayStarted() {

    }

    @Override
    public void onPayCanceled() {

    }

    @Override
    public void onPayFinished() {

    }

    /**
     * Opens the server order's payment URL. A null response is ignored and an empty URL shows an
     * error; the response data itself must be non-null.
     */
    @Override
    public void openPayUrl(ApiResponse<PayResult> urlResp) {
        if (urlResp != null) {

            String url = urlResp.getData().getUrl();
            if (TextUtils.isEmpty(url)) {
                AlertUtils.show(false, getString(R.string.common_err_4), R.drawable.icon_tips);
                return;
            }

            // Type 2 asks the user to pick an external browser through a chooser; any other type
            // loads the URL in WebViewActivity titled with fromTitle.
            if (urlResp.getData().getType() == 2) {
                try {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    PackageManager packageManager = context.getPackageManager();
                    // resolveActivity checks that some app can view the URL before the chooser
                    // starts; an exception while parsing or starting shows the same toast.
                    if (intent.resolveActivity(packageManager) != null) {
                        context.startActivity(Intent.createChooser(intent, "Please select a browser"));
                    } else {
                        ToastUtils.makeText(context, "Browser not found", Toast.LENGTH_SHORT).show();
                    }

                } catch (Exception e) {
                    ToastUtils.makeText(context, "Browser not found", Toast.LENGTH_SHORT).show();
                }
            } else {
                WebViewActivity.start(SocialApplication.getAppContext(), url,fromTitle);
            }

        }
    }
}
