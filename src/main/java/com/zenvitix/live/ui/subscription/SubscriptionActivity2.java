/*
 * Shows a VIP subscription screen with an auto-scrolling promotional banner, a pager of payment
 * channels and a buy button, and starts a payment through the channel whose page is current. The
 * banner type list and start page come from the launch position. The channel tabs are built from
 * cached pay channels when present, otherwise from the presenter's loadPayChannels reply, and each
 * tab gets one SubscriptionFragment. A tap on the buy button routes the visible fragment's
 * selection to Google billing, gem payment or an order request, and EventBus messages and
 * presenter callbacks report the outcome. Closing shows an exit or web dialog depending on stored
 * config. A screen closed without a purchase may show an interstitial ad.
 */
package com.zenvitix.live.ui.subscription;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.android.billingclient.api.SkuDetails;
import com.booking.rtlviewpager.RtlViewPager;
import com.bumptech.glide.Glide;
import com.cloud.im.util.AdLogger;
import com.zenvitix.live.R;
import com.zenvitix.live.SocialApplication;
import com.zenvitix.live.ads.AdManager;
import com.zenvitix.live.ads.AdPlacement;
import com.zenvitix.live.analytics.AnalyticsManager;
import com.zenvitix.live.base.BaseMvpActivity;
import com.zenvitix.live.base.common.web.WebViewActivity;
import com.zenvitix.live.config.FeatureManager;
import com.zenvitix.live.firebase.FirebaseTracker;
import com.zenvitix.live.api.ApiFactory;
import com.zenvitix.live.api.model.ApiResponse;
import com.zenvitix.live.data.model.LayoutItem;
import com.zenvitix.live.network.model.PayResult;
import com.zenvitix.live.net.model.PaymentMethodInfo;
import com.zenvitix.live.prefs.AppPrefs;
import com.zenvitix.live.prefs.CachedDataHolder;
import com.zenvitix.live.stats.Analytics;
import com.zenvitix.live.stats.CommonParams;
import com.zenvitix.live.ui.adsgetcoin.ADGetCoinActivity;
import com.zenvitix.live.ui.dialog.ExitConfirmDialog;
import com.zenvitix.live.ui.dialog.OptionDialog;
import com.zenvitix.live.ui.dialog.RewardCoinDialog;
import com.zenvitix.live.ui.me.bean.UserInfo;
import com.zenvitix.live.ui.subscription.contract.SubscriptionPresenter;
import com.zenvitix.live.ui.subscription.contract.SubscriptionView;
import com.zenvitix.live.ui.subscription.presenter.SubscriptionPresenterImpl;
import com.zenvitix.live.ui.order.OrderRecordsActivity;
import com.zenvitix.live.ui.pay.BillingManager;
import com.zenvitix.live.ui.pay.PayTabHelper;
import com.zenvitix.live.ui.pay.PurchaseHandler;
import com.zenvitix.live.ui.subscription.adapter.SubscriptionBannerPageAdapter2;
import com.zenvitix.live.ui.subscription.fragment.SubscriptionFragment;
import com.zenvitix.live.ui.wallets.SelectionEvent;
import com.zenvitix.live.ui.wallets.WalletSelectDialog;
import com.zenvitix.live.utils.AppContext;
import com.zenvitix.live.utils.EventTracker;
import com.zenvitix.live.utils.KeyEventTracker;
import com.zenvitix.live.utils.RandomUtils;
import com.zenvitix.live.utils.RxUtils;
import com.zenvitix.live.utils.SafeToast;
import com.zenvitix.live.utils.ScreenUtils;
import com.zenvitix.live.utils.ToastUtils;
import com.zenvitix.live.widget.LoadingDialog;
import com.zenvitix.live.widget.tab.CustomTabLayout;
import com.zenvitix.live.widget.tab.TabItem;
import com.zenvitix.stats.core.event.StatsTracker;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Also acts as the banner pager's page listener, so banner page changes drive the indicator dots
 * through onPageSelected.
 */
public class SubscriptionActivity2 extends BaseMvpActivity<ViewDataBinding, SubscriptionPresenter, SubscriptionView> implements SubscriptionView, ViewPager.OnPageChangeListener {
    /**
     * 页面样式，决定布局
     */
    private int style = 1;

    /**
     * Reused buffer that handleGooglePayment refills from the chosen fragment on each tap.
     */
    private List<String> productIds = new ArrayList<>();

    /**
     * Channel id whose content page opens first; initTabs falls back to page 0 when no filtered
     * channel has this id, as with the default -1.
     */
    private int startType = -1;
    private RtlViewPager bannerPager;
    private LinearLayout indicatorLayout;
    private SmartTabLayout tabLayout;
    private RtlViewPager contentPager;
    private ConstraintLayout buyButtonLayout;
    private ImageView closeButton;
    private ImageView orderButton;
    private ImageView glowImage;
    private ConstraintLayout payChannelLayout;
    private ImageView channelIcon;
    private TextView channelName;

    private List<Integer> bannerTypes;
    private ArrayList<Fragment> fragments;
    private List<TabItem> tabItems;
    private List<PaymentMethodInfo.PaymentMethodItem> products;
    private SubscriptionBannerPageAdapter2 bannerAdapter;

    private Disposable bannerTimer;
    private ValueAnimator pulseAnimator;
    private LoadingDialog loadingDialog;
    private RewardCoinDialog rewardDialog;

