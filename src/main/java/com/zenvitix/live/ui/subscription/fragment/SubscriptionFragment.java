/*
 * Shows a three-column grid of VIP products for one fromType and keeps track of which product is
 * selected. initViews first shows any products already cached under fromType, then asks the
 * presenter to load them; showProducts caches the result and shows it only if nothing was shown
 * from the cache. For fromType 1, a shared BillingManager reports to this fragment.
 * refreshProducts queries subscription SKU details, and onSkuDetailsResponse stores them and lets
 * applySkuDetails copy store prices into the cached items once. When SKU data is missing or fails,
 * loadLocalProducts shows the cached items with price and discount turned on.
 */
package com.zenvitix.live.ui.subscription.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.zenvitix.live.SocialApplication;
import com.zenvitix.live.analytics.AnalyticsManager;
import com.zenvitix.live.base.BaseMvpFragment;
import com.zenvitix.live.binding.RecyclerViewBinding;
import com.zenvitix.live.api.model.ApiResponse;
import com.zenvitix.live.data.model.LayoutItem;
import com.zenvitix.live.firebase.FirebaseTracker;
import com.zenvitix.live.prefs.AppPrefs;
import com.zenvitix.live.prefs.CachedDataHolder;
import com.zenvitix.live.prefs.SkuDetailsCache;
import com.zenvitix.live.prefs.cache.CacheModelBase;
import com.zenvitix.live.stats.Analytics;
import com.zenvitix.live.stats.CommonParams;
import com.zenvitix.live.ui.pay.adapter.PayPackageAdapter;
import com.zenvitix.live.ui.pay.BillingManager;
import com.zenvitix.live.ui.subscription.contract.SubscriptionPresenter;
import com.zenvitix.live.ui.subscription.contract.SubscriptionView;
import com.zenvitix.live.ui.subscription.presenter.SubscriptionPresenterImpl;
import com.zenvitix.live.utils.LogUtils;
import com.zenvitix.live.widget.inapp.DensityUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SubscriptionFragment extends BaseMvpFragment<RecyclerViewBinding, SubscriptionPresenter, SubscriptionView>
        implements SubscriptionView, BillingManager.SubscriptionBillingListener, OnItemClickListener {

    /**
     * Starts at 1 in initView and follows clicks afterwards; only the getter reads it here.
     */
    private int selectedPosition;

    /**
     * Set to the last item with itemType 1 during each flag pass and replaced by clicks. It stays
     * null if no item has that type and nothing is clicked.
     */
    private LayoutItem selectedProduct;
    private PayPackageAdapter productAdapter;
    private BillingManager billingManager;

    private int fromType;

    private String title;

    /**
     * Makes applySkuDetails copy store prices only once per fragment instance; later SKU responses
     * leave the items alone.
     */
    private boolean skuApplied;
    /**
     * True when initView showed cached products. showProducts then leaves the adapter contents and
     * the billing listener as initView set them.
     */
    private boolean cacheLoaded;
    private int fromStyle;
    private int browserType;
    private String fromSource;
    private String fakeUid;

    /**
     * Every applyProductFlags pass appends each product's platform id. refreshProducts sends this
     * list to the SKU query.
     */
    private List<String> productIds = new ArrayList<>();


    private void initView() {
        selectedPosition = 1;

        productAdapter = new PayPackageAdapter(fromStyle);
        binding.recyclerView.setAdapter(productAdapter);
        productAdapter.setOnItemClickListener((adapter, view, position) -> onProductClick(adapter, view, position));
        binding.recyclerView.setLayoutManager(new GridLayoutManager(SocialApplication.getAppContext(), 3));
        // newInstanceNoStyle puts no from_style argument, so fromStyle reads as 0 and the 5.5dp
        // side margins are skipped.
        if (fromStyle > 0) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.recyclerView.getLayoutParams();
            layoutParams.setMarginStart(DensityUtils.dp2px(SocialApplication.getAppContext(), 5.5f));
            layoutParams.setMarginEnd(DensityUtils.dp2px(SocialApplication.getAppContext(), 5.5f));
        }

        // The cache is keyed by fromType, so each product type has its own cached list.
        CacheModelBase cache = CachedDataHolder.getInstance().getCache(fromType);
        if (cache != null) {
            ArrayList<LayoutItem> list = cache.getList();
            if (list != null && list.size() > 0) {
                cacheLoaded = true;
                // Price and discount stay hidden until applySkuDetails fills in store prices or
                // loadLocalProducts turns them on.
                prepareProducts(list, isFromTypeOne());
                productAdapter.setNewInstance(list);

                // Only fromType 1 uses store billing; other types never get a billing manager.
                if (isFromTypeOne()) {
                    billingManager = BillingManager.getInstance(SocialApplication.getAppContext());
                    billingManager.setListener(this);
                }
            }
        }
    }

    private void prepareProducts(ArrayList<LayoutItem> list, boolean fromTypeOne) {
        applyProductFlags(list, fromTypeOne, false, false);
    }

    /**
     * Gives each item its index as position, marks the itemType 1 item as selected, and copies the
     * given flags and fromType onto every item. If several items have itemType 1, the last one
     * becomes selectedProduct.
     */
    private void applyProductFlags(ArrayList<LayoutItem> list, boolean fromTypeOne, boolean priceVisible, boolean discountVisible) {
        for (int i = 0; i < list.size(); i++) {
            LayoutItem product = list.get(i);
            product.setPosition(i);
            if (product.getItemType() == 1) {
                selectedProduct = product;
                product.setSelected(true);
            } else {
                product.setSelected(false);
            }
            product.setFromTypeOne(fromTypeOne);
            product.setPriceVisible(priceVisible);
            product.setFromType(fromType);
            product.setDiscountVisible(discountVisible);
            productIds.add(product.getPlatformProductId());
        }
    }

    private boolean isFromTypeOne() {
        return fromType == 1;
    }

    private void onProductClick(BaseQuickAdapter adapter, View view, int position) {
        // onProductSelected runs before selectedPosition changes, so during that call the field
        // still holds the previous position.
        onProductSelected(position);
        selectedPosition = position;
    }

    /**
     * skuDetailsList carries SkuDetails, which the cast in the loop below relies on.
     */
    private void onSkuDetailsResponse(BillingResult billingResult, List skuDetailsList) {
        LogUtils.d("BillingManager", "billingResult " + billingResult.getResponseCode());
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            // An empty OK response stores nothing. applySkuDetails then reads whatever the cache
            // already held and may fall back to local products.
            if (skuDetailsList.size() > 0) {
                // Stored both on the billing manager and in the shared cache that applySkuDetails
                // reads.
                billingManager.skuDetailsList.addAll(skuDetailsList);
                SkuDetailsCache.getInstance().saveSkuDetails(skuDetailsList);
            }

            applySkuDetails();

            // The raw list is cast here on the assumption that each element is a SkuDetails.
            for (SkuDetails sku : (List<SkuDetails>) skuDetailsList) {
                LogUtils.d("BillingManager", "skus : ok 2: " + sku.getTitle()
                        + " price " + sku.getPrice() + "\n" + sku.toString());
            }
        } else {
            // Any non-OK code is reported as vip_purchase_failed with the code and as vip_failed
            // to two trackers, and then the cached products are shown instead.
            final String errorCode = String.valueOf(billingResult.getResponseCode());
            LogUtils.d("BillingManager", "skus2222 " + errorCode);
            HashMap<String, String> params = new HashMap<>();
            params.put("error_code", errorCode);
            MobclickAgent.onEvent(SocialApplication.getAppContext(), "vip_purchase_failed", params);
            AnalyticsManager.getInstance().logEvent("vip_failed");
            FirebaseTracker.getInstance().logEvent("vip_failed");

            loadLocalProducts();
        }
    }

    private void logPayChannelShown(String title) {
        // A null or empty title sends no event.
        if (TextUtils.isEmpty(title)) {
            return;
        }

        HashMap<String, Object> params = new HashMap<>();
        params.put("title", title);

        MobclickAgent.onEventObject(SocialApplication.getAppContext(), "vip_pay_channel_show", params);
        AnalyticsManager.getInstance().logEventWithParams("vip_pay_channel_show",
                params);
    }

    private void applySkuDetails() {
        List<SkuDetails> skuDetails = SkuDetailsCache.getInstance().getSkuDetails();
        // The shared SKU cache is read first, but products of any other type return here
        // untouched.
        if (!isFromTypeOne()) {
            return;
        }
        // Without SKU details there are no store prices, so the cached items are shown with their
        // own price and discount visible.
        if (skuDetails == null || skuDetails.size() == 0) {
            loadLocalProducts();
        } else {
            if (skuApplied) {
                return;
            }

            skuApplied = true;
            CacheModelBase cache = CachedDataHolder.getInstance().getCache(fromType);
            if (cache != null) {
                ArrayList<LayoutItem> items = cache.getList();
                if (items != null && items.size() > 0) {
                    for (LayoutItem item : items) {
                        for (SkuDetails details : skuDetails) {
                            // Ids are compared ignoring case, so "vip_month" matches "VIP_MONTH".
                            // Items with no match keep their existing price, yet still get
                            // priceVisible set below.
                            if (item.getPlatformProductId().equalsIgnoreCase(details.getSku())) {
                                item.setPrice(details.getPrice());
                                item.setOriginalPrice(details.getOriginalPrice());
                                item.setCurrency(details.getPriceCurrencyCode());
                                item.setFromTypeOne(true);
                            }

                        }

                        if (item.getItemType() == 1) {
                            selectedProduct = item;
                            item.setSelected(true);
                        } else {
                            item.setSelected(false);
                        }
                        item.setPriceVisible(true);
                        item.setDiscountVisible(false);
                    }

                    // The updated items are written back into the same cache object, so a later
                    // initView shows them with store prices.
                    CachedDataHolder.getInstance().putCache(cache);
                    productAdapter.setNewInstance(items);
                }
            }
        }
    }

    private void loadLocalProducts() {
        CacheModelBase cache = CachedDataHolder.getInstance().getCache(fromType);
        if (cache != null) {
            ArrayList<LayoutItem> list = cache.getList();
            if (list != null && list.size() > 0) {
                // Unlike prepareProducts, this pass turns both price and discount on.
                applyProductFlags(list, isFromTypeOne(), true, true);
                productAdapter.setNewInstance(list);
            }
        }
    }

    private void onProductSelected(int position) {
        BaseQuickAdapter adapter = productAdapter;
        // Before initView creates the adapter, nothing happens.
        if (adapter != null) {
            List list = adapter.getData();
            // With an empty list no selection or event occurs, but notifyDataSetChanged still
            // runs. position must be a valid index, or get throws.
            if (list.size() > 0) {
                selectedProduct = (LayoutItem) list.get(position);
                HashMap<String, String> params = new HashMap<>();
                params.put("platformProductId", selectedProduct.getPlatformProductId());
                // The event name depends on the last VIP entry point stored in AppPrefs; 6 sends
                // vip_discovery_order and any other value sends vip_item.
                if (AppPrefs.getInstance().getLastClickVipPosition() == 6) {
                    MobclickAgent.onEvent(SocialApplication.getAppContext(), "vip_discovery_order", params);
                } else {
                    MobclickAgent.onEvent(SocialApplication.getAppContext(), "vip_item", params);
                }
                // Clears every flag and then sets only the clicked one, so exactly one item stays
                // selected.
                for (int i = 0; i < list.size(); i++) {
                    ((LayoutItem) list.get(i)).setSelected(false);
                    if (i == position) {
                        ((LayoutItem) list.get(i)).setSelected(true);
                    }
                }
                // Any exception from the tracker is caught and printed, so a tracking failure does
                // not stop the grid from refreshing.
                try {
                    Analytics.getInstance().trackEventWithMap("vip_item_click",
                            CommonParams.build(fromSource, fakeUid, selectedProduct.getProductId(), "", ""));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            productAdapter.notifyDataSetChanged();
        }
    }

    public LayoutItem getSelectedProduct() {
        return selectedProduct;
    }

    public String getTitle() {
        return title;
    }

    public int getFromType() {
        return fromType;
    }

    @Override
    protected SubscriptionPresenter createPresenter() {
        return new SubscriptionPresenterImpl();
    }

    @Override
    protected int getLayoutId() {
        return 2131558670;
    }

    @Override
    protected void readArguments() {
        super.readArguments();

        // Without arguments every field keeps its default; fromType 0 means the billing path is
        // never taken.
        Bundle args = getArguments();
        if (args != null) {
            fromType = args.getInt("from_type");
            title = args.getString("from_title");
            fromStyle = args.getInt("from_style");
            browserType = args.getInt("browser_type");
            fromSource = args.getString("from_source");
            fakeUid = args.getString("fake_uid");
        }
    }

    @Override
    protected void initViews(View root) {
        // initView runs before the load request, so cacheLoaded is already set by the time
        // showProducts can check it.
        initView();
        presenter.loadProducts(fromType);
        logPayChannelShown(title);
    }

    @Override
    public void showProducts(ApiResponse<ArrayList<LayoutItem>> response) {
        ArrayList<LayoutItem> list = response.getData();

        // A null or empty response changes nothing and leaves any existing cache in place.
        if (list != null && list.size() > 0) {
            CacheModelBase cache = new CacheModelBase();
            cache.setList(list);
            cache.setId(fromType);
            CachedDataHolder.getInstance().putCache(cache);

            // This re-flags the list even when the cached list is on screen, which adds a second
            // set of ids to productIds.
            prepareProducts(list, isFromTypeOne());
            if (!cacheLoaded) {
                productAdapter.setNewInstance(list);
            }

            // When cached products were shown, initView has already connected the billing manager,
            // so this step is skipped.
            if (isFromTypeOne() && !cacheLoaded) {
                billingManager = BillingManager.getInstance(SocialApplication.getAppContext());
                billingManager.setListener(this);
            }

        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void showError() {

    }

    @Override
    public Context getViewContext() {
        return context;
    }

    @Override
    public void refreshProducts() {
        // Without a ready billing manager, the locally cached products are shown instead.
        if (billingManager != null && billingManager.isConnected()) {
            // Asks for SUBS details of every collected id and routes the response to
            // onSkuDetailsResponse.
            billingManager.querySkuDetailsAsync(BillingClient.SkuType.SUBS, productIds, (result, list) -> onSkuDetailsResponse(result, list));
        } else {
            loadLocalProducts();
        }
    }

    public static SubscriptionFragment newInstance(final int fromType, final String title, int fromStyle, int browserType, String fromSource, String fakeUid) {
        SubscriptionFragment fragment = new SubscriptionFragment();

        Bundle bundle = new Bundle();
        bundle.putInt("from_type", fromType);
        bundle.putString("from_title", title);
        bundle.putInt("from_style", fromStyle);
        bundle.putInt("browser_type", browserType);
        bundle.putString("from_source", fromSource);
        bundle.putString("fake_uid", fakeUid);

        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Leaves out from_style, so readArguments gets 0 and the grid keeps its default margins.
     */
    public static SubscriptionFragment newInstanceNoStyle(final int fromType, final String title, int browserType, String fromSource, String fakeUid) {
        SubscriptionFragment fragment = new SubscriptionFragment();

        Bundle bundle = new Bundle();
        bundle.putInt("from_type", fromType);
        bundle.putString("from_title", title);
        bundle.putInt("browser_type", browserType);
        bundle.putString("from_source", fromSource);
        bundle.putString("fake_uid", fakeUid);

        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

    }

    public int getBrowserType() {
        return browserType;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public List<String> getProductIds() {
        return productIds;
    }

    @Override
    public void onPurchaseFinished(Purchase purchase) {

    }
}
