/*
 * Shows the gem products of one payment channel and starts a purchase when one is tapped. The list
 * is first read from a cache keyed by fromType, then requested from the server through the
 * presenter; the server list is saved to that cache and replaces the shown list only when no
 * cached list was shown. In Google Play mode (fromType 1) BillingManager is initialised once a
 * product list exists, and its setup callback queries SKU details for the collected productIds.
 * Matching prices are then written into the cached products, and on any failure the products are
 * shown with fallback flags instead. A tap either launches the Play purchase flow with the
 * matching SkuDetails or asks the presenter to create an order, whose pay URL later opens in a
 * browser or WebViewActivity.
 */
package com.zenvitix.live.ui.pay.gemdialog;

import android.content.Context;
import android.content.Intent;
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
import com.zenvitix.live.base.common.web.WebViewActivity;
import com.zenvitix.live.base.BaseMvpFragment;
import com.zenvitix.live.prefs.AppPrefs;
import com.zenvitix.live.prefs.SkuDetailsCache;
import com.zenvitix.live.prefs.CacheManager;
import com.zenvitix.live.prefs.cache.CacheModel;
import com.zenvitix.live.binding.GemsPayBinding;
import com.zenvitix.live.data.model.GemProduct;
import com.zenvitix.live.network.model.PayResult;
import com.zenvitix.live.api.model.ApiResponse;
import com.zenvitix.live.ui.pay.BillingManager;
import com.zenvitix.live.ui.pay.adapter.PayProductAdapter;
import com.zenvitix.live.ui.pay.contract.GemPayPresenter;
import com.zenvitix.live.ui.pay.contract.GemPayView;
import com.zenvitix.live.ui.pay.presenter.GemPayPresenterImpl;
import com.zenvitix.live.ui.subscription.SubscriptionEvent;
import com.zenvitix.live.utils.EventTracker;
import com.zenvitix.live.utils.ToastUtils;
import com.zenvitix.live.utils.AlertUtils;
import com.zenvitix.live.utils.LogUtils;
import com.zenvitix.live.utils.EventTracker2;
import com.zenvitix.live.widget.inapp.DensityUtils;
import com.zenvitix.live.widget.LoadingDialog;
import com.zenvitix.live.analytics.AnalyticsManager;
import com.zenvitix.live.firebase.FirebaseTracker;
import com.zenvitix.live.stats.Analytics;
import com.zenvitix.live.stats.CommonParams;
import com.zenvitix.stats.core.event.StatsTracker;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GemsPayFragment extends BaseMvpFragment<GemsPayBinding, GemPayPresenter, GemPayView> implements GemPayView,
        BillingManager.PurchaseListener, OnItemClickListener {
    /**
     * Selects both the cache entry and the channel; the value 1 switches every path to Google Play
     * billing.
     */
    private int fromType;
    private String fromTitle;
    private String analysisSource;
    /**
     * Chooses the layout: -1 to 3 give a three-column grid, 4 to 6 a single-column list, and any
     * value above 0 also adds side margins.
     */
    private int fromStyle;
    private int browserType;
    private String fakeUid;
    private LoadingDialog loadingDialog;
    private PayProductAdapter adapter;
    private BillingManager billingHelper;
    /**
     * Set when initProductList shows a cached list; showGemList then neither replaces the adapter
     * data nor initialises billing a second time.
     */
    private boolean hasCachedProducts;
    /**
     * Every id passed through applyProductFlags is appended here; the list is sent to the SKU
     * query, and an empty list makes onItemClick ignore taps.
     */
    private List<String> productIds = new ArrayList<>();
    /**
     * Ensures SKU prices are mapped onto the cached products at most once per fragment instance.
     */
    private boolean skuDetailsApplied;
    /**
     * Set by the "SHOW_KEEP_DIALOG" message; it is sent to createOrder as 1 instead of 0 and adds
     * a sub_source to the click analytics.
     */
    private boolean keepDialogShown;

    private void initProductList() {
        adapter = new PayProductAdapter(fromStyle);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);

        switch (fromStyle) {
            case -1:
            case 0:
            case 1:
            case 2:
            case 3:
                binding.recyclerView.setLayoutManager(new GridLayoutManager(SocialApplication.getAppContext(),3));
                break;
            case 4:
            case 5:
            case 6:
                binding.recyclerView.setLayoutManager(new LinearLayoutManager(SocialApplication.getAppContext()));
                break;
            default:
                break;
        }

        // Margins are converted from dp, for example 6 dp at start and 12 dp at end, so the pixel
        // size follows screen density.
        if (fromStyle > 0) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)binding.recyclerView.getLayoutParams();
            layoutParams.setMarginStart(DensityUtils.dp2px(SocialApplication.getAppContext(), 6.0F));
            layoutParams.setMarginEnd(DensityUtils.dp2px(SocialApplication.getAppContext(), 12.0F));
        }

        CacheModel cacheModel = CacheManager.getInstance().getCache(this.fromType);
        if (cacheModel != null) {
            ArrayList<GemProduct> list = cacheModel.getList();
            if (list != null&&list.size() > 0) {
                // Resets each cached product's flags for the current mode and records its id, so
                // productIds is filled before billing setup can finish.
                applyProducts(list, isGooglePayMode());

                hasCachedProducts = true;

                adapter.setNewInstance(list);

                //初始化支付框架
                if (isGooglePayMode()) {
                    // Initialising billing here, only when a cached list exists, lets
                    // onBillingSetupFinished query SKUs with ids that are already known.
                    billingHelper = BillingManager.getInstance(SocialApplication.getAppContext());
                    billingHelper.init(this);
                }
            }
        }
    }

    private boolean isGooglePayMode() {
        return fromType == 1;
    }

    /**
     * The list is raw, so each element is cast to SkuDetails. On OK, any results are appended to
     * billingHelper.skuDetailsList, which onItemClick searches, and saved to SkuDetailsCache,
     * which applySkuDetails reads.
     */
    private void onSkuDetailsResponse(BillingResult billingResult, List skuDetailsList) {
        LogUtils.d("BillingManager", "billingResult "+billingResult.getDebugMessage());

        // 0: request succeeded
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            if (skuDetailsList.size() > 0) {
                billingHelper.skuDetailsList.addAll(skuDetailsList);
                SkuDetailsCache.getInstance().saveSkuDetails(skuDetailsList);
            }

            // Runs even when OK comes with an empty list; applySkuDetails then falls back if the
            // SKU cache holds nothing.
            applySkuDetails();

            for (Object itemDetail : skuDetailsList) {
                SkuDetails sku = (SkuDetails) itemDetail;
                LogUtils.d("BillingManager", "skus : ok 2: " + sku.getTitle() + " price " + sku.getPrice()+ "\n" + sku.toString());
            }
        } else {
            //使用默认价格设置
            showFallbackPrices();

            // Any non-OK code is reported to Umeng as gems_purchase_failed, with the code as a
            // string, and logged as gem_failed to the other trackers.
            int responseCode = billingResult.getResponseCode();
            LogUtils.d("BillingManager", "skus2222 "+responseCode);

            HashMap<String, String> map = new HashMap();
            map.put("error_code", String.valueOf(responseCode));
            MobclickAgent.onEvent(SocialApplication.getAppContext(), "gems_purchase_failed", map);

            AnalyticsManager.getInstance().logEvent("gem_failed");
            FirebaseTracker.getInstance().logEvent("gem_failed");
        }
    }

    /**
     * A null or empty title logs no channel-show event.
     */
    private void trackChannelShown(String title) {
        if (!TextUtils.isEmpty(title)) {
            HashMap<String, Object> paramsMap = new HashMap<>();
            paramsMap.put("title", title);
            MobclickAgent.onEventObject(SocialApplication.getAppContext(), "gem_pay_channel_show",  paramsMap);
            AnalyticsManager.getInstance().logEventWithParams("gem_pay_channel_show", paramsMap);
        }
    }

    /**
     * Prices come from SkuDetailsCache rather than straight from the response, so details saved
     * earlier also count. The order matters: outside Google mode nothing happens, and an empty SKU
     * cache falls back without setting skuDetailsApplied, so a later call can still map prices.
     */
    private void applySkuDetails() {
        List<SkuDetails> skuDetailsList = SkuDetailsCache.getInstance().getSkuDetails();
        if (!isGooglePayMode()) {
            return;
        }
        if (skuDetailsList == null || skuDetailsList.size() == 0) {
            showFallbackPrices();
            return;
        }

        if (skuDetailsApplied) {
            return;
        }

        skuDetailsApplied = true;

        CacheModel cacheModel = CacheManager.getInstance().getCache(this.fromType);
        if (cacheModel != null && isGooglePayMode()) {
            ArrayList<GemProduct> list = cacheModel.getList();
            if (list != null && list.size() > 0) {
                //映射商品详情
                for (GemProduct gem : list) {
                    // The match ignores case, so product "gem_100" takes price and currency from
                    // SKU "GEM_100"; products with no matching SKU keep their earlier flags and
                    // price.
                    for (SkuDetails skuDetails : skuDetailsList) {
                        if (gem.getProductId().equalsIgnoreCase(skuDetails.getSku())) {
                            gem.setPrice(skuDetails.getPrice());
                            gem.setCurrency(skuDetails.getPriceCurrencyCode());
                            gem.setGooglePlay(true);
                            gem.setPriceLoaded(true);
                            gem.setNeedPrice(false);
                        }
                    }

                }

                // Writes the mapped list back under the same fromType id, so later cache reads see
                // the Play price and currency.
                CacheManager.getInstance().saveCache(cacheModel);

                adapter.setNewInstance(list);
            }
        }
    }

    /**
     * Marks every cached product as price-loaded with needPrice set and leaves its price fields
     * untouched; this also appends the ids to productIds again.
     */
    private void showFallbackPrices() {
        CacheModel cacheModel = CacheManager.getInstance().getCache(this.fromType);
        if (cacheModel != null) {
            ArrayList<GemProduct> list = cacheModel.getList();
            if (list != null && list.size() > 0) {
                applyProductFlags(list, isGooglePayMode(), true, true);

                adapter.setNewInstance(list);
            }
        }
    }

    /**
     * Each key here is read back by readArguments; from_type 1 selects Google Play mode.
     */
    public static GemsPayFragment newInstance(int fromType, String fromTitle, String analysisSource, int fromStyle, int browserType, String fakeUid) {
        GemsPayFragment fragment = new GemsPayFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("from_type", fromType);
        bundle.putString("from_title", fromTitle);
        bundle.putString("ANALYSIS_SOURCE", analysisSource);
        bundle.putInt("from_style", fromStyle);
        bundle.putInt("browser_type", browserType);
        bundle.putString("fake_uid", fakeUid);

        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Leaves out from_style, so readArguments reads 0: a three-column grid with no extra margins.
     */
    public static GemsPayFragment newInstanceBasic(int fromType, String fromTitle, String analysisSource, int browserType, String fakeUid) {
        GemsPayFragment fragment = new GemsPayFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("from_type", fromType);
        bundle.putString("from_title", fromTitle);
        bundle.putString("ANALYSIS_SOURCE", analysisSource);
        bundle.putInt("browser_type", browserType);
        bundle.putString("fake_uid", fakeUid);

        fragment.setArguments(bundle);
        return fragment;
    }

    private void applyProducts(ArrayList<GemProduct> data, boolean googlePay) {
        applyProductFlags(data, googlePay, false, false);
    }

    /**
     * Overwrites all three flags on every item. Because ids are appended on each call, running it
     * twice over the same list puts each id into productIds twice.
     */
    private void applyProductFlags(ArrayList<GemProduct> data, boolean googlePay, boolean valueLoaded, boolean selectable) {
        for (int i = 0;i < data.size();i++) {
            GemProduct gem = data.get(i);

            gem.setGooglePlay(googlePay);
            gem.setPriceLoaded(valueLoaded);
            gem.setNeedPrice(selectable);

            productIds.add(gem.getProductId());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_gems_pay_list;
    }

    /**
     * When no arguments are set, the int fields stay 0 and the string fields stay null.
     */
    @Override
    protected void readArguments() {
        super.readArguments();
        Bundle arguments = getArguments();
        if (arguments != null) {
            fromType = arguments.getInt("from_type");
            fromTitle = arguments.getString("from_title");
            analysisSource = arguments.getString("ANALYSIS_SOURCE");
            fromStyle = arguments.getInt("from_style");
            browserType = arguments.getInt("browser_type");
            fakeUid = arguments.getString("fake_uid");
        }
    }

    /**
     * The cached list is shown before the server request goes out, so a list can appear before the
     * network answers.
     */
    @Override
    protected void initViews(View view) {
        loadingDialog = LoadingDialog.newInstance(getChildFragmentManager());

        initProductList();

        //获取server端数据
        presenter.loadGemProducts(fromType);

        //频道标题统计
        trackChannelShown(fromTitle);
    }

    @Override
    public void dismissLoading() {
        // The dialog is only shown once an order starts; a dialog never shown can't be dismissed.
        // One asked to show has its fragment manager even before it is on screen. Allows
        // dismissal even after the fragment's state has been saved.
        if (loadingDialog.getFragmentManager() != null) {
            loadingDialog.dismissAllowingStateLoss();
        }
    }

    /**
     * A null or empty server list changes nothing. Otherwise it replaces the cache entry for
     * fromType; when a cached list is already on screen, the adapter keeps showing that list
     * object.
     */
    @Override
    public void showGemList(ApiResponse<ArrayList<GemProduct>> listResp) {
        ArrayList<GemProduct> data = listResp.getData();
        if (data != null && data.size() > 0) {
            //缓存显示
            CacheModel cacheModel = new CacheModel();
            cacheModel.setList(data);
            cacheModel.setId(this.fromType);
            CacheManager.getInstance().saveCache(cacheModel);

            applyProducts(data, isGooglePayMode());

            //有可能缓存中未读，这里二次更新以下
            if (!hasCachedProducts) {
                adapter.setNewInstance(data);
            }

            //初始化支付框架
            if (isGooglePayMode() && !hasCachedProducts) {
                billingHelper = BillingManager.getInstance(SocialApplication.getAppContext());
                billingHelper.init(this);
            }
        }
    }

    @Override
    public Context getViewContext() {
        // Returns the context field held by the base fragment.
        return this.context;
    }


    /**
     * Runs on the main thread, so the toast can be shown directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SubscriptionEvent event) {
        ToastUtils.makeText(SocialApplication.getAppContext(), R.string.toast_subscription_suc, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onMessageEvent(String event) {
        super.onMessageEvent(event);
        if (TextUtils.equals("SHOW_KEEP_DIALOG", event)) {
            keepDialogShown = true;
        }
    }

    /**
     * Queries "inapp" SKUs for the ids collected so far; the response arrives in
     * onSkuDetailsResponse. If the helper is missing or not connected, fallback flags are applied
     * instead.
     */
    @Override
    public void onBillingSetupFinished() {
        if (billingHelper != null && billingHelper.isConnected()) {
            //获取google商品数据
            billingHelper.querySkuDetailsAsync("inapp",
                    productIds,
                    this::onSkuDetailsResponse);
        } else {
            //使用默认价格设置
            showFallbackPrices();
        }
    }

    /**
     * A null response is ignored, and an empty URL shows an error alert. Type 2 opens a browser
     * chooser; any other type opens WebViewActivity titled with fromTitle.
     */
    @Override
    public void openPayUrl(ApiResponse<PayResult> resp) {
        if (resp != null) {
            String url = resp.getData().getUrl();

            if (TextUtils.isEmpty(url)) {
                AlertUtils.show(false, getString(R.string.toast_gems_loading_error), R.drawable.ic_toast_error);
            } else {
                // 2: open the pay url in an external browser
                if (resp.getData().getType() == 2) {
                    try {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        // With no activity able to view the URL, or if starting the chooser
                        // throws, the same "Browser not found" toast is shown.
                        if (intent.resolveActivity(context.getPackageManager()) != null) {
                            context.startActivity(Intent.createChooser(intent, "Please select a browser"));
                        } else {
                            ToastUtils.makeText(context, "Browser not found", Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception exception) {
                        ToastUtils.makeText(context, "Browser not found", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    WebViewActivity.start(SocialApplication.getAppContext(), url, fromTitle);
                }
            }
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

    @Override
    public void onPurchaseAcknowledged(Purchase purchase) {

    }

    @Override
    public void onConsumed(String productToken, int responseCode) {

    }


    @Override
    protected GemPayPresenter createPresenter() {
        return new GemPayPresenterImpl();
    }

    /**
     * The tap position indexes the adapter's current data. Taps are ignored until some product
     * list has been applied, because productIds is still empty.
     */
    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
        if (productIds.size() == 0) {
            return;
        }

        EventTracker2.getInstance().track("k_gem_click");
        List<GemProduct> gems = adapter.getData();
        if (gems.size() > 0) {
            GemProduct gemProduct = gems.get(position);

            HashMap<String, String> mapStr = new HashMap<>();
            mapStr.put("platformProductId", gemProduct.getProductId());

            // A stored last-click position of 6 sends the order event under a different Umeng
            // name.
            if (AppPrefs.getInstance().getLastClickGemsPosition() == 6) {
                MobclickAgent.onEvent(SocialApplication.getAppContext(), "gems_discovery_order", mapStr);
            } else {
                MobclickAgent.onEvent(SocialApplication.getAppContext(), "gem_item", mapStr);
            }

            //分析事件
            Map<String, Object> map = new HashMap<>();

            if (isGooglePayMode()) {
                //GP支付渠道
                map.put("af_channel", "GOOGLE");

                // The id of the tapped item itself: productIds is only appended to, so its leading
                // entries keep the order of the first list applied, not of the list shown.
                String productId = gemProduct.getProductId();
                //查找productId
                SkuDetails skuDetails = null;
                // Linear search with exact, case-sensitive equality. skuDetails is reset to null
                // after each mismatch, so after the loop it is non-null only on a match. For
                // example, with [A, B] and id B it is null after A and then breaks holding B.
                if (billingHelper.skuDetailsList != null && billingHelper.skuDetailsList.size() > 0) {
                    for (int k = 0; k < billingHelper.skuDetailsList.size(); k++) {
                        skuDetails = billingHelper.skuDetailsList.get(k);

                        if (TextUtils.equals(productId, skuDetails.getSku())) {
                            break;
                        }

                        skuDetails = null;
                    }
                }

                // With no matching SKU an alert is shown and the method returns before any click
                // analytics is logged.
                if (skuDetails == null) {
                    AlertUtils.show(false,
                            getResources().getString(R.string.toast_product_info_error),
                            R.drawable.ic_toast_error);
                    return;
                } else {
                    // Without an attached activity no purchase starts, but the click events below
                    // are still logged.
                    FragmentActivity activity = getActivity();
                    if (activity != null) {
                        EventTracker.getInstance().trackSource(analysisSource);
                        billingHelper.startPurchase(activity, skuDetails, null);
                    }
                }
            } else {
                map.put("af_channel", fromTitle);

                String gemProductId = gemProduct.getProductId();
                //分享产品id给服务器
                AppPrefs.getInstance().setGemsChannel(this.fromType);

                presenter.createOrder(gemProductId,
                        gemProduct.getAmount(),
                        this.analysisSource,
                        keepDialogShown ? 1 : 0,
                        this.browserType,
                        this.fakeUid);

                // The dialog shown here is later closed through dismissLoading.
                loadingDialog.showAsDialog();
            }

            // The source is added only when it is non-empty; the keep-dialog flag adds its own
            // sub_source.
            if (!TextUtils.isEmpty(analysisSource)) {
                map.put("source", analysisSource);
            }

            if (keepDialogShown) {
                map.put("sub_source", "keep_gems");
            }

            AnalyticsManager.getInstance().logEventWithParams("gem_click", map);
            FirebaseTracker.getInstance().logEventWithParams("gem_click", map);
            StatsTracker.getInstance().trackEventWithMap("gem_click", map);

            // Exceptions from building or sending these params are caught and printed, so they do
            // not break the click handling.
            try {
                Map<String, Object> paramsMap = CommonParams.buildPmParams(this.analysisSource, this.fakeUid,
                        String.valueOf(this.fromType),
                        gemProduct.getProductId());

                Analytics.getInstance().trackEventWithMap("diamond_item_click", paramsMap);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