    /**
     * Launch position: the first banner index (initBanner may lower it from 7 to 6), and the value
     * 10000 selects extra new-user window tracking in finish and onBuyClick.
     */
    private int position;
    /**
     * Set once a payment, verification or VIP refresh succeeds, so finish skips the interstitial
     * ad.
     */
    private boolean purchased;
    private boolean notifyOnFinish = true;
    private String source;
    private Disposable userInfoDisposable;
    private String userId;
    /**
     * Becomes true once the exit dialog has been shown; later clicks then tag analytics with
     * "keep_vip" and pass 1 to createOrder.
     */
    private boolean keepVip;
    private ExitConfirmDialog exitDialog;
    /**
     * Return page passed with an in-app pay URL in openPayUrl; onBuyClick sets it to null before
     * each PayPal order.
     */
    private String webUrl;
    private OptionDialog webDialog;
    /**
     * Index of the current content page, kept by the listener that initTabs adds; onBuyClick uses
     * it to find the fragment that pays.
     */
    private int selectedPage;
    /**
     * True when cached channels already built the tabs, so a later onProductsLoaded only refreshes
     * the cache and does not rebuild them.
     */
    private boolean hasProducts;

    /** userId is the pay source the screen reports ("USER_ID"); position picks the first banner. */
    public static void start(Context context, String userId) {
        start(context, 0, userId);
    }

    /**
     * Starts at the given banner position with the default finish behaviour, so
     * "EVENT_FINISH_CALLING_NO_VIP" is posted when the screen closes.
     */
    public static void start(Context context, int position, String userId) {
        context.startActivity(intent(context, position, userId));
    }

    /**
     * Both startWithSource overloads only forward to start and add no extras of their own.
     */
    public static void startWithSource(Context context, String userId) {
        start(context, 0, userId);
    }

    public static void startWithSource(Context context, int position, String userId) {
        start(context, position, userId);
    }

    /** notifyOnFinish false keeps "EVENT_FINISH_CALLING_NO_VIP" from being posted on finish. */
    public static void startWithOption(Context context, int position, String userId, boolean notifyOnFinish) {
        context.startActivity(intent(context, position, userId).putExtra("START_TYPE", notifyOnFinish));
    }

    /**
     * Builds the shared launch intent. A context that is not an Activity has no task to join, so
     * FLAG_ACTIVITY_NEW_TASK is added for Android to accept the launch.
     */
    private static Intent intent(Context context, int position, String userId) {
        Intent intent = new Intent(context, SubscriptionActivity2.class)
                .putExtra("POSITION", position)
                .putExtra("USER_ID", userId);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    @Override
    protected int getLayoutId() {
        // Each style value 1 to 3 maps to its own layout. onCreate clamps style to that range
        // before super.onCreate, so the fallback 0 is only returned if that clamp is bypassed.
        switch (style) {
            case 1:
                return R.layout.activity_subscription_1_v2;
            case 2:
                return R.layout.activity_subscription_2_v2;
            case 3:
                return R.layout.activity_subscription_3_v2;
        }

        return 0;
    }

    @Override
    protected void readIntentExtras() {
        super.readIntentExtras();
        try {
            Intent intent = getIntent();
            // Each missing extra takes its default: position 0, startType -1, a null userId, and
            // notifyOnFinish true. Any exception is only printed, so fields not yet read keep
            // their defaults.
            position = intent.getIntExtra("POSITION", 0);
            startType = intent.getIntExtra("START_TYPE", -1);
            userId = intent.getStringExtra("USER_ID");
            notifyOnFinish = intent.getBooleanExtra("START_TYPE", true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initViews() {
        // Resets the keep-VIP state for this visit and reads the current source before the show
        // events, so every vip_show event carries it.
        EventTracker.getInstance().setKeepVipState(0);
        source = EventTracker.getInstance().getSource();

        HashMap<String, String> map = new HashMap<>();
        map.put("position", String.valueOf(position));
        if (!TextUtils.isEmpty(source)) {
            map.put("source", source);
        }

        AppPrefs.getInstance().setLastClickVipPosition(position);
        MobclickAgent.onEvent(SocialApplication.getAppContext(), "vip_show", map);
        AnalyticsManager.getInstance().logEvent("vip_show");
        FirebaseTracker.getInstance().logEventWithParams("vip_show", map);
        StatsTracker.getInstance().trackEventWithMap("vip_show", map);
        KeyEventTracker.getInstance().track("k_vip_show");
        try {
            Analytics.getInstance().trackEventWithMap("vip_show", CommonParams.buildSourceParams(source, userId));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Views are looked up only after initBaseViews, and initBanner needs bannerPager and
        // indicatorLayout already found.
        initBaseViews();

        preloadAd();

        bannerPager = findViewById(R.id.vp_banner);
        indicatorLayout = findViewById(R.id.indicator);
        tabLayout = findViewById(R.id.tab_layout);
        contentPager = findViewById(R.id.content);
        buyButtonLayout = findViewById(R.id.layout_buy_btn);
        closeButton = findViewById(R.id.iv_subscription_close);
        orderButton = findViewById(R.id.order_container);
        glowImage = findViewById(R.id.light_glow_iv);
        payChannelLayout = findViewById(R.id.pay_channel_layout);
        channelIcon = findViewById(R.id.channel_icon);
        channelName = findViewById(R.id.tv_channel_name);

        initBanner();

        closeButton.setOnClickListener(this::onCloseClick);
        loadingDialog = LoadingDialog.newInstance(getSupportFragmentManager());
        buyButtonLayout.setOnClickListener(this::onBuyClick);

        // Asks for fresh channels with argument 2 while the cached list, if any, fills the tabs at
        // once. The reply then lands in onProductsLoaded, which caches it and builds tabs only if
        // the cache was empty.
        presenter.loadPayChannels(2);

        ArrayList<PaymentMethodInfo.PaymentMethodItem> list = CachedDataHolder.getInstance().getPayChannels();
        if (list != null && list.size() > 0) {
            hasProducts = true;
            initTabs(list);
        }

        // The glow pulse starts here and runs until onDestroy cancels it.
        startPulseAnimation();

        orderButton.setOnClickListener(this::onOrderClick);

    }

    @Override
    public void onLoadingStart() {

    }

    @Override
    public void onLoadingEnd() {

    }

    @Override
    public void onRefreshDone() {

    }

    /**
     * Moves the banner one page on, wrapping to page 0 after the adapter's last page. It does
     * nothing when the adapter is missing, scrolling is turned off, or there are no banner types.
     */
    public void scrollBannerNext() {
        if (bannerAdapter == null) {
            return;
        }

        if (!bannerAdapter.isScrollEnable()) {
            return;
        }

        if (bannerTypes.size() <= 0) {
            return;
        }

        int cur = bannerPager.getCurrentItem() + 1;
        if (cur >= bannerAdapter.getCount()) {
            cur = 0;
        }

        bannerPager.setCurrentItem(cur);
    }

    @Override
    public void dismissLoading() {
        // Closes the loading dialog that the gem and PayPal paths open; dismissAllowingStateLoss
        // avoids an exception if state was already saved.
        loadingDialog.dismissAllowingStateLoss();
    }

    /**
     * Content pager adapter over the channel fragments. Titles come from tabItems at the same
     * index, which holds because initTabs fills both lists in one loop.
     */
    private class SubscriptionAdapter extends FragmentPagerAdapter {
        private ArrayList<Fragment> mFragments;

        public SubscriptionAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabItems.get(position).getName();
        }

        public void setFragments(ArrayList<Fragment> fragments) {
            mFragments = fragments;
        }
    }


    @Override
    public void finish() {
        // Position 10000 logs a new-user window cancel even when a purchase led here, because this
        // check does not look at purchased.
        if (position == 10000) {
            FirebaseTracker.getInstance().logEvent("vip_buy_new_user_window_cancel");
            StatsTracker.getInstance().track("vip_buy_new_user_window_cancel");
        }
        MobclickAgent.onEvent(SocialApplication.getAppContext(), "vip_dialog_close");

        // The ad is only attempted when the screen closes without any success path having set
        // purchased.
        if (!purchased) {
            showInterstitialAd();
        }

        super.finish();

        // The finish event is posted after super.finish, unless the screen was started with
        // startWithOption and false.
        if (notifyOnFinish) {
            EventBus.getDefault().post("EVENT_FINISH_CALLING_NO_VIP");
        }
        overridePendingTransition(R.anim.subscription_anim_enter_bottom, R.anim.subscription_anim_exit_bottom);
    }

    @Override
    public void openPayUrl(ApiResponse<PayResult> result) {
        // A null result does nothing. An empty URL shows the gateway error toast and opens
        // nothing.
        if (result != null) {
            String payUrl = result.getData().getUrl();
            if (TextUtils.isEmpty(payUrl)) {
                ToastUtils.show(false, getString(R.string.getwayerror), R.drawable.toast_icon_warning);
                return;
            }

            // Type 2 opens the pay URL in an external browser through a chooser. Any other
            // value loads it in-app with the webUrl saved from the last PayPal click.
            if (result.getData().getType() == 2) {
                try {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    intent.setData(Uri.parse(payUrl));
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        startActivity(Intent.createChooser(intent, "Please select a browser"));
                    } else {
                        SafeToast.makeText(this, "Browser not found", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    SafeToast.makeText(this, "Browser not found", Toast.LENGTH_SHORT).show();
                }
            } else {
                WebViewActivity.startPay(SocialApplication.getAppContext(), payUrl, webUrl);
            }
        }
    }

    @Override
    protected SubscriptionPresenter createPresenter() {
        return new SubscriptionPresenterImpl();
    }


    @Override
    public void onProductsLoaded(ApiResponse<PaymentMethodInfo> result) {
        // Results without pay methods are ignored and leave the cache unchanged.
        if (result != null && result.getData().getPayMethods() != null) {
            CachedDataHolder.getInstance().setPayChannels(result.getData().getPayMethods());
            if (!hasProducts) {
                initTabs(result.getData().getPayMethods());
            }
        }
    }

    @Override
    public Context getViewContext() {
        return context;
    }

    @Override
    public void onBackAction() {
        // Same decision as onCloseClick: the exit web dialog only while the proxy page is unshown,
        // the user has purchase state 0, and exit web type 2 has a URL. Otherwise the exit dialog
        // when the close switch is 1, else the base back handling.
        if (!AppPrefs.getInstance().isPayProxyShowed() && AppPrefs.getInstance().getUserInfo().getPurchaseState() == 0 && AppPrefs.getInstance().getConfigInfo().getExitWebType() == 2 && !TextUtils.isEmpty(AppPrefs.getInstance().getConfigInfo().getExitWebUrl())) {


            showWebDialog();

        } else {
            if (AppPrefs.getInstance().getBuyVipCloseWindowsSwitch() == 1L) {

                showExitDialog();
            } else {
                super.onBackAction();
            }

        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        if (getIntent() != null) {
            // Read before super.onCreate so getLayoutId already sees the chosen style. Values
            // outside 1..3 fall back to 1.
            style = getIntent().getIntExtra("intent_style", 1);
            if (style < 1 || style > 3) {
                style = 1;
            }
        }

        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.subscription_anim_enter_bottom, R.anim.subscription_anim_exit_bottom);
    }

    @Override
    protected void onDestroy() {
        // Cleans up the pulse animator, billing client, user-info request and banner timer, then
        // logs vip_close with the same source and user id as vip_show.
        super.onDestroy();

        if (pulseAnimator != null) {
            pulseAnimator.removeAllListeners();
            pulseAnimator.cancel();
        }

        BillingManager.getInstance(this).release();
        RxUtils.dispose(userInfoDisposable);
        // onPause leaves the banner timer running while finishing, so it stops here.
        stopBannerTimer();

        try {
            Analytics.getInstance().trackEventWithMap("vip_close", CommonParams.buildSourceParams(source, userId));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PaymentEvent event) {
        // Failed payment events are ignored and leave the screen open. On success the purchase is
        // handled with userId as its source before the screen closes.
        if (event.isSuccess()) {
            PurchaseHandler.handlePurchase(event.getPurchase(), userId);

            ToastUtils.show(false, AppContext.getContext().getString(R.string.payed), R.drawable.toast_icon_ok);

            purchased = true;
            finish();
        }
    }

    @Override
    @Subscribe
    public void onMessageEvent(String event) {
        switch (event) {
            case "EVENT_PAYPAL_SUCCESS":
                purchased = true;
                finish();
                break;
            case "EVENT_ME_UPDATE_USER_INFO":
                // Fetches user info with a random UUID and the current time as arguments, off the
                // main thread, and handles the reply on the main thread; both result handlers
                // dispose the subscription.
                userInfoDisposable = ApiFactory.getService().userInfo(UUID.randomUUID().toString(), System.currentTimeMillis())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(result -> onUserInfoLoaded(result), error -> onUserInfoError(error));

                break;
            // Other screens can pause and resume banner scrolling with these two messages.
            case "START_ONLINE_BANNER_TIMER":
                startBannerTimer();
                break;
            case "STOP_ONLINE_BANNER_TIMER":
                stopBannerTimer();
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Maps a pager index back to a dot index by the remainder; for example, with 7 banner
        // types, item 7006 selects dot 6.
        updateIndicators(position % bannerTypes.size());
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }


    @Subscribe
    public void onPayChannelSelectEvent(SelectionEvent event) {
        // Ignores events before the tabs exist and indices outside the channel list. It then shows
        // the chosen channel's page and updates the selector's icon and name.
        if (contentPager != null && event != null && products != null) {
            if (event.getIndex() < 0 || event.getIndex() >= products.size()) {
                return;
            }
            contentPager.setCurrentItem(event.getIndex());
            if (channelIcon != null && channelName != null) {
                // A bundled icon resource is used when one matches the icon name; otherwise the
                // icon is loaded from its URL.
                int resIconId = CustomTabLayout.getIconResId(products.get(event.getIndex()).getIconName());
                if (resIconId > 0) {
                    channelIcon.setImageResource(resIconId);
                } else {
                    Glide.with(this).load(products.get(event.getIndex()).getIconUrl()).into(channelIcon);
                }
                channelName.setText(products.get(event.getIndex()).getName());
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (!isFinishing()) {
            stopBannerTimer();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        startBannerTimer();

        // Users who are not VIP trigger a user-info refresh on every resume, which onMessageEvent
        // handles by fetching from the server. A VIP reply closes the screen as purchased,
        // covering payments finished in a browser.
        if (AppPrefs.getInstance().getUserInfo().getVip() != 1) {
            EventBus.getDefault().post("EVENT_ME_UPDATE_USER_INFO");
        }
    }

    @Override
    public void onVerifyResult(ApiResponse<String> result) {
        if (result != null) {
            // Code 200 counts as a purchase and closes the screen without an ad. Code 1003 offers
            // free gems instead, and any other code changes nothing.
            if (result.getCode() == 200) {
                ToastUtils.show(false, getString(R.string.reward_coin), R.drawable.toast_icon_ok);

                purchased = true;
                finish();
            }
            if (result.getCode() == 1003) {
                showRewardDialog();
            }
        }
    }

    @Override
    protected boolean useImmersiveMode() {
        return true;
    }

    private void onRewardCancelClick(View view) {
        rewardDialog.dismiss();
    }

    private void onRewardGetCoinClick(View view) {
        // The screen closes with purchased still false, so finish may still show the interstitial
        // ad.
        ADGetCoinActivity.start(this);

        rewardDialog.dismiss();
        finish();
    }

    private void onExitDialogConfirm(View view) {
        exitDialog.dismiss();

        finish();
    }

    private void onWebDialogConfirm(View view) {

        // Marking the proxy as shown makes the first branch of onCloseClick and onBackAction fail
        // on later closes, so the web dialog is not offered again.
        WebViewActivity.start(this, AppPrefs.getInstance().getConfigInfo().getExitWebUrl());
        AppPrefs.getInstance().setPayProxyShowed();
        webDialog.dismiss();
    }

    private void onWebDialogCancel(View view) {
        // The cancel choice of the web dialog closes the screen as a normal close.
        webDialog.dismiss();

        finish();
    }

    private void onBannerTick(Long tick) throws Exception {
        scrollBannerNext();
    }

    /**
     * Reports the continue event only when a platform product id is known.
     */
    private void trackContinueEvent(String productId) {
        if (TextUtils.isEmpty(productId)) {
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("platformProductId", productId);
        MobclickAgent.onEvent(SocialApplication.getAppContext(), "vip_item_continue", map);
    }

    /**
     * Pays with gems for the fragment's selected product. A missing fragment or selection shows
     * the parameter error toast and sends nothing.
     */
    private void handleGemPayment(SubscriptionFragment subscriptionFragment) {
        if (subscriptionFragment == null) {
            ToastUtils.show(false, getResources().getString(R.string.error_pay_parameters), R.drawable.toast_icon_warning);
            return;
        }
        LayoutItem item = subscriptionFragment.getSelectedProduct();
        if (item == null) {
            ToastUtils.show(false, getResources().getString(R.string.error_pay_parameters), R.drawable.toast_icon_warning);
            return;
        }
        MobclickAgent.onEvent(SocialApplication.getAppContext(), "vip_gem_continue");
        trackContinueEvent(item.getPlatformProductId());
        presenter.payWithGems(item.getProductId());
        loadingDialog.showAsDialog();
    }

    private void handleGooglePayment(SubscriptionFragment subscriptionFragment) {
        if (subscriptionFragment == null) {
            ToastUtils.show(false, getResources().getString(R.string.error_pay_parameters), R.drawable.toast_icon_warning);
            return;
        }

        // The selected position indexes the fragment's product id list, so both must describe the
        // same product order.
        int pos = subscriptionFragment.getSelectedPosition();

        productIds.clear();
        productIds.addAll(subscriptionFragment.getProductIds());

        if (productIds.size() == 0) {
            ToastUtils.show(false, getResources().getString(R.string.error_pay_parameters), R.drawable.toast_icon_warning);
            return;
        }

        String productId = productIds.get(pos);

        BillingManager bm = BillingManager.getInstance(SubscriptionActivity2.this);
        SkuDetails detail = null;
        // Looks up the billing details for the product by matching sku. An unloaded list or a
        // missing match ends with the parameter error toast, before any tracking or purchase flow.
        if (bm.skuDetailsList != null && bm.skuDetailsList.size() > 0) {
            for (int i = 0; i < bm.skuDetailsList.size(); i++) {
                SkuDetails candidate = bm.skuDetailsList.get(i);
                if (TextUtils.equals(productId, candidate.getSku())) {
                    detail = candidate;
                    break;
                }
            }
        }
        if (detail == null) {
            ToastUtils.show(false, getResources().getString(R.string.error_pay_parameters), R.drawable.toast_icon_warning);
            return;
        }

        trackContinueEvent(productId);
        EventTracker.getInstance().trackSource(source);
        bm.startPurchase(SubscriptionActivity2.this, detail, null);
    }

    private void handlePaypalPayment(SubscriptionFragment subscriptionFragment) {
        if (subscriptionFragment == null) {
            ToastUtils.show(false, getResources().getString(R.string.error_pay_parameters), R.drawable.toast_icon_warning);
            return;
        }
        LayoutItem item = subscriptionFragment.getSelectedProduct();
        if (item == null) {
            ToastUtils.show(false, getResources().getString(R.string.error_pay_parameters), R.drawable.toast_icon_warning);
            return;
        }

        trackContinueEvent(item.getPlatformProductId());

        // The order carries 1 for keep-VIP when the exit dialog was shown earlier, and the
        // fragment's browser type along with both product ids.
        presenter.createOrder(item.getPlatformProductId(), item.getProductId(), source, keepVip ? 1 : 0, subscriptionFragment.getBrowserType(), userId);
        loadingDialog.showAsDialog();
    }

    private void showRewardDialog() {
        // The dialog is built once and reused, but its listeners are set again on each show.
        if (rewardDialog == null) {
            rewardDialog = RewardCoinDialog.newInstance(
                    getSupportFragmentManager(),
                    true,
                    true,
                    getString(R.string.verify_failed),
                    getString(R.string.purchase_failed),
                    getString(R.string.try_again),
                    getString(R.string.get_free_gems));
        }
        rewardDialog.setCancelListener(this::onRewardCancelClick);
        rewardDialog.setOkListener(this::onRewardGetCoinClick);

        rewardDialog.showAsDialog();
    }

    private void showExitDialog() {
        if (exitDialog == null) {
            exitDialog = ExitConfirmDialog.newInstance(getSupportFragmentManager(), 1001);
            exitDialog.setExitListener(this::onExitDialogConfirm);
        }

        exitDialog.showAsDialog();
        // Showing the exit dialog marks this visit as keep-VIP for the rest of the screen's life
        // and in the shared event tracker.
        keepVip = true;
        EventTracker.getInstance().setKeepVipState(1);
    }

    private void showWebDialog() {
        if (webDialog == null) {
            webDialog = OptionDialog.newInstance(getSupportFragmentManager(), 1001);
            // The secondary button opens the exit web page and the primary button closes the
            // screen; the dialog and its listeners are created once.
            webDialog.setSecondaryListener(this::onWebDialogConfirm);
            webDialog.setPrimaryListener(this::onWebDialogCancel);
        }

        webDialog.showAsDialog();
    }

    private void startBannerTimer() {
        // Disposing first keeps only one timer alive when resume and the start message both call
        // this. The interval fires every 3 seconds on the main thread after an initial 3-second
        // wait, and errors are swallowed.
        stopBannerTimer();

        // 启动Banner自动滚动计时器
        bannerTimer = Observable.interval(3L, 3L, TimeUnit.SECONDS).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(tick -> onBannerTick(tick), error -> {
        });
    }

    private void stopBannerTimer() {
        RxUtils.dispose(bannerTimer);
    }


    /**
     * Resizes the existing dots instead of rebuilding them: the selected dot wraps its content and
     * the others become 5dp squares.
     */
    private void updateIndicators(int position) {
        int count = indicatorLayout.getChildCount();
        if (count <= 0) {
            return;
        }

        for (int i = 0; i < count; i++) {
            View indicator = indicatorLayout.getChildAt(i);
            int indicatorSize = ScreenUtils.dp2px(5);

            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) indicator.getLayoutParams();

            if (position == i) {
                lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            } else {
                lp.width = indicatorSize;
                lp.height = indicatorSize;
            }
            indicator.setLayoutParams(lp);

            indicator.setSelected(position == i);
        }
    }

    private void startPulseAnimation() {
        float screenWidth = ScreenUtils.getScreenWidth();
        // Base glow width is 88% of the screen width minus 20dp.
        float glowImageWidth = screenWidth * 0.88f - ScreenUtils.dp2px(20);

        float initialScale = 1f;
        float finalScale = 1.4f;
        pulseAnimator = ValueAnimator.ofFloat(initialScale, finalScale);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams)glowImage.getLayoutParams();

        // Animates scale from 1 to 1.4 over one second and restarts without end, so the glow
        // repeatedly grows and fades.
        pulseAnimator.addUpdateListener(animation -> updatePulseFrame(finalScale, glowImageWidth, 45, layoutParams, animation));
        pulseAnimator.setRepeatCount(ValueAnimator.INFINITE);
        pulseAnimator.setRepeatMode(ValueAnimator.RESTART);
        pulseAnimator.setDuration(1000);
        pulseAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        pulseAnimator.start();
    }

    private void updatePulseFrame(float finalScale, float baseWidth, int baseXMargin, ConstraintLayout.LayoutParams layoutParams, ValueAnimator animation) {
        float currentScale = (float) animation.getAnimatedValue();
        // Width grows past the base by (scale - 1) times the dp of 45 x scale; at scale 1 it
        // equals the base width, and at 1.2 it adds 0.2 times the dp of 54.
        layoutParams.width = (int)(baseWidth + (currentScale - 1f) * ScreenUtils.dp2px((int)(baseXMargin * currentScale)));
        // Height keeps a 335:45 width-to-height ratio of the base width, multiplied by scale.
        layoutParams.height = (int)(baseWidth / 335f * 45 * currentScale);

        // Alpha falls from 0.48 at scale 1 to 0 at scale 1.4, so each pulse fades out as it
        // widens.
        glowImage.setAlpha((finalScale - currentScale) * 1.2f);
        glowImage.setLayoutParams(layoutParams);
    }

    /**
     * 预加载会员页插屏广告，在页面关闭时展示。
     */
    private void preloadAd() {
        // 移除广告
        if (AdManager.isDisabled()) {
            return;
        }

        if (AppPrefs.getInstance().getUserInfo().getVip() == 1) { // vip用户
            return;
        }

        // Loads only if no ad is ready, so the ad can be shown without waiting when finish runs.
        if (!AdManager.getInstance(this).isReady(AdPlacement.INTER_VIP)) {
            AdManager.getInstance(this).load(AdPlacement.INTER_VIP);
        }
    }

    /**
     * 按配置的概率和每日上限决定是否展示插屏广告。
     */
    private void showInterstitialAd() {
        // 移除广告
        if (AdManager.isDisabled()) {
            return;
        }

        if (AppPrefs.getInstance().getUserInfo().getVip() == 1) { // vip用户
            return;
        }

        MobclickAgent.onEvent(this,"inter_vip_finish");
        boolean isShowAd = false;
        // The draw is compared with the stored show rate out of 100, so a higher rate makes the ad
        // more likely.
        int random = RandomUtils.nextInt(0, 100);
        long adRate = AppPrefs.getInstance().getAdInterVipRate();
        long adToday = AppPrefs.getInstance().getAdInterVipToday();
        long adLimit = AppPrefs.getInstance().getAdInterVipLimit();
        // The daily cap uses <=, so a count equal to the limit still allows a show; for example,
        // rate 30 with draw 25 shows the ad, and draw 30 does not.
        if (adToday <= adLimit && random < adRate) {
            isShowAd = true;
        }

        AdLogger.d("ad vip", "adInterVipRate = " + adRate);
        AdLogger.d("ad vip", "adInterVipToday = " + adToday);
        AdLogger.d("ad vip", "adInterVipLimit = " + adLimit);
        AdLogger.d("ad vip", "random = " + random);
        AdLogger.d("ad vip", "isShowAd = " + isShowAd);

        if (isShowAd) {
            MobclickAgent.onEvent(this,"inter_vip_show");
            // Only a shown ad counts toward today's total. If no ad is ready, a load starts for
            // the next close.
            if (AdManager.getInstance(this).isReady(AdPlacement.INTER_VIP)) {
                AdManager.getInstance(this).show(AdPlacement.INTER_VIP);
                AppPrefs.getInstance().incrementAdInterVipToday();
                MobclickAgent.onEvent(this,"inter_vip_show_success");
            } else {
                AdManager.getInstance(this).load(AdPlacement.INTER_VIP);
                MobclickAgent.onEvent(this,"inter_vip_show_failed");
            }
        }
    }

    private void onCloseClick(View view) {
        // The exit web dialog takes priority over the exit dialog; without either, the screen
        // closes directly.
        if (!AppPrefs.getInstance().isPayProxyShowed() && AppPrefs.getInstance().getUserInfo().getPurchaseState() == 0 && AppPrefs.getInstance().getConfigInfo().getExitWebType() == 2 && !TextUtils.isEmpty(AppPrefs.getInstance().getConfigInfo().getExitWebUrl())) {
            showWebDialog();

        } else {
            if (AppPrefs.getInstance().getBuyVipCloseWindowsSwitch() == 1L) {


                showExitDialog();
            } else {
                finish();
            }

        }
    }

    private void onBuyClick(View view) {
        KeyEventTracker.getInstance().track("k_vip_click");
        if (position == 10000) {
            FirebaseTracker.getInstance().logEvent("vip_buy_new_user_window_confirm");
            StatsTracker.getInstance().track("vip_buy_new_user_window_confirm");
        }
        Map<String, Object> options = new HashMap<>();
        // Nothing happens before initTabs has built fragments, though the click and the new-user
        // confirm event were already tracked.
        if (fragments == null || fragments.size() == 0) {
            return;
        }
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            if (fragment instanceof SubscriptionFragment) {
                SubscriptionFragment subFragment = (SubscriptionFragment) fragment;
                // The first fragment that the pager shows (its primary page is the one user- and
                // menu-visible) or that is the selected page handles the tap. The loop breaks
                // after it, so only one payment starts.
                if (!subFragment.getUserVisibleHint() && !subFragment.isMenuVisible() && selectedPage != i) {
                    continue;
                }
                AppPrefs.getInstance().setVipChannel(subFragment.getFromType());
                // fromType picks the payment route; the value is also stored as the VIP channel
                // before paying.
                if (subFragment.getFromType() == 1) { // google
                    options.put("af_channel", "GOOGLE");
                    handleGooglePayment(subFragment);
                } else if (subFragment.getFromType() == 10) { // gem
                    options.put("af_channel", "Gaga");
                    handleGemPayment(subFragment);
                } else {  // paypal
                    options.put("af_channel", "PAYPAL");
                    // No return page is known for the in-app pay page; the purchase shows through
                    // the user-info refresh on resume.
                    webUrl = null;
                    handlePaypalPayment(subFragment);
                }

                if (!TextUtils.isEmpty(source)) {
                    options.put("source", source);
                }

                if (keepVip) {
                    options.put("sub_source", "keep_vip");
                }
                AnalyticsManager.getInstance().logEventWithParams("vip_click", options);
                FirebaseTracker.getInstance().logEventWithParams("vip_click", options);
                StatsTracker.getInstance().trackEventWithMap("vip_click", options);
                try {
                    LayoutItem item = subFragment.getSelectedProduct();
                    if (item != null) {
                        Analytics.getInstance().trackEventWithMap("vip_continue_click", CommonParams.buildWithProduct(source, userId, item.getPrice(), String.valueOf(subFragment.getFromType()), item.getPlatformProductId()));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;

            }
        }
    }

    private void onOrderClick(View view) {
        MobclickAgent.onEvent(SocialApplication.getAppContext(), "order_vip_click");
        OrderRecordsActivity.start(this);
    }

    private void initBanner() {
        // Types 0 to 5 are always present; 6 and 7 are appended only under the conditions below.
        bannerTypes = new ArrayList<>();

        bannerTypes.add(0);

        bannerTypes.add(1);
        bannerTypes.add(2);
        bannerTypes.add(3);
        bannerTypes.add(4);
        bannerTypes.add(5);

        // 类型 6 只在从对应入口进入时展示
        boolean busyNow = false;
        if (position == 6) {
            bannerTypes.add(6);
            busyNow = true;
        }

        // 类型 7 受功能开关控制；没有类型 6 时它占据下标 6
        if (FeatureManager.getInstance().isEnabled()) {
            bannerTypes.add(7);
            // Without type 6, type 7 sits at index 6, so a launch position of 7 becomes 6 to land
            // on it. With 6 present, position 7 already points at type 7.
            if (!busyNow && position == 7) {
                position--;
            }
        }

        bannerAdapter = new SubscriptionBannerPageAdapter2(bannerTypes);

        bannerPager.setAdapter(bannerAdapter);
        bannerPager.addOnPageChangeListener(this);
        // Starts far into the adapter at a multiple of the type count plus position, so the
        // remainder equals position; for example, 6 types at position 3 give item 6003, and 6003 %
        // 6 = 3.
        bannerPager.setCurrentItem(bannerTypes.size() * 1000 + position);

        refreshIndicators();
    }

    private void refreshIndicators() {
        // Rebuilds one dot per banner type, so it must run after bannerTypes is final and the
        // start item is set.
        indicatorLayout.removeAllViews();

        int count = bannerTypes.size();
        int realPos = bannerPager.getCurrentItem();
        realPos = realPos % count;
        for (int i = 0; i < count; i++) {
            ImageView indicator = new ImageView(this);
            int indicatorSize = ScreenUtils.dp2px(5);
            indicator.setBackgroundResource(R.drawable.bg_subscribe_banner_indicator);

            LinearLayout.LayoutParams lp;
            if (realPos == i) {
                lp = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                );
            } else {
                lp = new LinearLayout.LayoutParams(indicatorSize, indicatorSize);
            }

            // The 5dp right margin is applied to each dot, including the selected one.
            lp.rightMargin = indicatorSize;

            indicatorLayout.addView(indicator, lp);

            indicator.setSelected(realPos == i);
        }
    }

    private void initTabs(ArrayList<PaymentMethodInfo.PaymentMethodItem> list) {
        // An empty list leaves the tabs, fragments and products unset, so the buy click has
        // nothing to pay with.
        if (list.size() == 0) {
            return;
        }

        tabItems = new ArrayList<>();
        products = new ArrayList<>();
        fragments = new ArrayList<>();

        Set<String> enabledIds = AppPrefs.getInstance().getPaySdkList();
        for (int i = 0; i < list.size(); i++) {
            PaymentMethodInfo.PaymentMethodItem item = list.get(i);

            // Channels of type 1 are kept only when their id is in the stored pay SDK set; other
            // types are always kept.
            if (item.getType() == 1) {
                if (!enabledIds.contains(String.valueOf(item.getId()))) {
                    continue;
                }
            }

            String channelName = item.getName();
            // fragments, tabItems and products get one entry per kept channel in the same order,
            // so one index names the same channel in all three.
            fragments.add(SubscriptionFragment.newInstance(item.getId(), channelName, style, item.getChannelCode(), source, userId));

            TabItem tabItem = new TabItem();
            tabItem.setIconUrl(item.getIconUrl());
            tabItem.setLabel(item.getLabel());
            tabItem.setIconName(item.getIconName());
            tabItem.setName(channelName);
            tabItem.setBadge(item.getBadge());
            tabItems.add(tabItem);

            products.add(item);
        }

        SubscriptionAdapter adapter = new SubscriptionAdapter(getSupportFragmentManager());
        adapter.setFragments(fragments);
        // Keeps up to two pages on each side alive, so their fragment state survives while the
        // user swipes between nearby channels.
        contentPager.setOffscreenPageLimit(2);
        contentPager.setAdapter(adapter);

        // 页码按过滤后的渠道列表计算
        int subPos = 0;
        // Matches startType against the filtered list, so the page index accounts for removed
        // channels.
        for (int i = 0; i < products.size(); i++) {
            if (products.get(i).getId() == startType) {
                subPos = i;
                break;
            }
        }
        contentPager.setCurrentItem(subPos);
        // The listener below comes after this jump, so the start page is recorded here.
        selectedPage = subPos;

        contentPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                selectedPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Styles 1 and 2 show a tab strip linked to the content pager. Style 3 shows a single
        // channel selector whose dialog drives the pager through SelectionEvent.
        switch (style) {
            case 1:
            case 2:
            case 4:
            case 5:
                PayTabHelper.setupTabs(tabLayout, tabItems);
                tabLayout.setViewPager(contentPager);
                break;
            case 3:
            case 6:
                // The selector shows the first channel's icon and name, loading the icon from its
                // URL when no bundled icon matches.
                if (products.size() > 0) {
                    products.get(0).setSelected(true);
                    int resIconId = CustomTabLayout.getIconResId(products.get(0).getIconName());
                    if (resIconId > 0) {
                        channelIcon.setImageResource(resIconId);
                    } else {
                        Glide.with(this).load(products.get(0).getIconUrl()).into(channelIcon);
                    }
                    channelName.setText(products.get(0).getName());

                    payChannelLayout.setOnClickListener(this::showPayChannelList);
                }
                break;
        }

    }

    private void showPayChannelList(View view) {
        // The cast relies on initTabs having created products as an ArrayList.
        WalletSelectDialog.newInstance(getSupportFragmentManager(), (ArrayList<PaymentMethodInfo.PaymentMethodItem>) products).showDialog();
    }

    private void onUserInfoLoaded(ApiResponse<UserInfo> response) throws Exception {
        // The fetched user info is saved locally. A VIP result closes the screen as purchased, so
        // no interstitial is shown.
        if (response != null && response.getData() != null) {

            AppPrefs.getInstance().setUserInfo(response.getData()); // 更新用户信息到本地

            if (response.getData().getVip() == 1) {
                purchased = true;
                finish();
            }
        }
        // The subscription is disposed whether or not the reply held data; the error handler below
        // does the same.
        RxUtils.dispose(userInfoDisposable);
    }

    private void onUserInfoError(Throwable throwable) throws Exception {
        RxUtils.dispose(userInfoDisposable);
    }
}
