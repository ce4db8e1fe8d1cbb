/*
 * Runs a limited-time gem offer screen. When the offer response arrives, it binds the first
 * payment method and the first offer item. That payment type then picks the purchase path: Google
 * Play billing for type 1, or presenter.createOrder, whose pay URL opens in a browser or a web
 * view. EventBus feeds it countdown ticks, payment-method changes from PaymentMethodDialog, and
 * string tags that refetch user info to detect added gems. Closing goes to a proxy-recharge
 * dialog, an exit-confirm dialog or a plain finish, depending on stored prefs.
 */
package com.zenvitix.live.ui.limited;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.bumptech.glide.Glide;
import com.cloud.im.util.Checks;
import com.zenvitix.live.R;
import com.zenvitix.live.SocialApplication;
import com.zenvitix.live.analytics.AnalyticsManager;
import com.zenvitix.live.api.ApiFactory;
import com.zenvitix.live.api.model.ApiResponse;
import com.zenvitix.live.api.bean.LimitedOfferInfo;
import com.zenvitix.live.network.model.PayResult;
import com.zenvitix.live.net.model.PaymentMethodInfo;
import com.zenvitix.live.base.BaseMvpActivity;
import com.zenvitix.live.base.common.web.WebViewActivity;
import com.zenvitix.live.binding.LimitedGemsActivityBinding;
import com.zenvitix.live.firebase.FirebaseTracker;
import com.zenvitix.live.prefs.AppPrefs;
import com.zenvitix.live.prefs.GemsPrefHelper;
import com.zenvitix.live.prefs.SkuDetailsCache;
import com.zenvitix.live.stats.Analytics;
import com.zenvitix.live.stats.CommonParams;
import com.zenvitix.live.ui.dialog.ExitConfirmDialog;
import com.zenvitix.live.ui.dialog.OptionDialog;
import com.zenvitix.live.ui.limited.contract.LimitedGemsPresenter;
import com.zenvitix.live.ui.limited.contract.LimitedGemsView;
import com.zenvitix.live.ui.limited.helper.LimitedOfferHelper;
import com.zenvitix.live.ui.limited.presenter.LimitedGemsPresenterImpl;
import com.zenvitix.live.ui.me.bean.UserInfo;
import com.zenvitix.live.ui.pay.BillingManager;
import com.zenvitix.live.ui.pay.PurchaseEvent;
import com.zenvitix.live.ui.pay.PurchaseHandler;
import com.zenvitix.live.ui.subscription.SubscriptionEvent;
import com.zenvitix.live.utils.AlertUtils;
import com.zenvitix.live.utils.AppContext;
import com.zenvitix.live.utils.EventTracker;
import com.zenvitix.live.utils.LogUtils;
import com.zenvitix.live.utils.RxUtils;
import com.zenvitix.live.utils.SvgaLoader;
import com.zenvitix.live.utils.ToastUtils;
import com.zenvitix.live.widget.LoadingDialog;
import com.zenvitix.live.widget.tab.CustomTabLayout;
import com.zenvitix.stats.core.event.StatsTracker;
import com.opensource.svgaplayer.SVGAImageView;
import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 限时优惠-顶部添加支付方式的信息, 数量打折, 优惠信息(标记优惠)
 */
public class LimitedGemsActivity extends BaseMvpActivity<LimitedGemsActivityBinding, LimitedGemsPresenter, LimitedGemsView> implements LimitedGemsView, BillingManager.PurchaseListener {

    /**
     * Views are looked up in initViews and used from then on, so no member that touches them may
     * run before it.
     */
    private ImageView closeButton;
    private SVGAImageView giftAnimationView;
    private TextView buyButton;
    /**
     * Hidden by bindOfferItem when there is no discount; it is also the view the one-time scale
     * pulse animates.
     */
    private ViewGroup priceContainer;
    private TextView countdownText;
    private ViewGroup countdownContainer;
    private ImageView paymentIcon;
    private TextView paymentName;
    private ViewGroup paymentContainer;

    private TextView gemsAmountText;
    private TextView offerTitleText;
    private TextView offerPriceText;

    /**
     * Created only in bindOfferData when the first payment method is Google Play, so it stays null
     * on the server-order path.
     */
    private BillingManager billingManager;
    /**
     * First offer item of the loaded response; it stays null until onOfferLoaded has run with a
     * non-empty list.
     */
    private LimitedOfferInfo.LimitedOfferItem offerItem;
    /**
     * bindOfferItem can run several times (offer load, billing setup, SKU response), and this flag
     * keeps the pulse to the first time.
     */
    private boolean hasAnimatedPrice;
    /**
     * Formats a duration as minutes:seconds:milliseconds; with the UTC zone set in onCreate, 65432
     * ms prints as 01:05:432.
     */
    private SimpleDateFormat countdownFormat = new SimpleDateFormat("mm:ss:SS", Locale.getDefault());
    /**
     * Reused for every tick so updateCountdown allocates nothing per event.
     */
    private Date countdownDate = new Date();
    /**
     * paymentType 1 means Google Play (see isGooglePayType). Both values come from the first
     * payment method, then from each PaymentSelectEvent.
     */
    private int paymentType, paymentMethodId;
    /**
     * Set only by PaymentSelectEvent, so it is null when onPayUrlLoaded opens the web view without
     * the user switching methods.
     */
    private String rechargeSource;
    /**
     * Offer amount sent to createOrder; it is filled only when the first payment method is not
     * Google Play.
     */
    private int offerPrice;

    /**
     * Starts as the tracker's source and may be replaced by a fallback in trackGemShow. It is sent
     * with analytics and createOrder.
     */
    private String sourceTag;
    private String selectedSkuId;
    private List<String> offerSkuIds = new ArrayList<>();
    private Disposable userInfoDisposable;
    private LoadingDialog loadingDialog;
    /**
     * Defaults to true, so finish posts the no-gem event unless the caller passed false
     * explicitly.
     */
    private boolean isNoBalance = true;
    /**
     * Baseline gem count; onUserInfoLoaded alerts only when a refetched count is above it.
     */
    private int lastGemCount;
    private String userId;
    /**
     * Both dialogs are created on first use and reused, so their listeners are wired once.
     */
    private ExitConfirmDialog firstDiscountDialog;
    @Nullable
    private OptionDialog rechargeDialog;

    /**
     * Set once the exit-confirm dialog has been shown and never cleared. After that, purchase
     * tracking adds sub_source "keep_limit" and passes 1 to createOrder.
     */
    private boolean isKeepLimit;

    /**
     * Reads the stored template id: 1 selects the second layout, and any other value, including 0,
     * selects the first.
     */
    @Override
    protected int getLayoutId() {
        int templateId = AppPrefs.getInstance().getLimitGemsStyle();
        if (templateId != 1) {
            return 2131558450;
        }
        return 2131558451;
    }

    @Override
    protected void readIntentExtras() {
        super.readIntentExtras();
        // Any failure reading extras is printed, and the defaults are kept (no-balance true, null
        // user id).
        try {
            Intent intent = getIntent();
            isNoBalance = intent.getBooleanExtra("is_no_balance", true);
            userId = intent.getStringExtra("USER_ID");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initViews() {
        initBaseViews();
        // trackGemShow fills sourceTag, which the diamond_show event below and later purchase
        // tracking read, so it runs first.
        trackGemShow();
        MobclickAgent.onEvent(SocialApplication.getAppContext(), "gem_first_discount_window_show");
        FirebaseTracker.getInstance().logEvent("gem_first_discount_window_show");
        closeButton = findViewById(R.id.iv_back);
        giftAnimationView = findViewById(R.id.svgaImg);

        buyButton = findViewById(R.id.btn_buy);

        priceContainer = findViewById(R.id.tv_price_container);
        countdownText = findViewById(R.id.tv_countdown);
        countdownContainer = findViewById(R.id.rl_countdown);
        paymentIcon = findViewById(R.id.iv_payment);
        paymentName = findViewById(R.id.tv_payment_name);
        paymentContainer = findViewById(R.id.rl_payment_container);

        gemsAmountText = findViewById(R.id.tv_gems_amount);
        offerTitleText = findViewById(R.id.tv_offer_title);
        offerPriceText = findViewById(R.id.tv_offer_price);

        closeButton.setOnClickListener(this::onBackClick);

        loadingDialog = LoadingDialog.newInstance(getSupportFragmentManager());

        SvgaLoader.load("biao.svga", giftAnimationView);
        giftAnimationView.setLoops(-1);
        // Draws the stored remaining time at once; a negative value hides the countdown block for
        // good, since nothing shows it again.
        updateCountdown(GemsPrefHelper.getInstance().getGemsInStatisticsTime());

        presenter.setPaymentType(paymentType);

        buyButton.setOnClickListener(this::onBuyClick);
        // Tracking sits in try/catch so an analytics failure cannot stop the screen from setting
        // up.
        try {
            Analytics.getInstance().trackEventWithMap("diamond_show", CommonParams.buildSourceParams(sourceTag, userId));
            Map<String, Object> params = new HashMap<>();
            params.put("source", "0");
            Analytics.getInstance().trackEventWithMap("limited_time_pop_show", params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void dismissDialog() {
        loadingDialog.dismissAllowingStateLoss();
    }

    @Override
    public void onPayUrlLoaded(ApiResponse<PayResult> response) {
        if (response != null) {
            String payUrl = response.getData().getUrl();
            if (TextUtils.isEmpty(payUrl)) {
                AlertUtils.show(false, getString(2131887500), 2131231776);
                return;
            }
            if (response.getData().getType() == 2) {
                // 打开浏览器
                try {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(payUrl));
                    // resolveActivity returns null when no app can open the URL, which avoids
                    // starting an activity nobody handles; the catch shows the same toast for any
                    // other failure.
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        startActivity(Intent.createChooser(intent, "Please select a browser"));
                    } else {
                        ToastUtils.makeText(this, "Browser not found", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    ToastUtils.makeText(this, "Browser not found", Toast.LENGTH_SHORT).show();
                }
            } else {
                WebViewActivity.start(SocialApplication.getAppContext(), payUrl, rechargeSource);
            }
        }
    }

    @Override
    public void onOfferError() {
        LimitedOfferHelper.getInstance().reset();
    }

    @Override
    public void onOfferEmpty() {
        LimitedOfferHelper.getInstance().reset();
    }

    @Override
    public void finish() {
        super.finish();
        if (isNoBalance) {
            EventBus.getDefault().post("EVENT_FINISH_CALLING_NO_GEM");
        }
        // Called after super.finish so the exit uses the same bottom slide as the entry.
        overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_bottom_out);
        FirebaseTracker.getInstance().logEvent("gem_first_discount_window_cancel");
        MobclickAgent.onEvent(SocialApplication.getAppContext(), "gem_first_discount_window_cancel");
    }

    @Override
    protected LimitedGemsPresenter createPresenter() {
        return new LimitedGemsPresenterImpl();
    }

    @Override
    public Context getViewContext() {
        return context;
    }

    @Override
    public void onBackAction() {
        if (AppPrefs.getInstance().isPayProxyShowed() || AppPrefs.getInstance().getUserInfo().getRechargeStatus() != 0
                || AppPrefs.getInstance().getConfigInfo().getPayProxyType() != 2 || TextUtils.isEmpty(AppPrefs.getInstance().getConfigInfo().getPayProxyUrl())) {
            //首充开启限时折扣弹窗
            if (AppPrefs.getInstance().getBuyVipCloseWindowsSwitch() == 1) {
                showFirstDiscountDialog();
                return;
            }

            super.onBackAction();
        } else {
            showLimitedDialog();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Baseline is taken from stored user info before setup, so gems added during this visit
        // register as an increase.
        lastGemCount = AppPrefs.getInstance().getUserInfo().getGems();
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_bottom_out);
        // UTC keeps the formatter from shifting the millisecond count by the device's offset; in
        // any other zone, 0 ms would not print as 00:00:00.
        countdownFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SubscriptionEvent subscriptionEvent) {
        ToastUtils.makeText(SocialApplication.getAppContext(), 2131887762, Toast.LENGTH_SHORT).show();
    }

    @Subscribe
    public void onLimitedGemsEvent(CountdownEvent event) {
        if (event != null) {
            updateCountdown(event.getMillis());
        }
    }

    @Subscribe
    public void onLimitedSelectPaymentEvent(PaymentSelectEvent event) {
        if (event != null) {
            paymentType = event.getPaymentType();
            presenter.setPaymentType(event.getPaymentType());
            rechargeSource = event.getRechargeSource();
            paymentMethodId = event.getPaymentMethodId();
        }
    }

    @Subscribe
    @Override
    public void onMessageEvent(String tag){
        // The three tags below refetch user info; each request gets a fresh random id and the
        // current time, and its disposable replaces the previous one.
        switch (tag){
            case "EVENT_PAYPAL_SUCCESS":
            case "EVENT_ME_UPDATE_USER_INFO":
            case "EVENT_EXCHANGE_SUCCESS"://Refresh gems quantity

                userInfoDisposable = ApiFactory.getService().userInfo(UUID.randomUUID().toString(), System.currentTimeMillis())
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(this::onUserInfoLoaded
                                                , this::onUserInfoError);
                break;
            default:
                break;
        }

    }

    @Override
    public void onResume() {
        // Posting this tag reaches this activity's own onMessageEvent, so coming back from a
        // browser or web payment refetches the gem count.
        super.onResume();
        EventBus.getDefault().post("EVENT_ME_UPDATE_USER_INFO");
    }

    @Override
    public void onBillingSetupFinished() {
        if (billingManager != null && billingManager.isConnected()) {
            billingManager.querySkuDetailsAsync("inapp", offerSkuIds, this::onSkuDetailsResponse);
        } else {
            bindOfferItem(offerItem);
        }
    }

    @Override
    public void onOfferLoaded(ApiResponse<LimitedOfferInfo> response) {
        bindOfferData(response);
        bindOfferItem(offerItem);
    }

    /**
     * Only USER_ID is passed, so screens started here always get the default no-balance value of
     * true.
     */
    public static void start(Context context, String userId){
        Intent intent = new Intent(context, LimitedGemsActivity.class);
        // Starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("USER_ID", userId);
        context.startActivity(intent);
    }

    /**
     * Copies the store price for the offer's SKU from the shared cache into offerItem and marks it
     * loaded. Unlike the purchase lookup, the match ignores case, so the cached SKU Gems_100
     * matches an offer SKU gems_100. It does nothing off Google Play, or when the cache or offer
     * is empty.
     */
    private void applySkuDetails() {
        List<SkuDetails> skus = SkuDetailsCache.getInstance().getSkuDetails();
        if (!isGooglePayType()) {
            //非Google支付
            return;
        }
        if (skus == null || skus.size() == 0 || offerItem == null) {
            return;
        }
        for (SkuDetails sd : skus) {
            if (offerItem.getSkuId().equalsIgnoreCase(sd.getSku())) {
                offerItem.setPrice(sd.getPrice());
                offerItem.setPriceLoaded(true);
            }
        }
        bindOfferItem(offerItem);
    }

    /**
     * Non-negative values are formatted as a duration, so 0 shows 00:00:00 and 65432 shows
     * 01:05:432. A negative value hides the block and leaves the old text.
     */
    private void updateCountdown(long millis) {
        if (millis >= 0) {
            countdownDate.setTime(millis);
            countdownText.setText(countdownFormat.format(countdownDate));
        } else {
            countdownContainer.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The discount row shows only when the discount is non-empty and not the exact string "0".
     * INVISIBLE keeps its space, so the layout does not jump.
     */
    private void bindOfferItem(LimitedOfferInfo.LimitedOfferItem item) {
        if (item == null) {
            return;
        }

        gemsAmountText.setText(String.valueOf(item.getGemCount()));
        offerTitleText.setText(item.getTitle());

        if (!TextUtils.isEmpty(item.getDiscount()) && !TextUtils.equals("0", item.getDiscount())) {
            priceContainer.setVisibility(View.VISIBLE);

            offerPriceText.setText(AppContext.getString(2131887711, item.getDiscount()));
        } else {
            priceContainer.setVisibility(View.INVISIBLE);
        }

        if (!hasAnimatedPrice) {
            hasAnimatedPrice = true;
            playPriceAnimation();
        }
    }

    private void playPriceAnimation() {
        // The scale goes 1, 1.2, 1, 0.8, 1 over 500 ms, about 125 ms per step, with acceleration
        // applied across the whole run.
        PropertyValuesHolder holderX = PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.2f, 1f, 0.8f, 1f);
        PropertyValuesHolder holderY = PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.2f, 1f, 0.8f, 1f);
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(priceContainer, holderX, holderY).setDuration(500);
        animator.setInterpolator(new AccelerateInterpolator());
        animator.start();
    }

    private void onPurchaseConfirm() {
        Map<String, String> params = new HashMap<>();
        params.put("type", String.valueOf(paymentType));
        MobclickAgent.onEvent(SocialApplication.getAppContext(), "offer_goods_submit", params);

        // The confirm event with source is logged only when a source tag exists; sub_source is
        // added after the exit-confirm dialog has shown.
        if (!TextUtils.isEmpty(sourceTag)) {
            Map<String, Object> par = new HashMap<>();
            par.put("source", sourceTag);
            if (isKeepLimit){
                par.put("sub_source","keep_limit");
            }

            FirebaseTracker.getInstance().logEventWithParams("gem_first_discount_window_confirm", par);
            StatsTracker.getInstance().trackEventWithMap("gem_first_discount_window_confirm", par);
        }

        MobclickAgent.onEvent(SocialApplication.getApp(), "gem_first_discount_window_confirm");
        try {
            Map<String, Object> clickParams = new HashMap<>();
            clickParams.put("source", "0");
            clickParams.put("action", "1");
            Analytics.getInstance().trackEventWithMap("limited_time_pop_click", clickParams);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The SKU must be present in billingManager.skuDetailsList and match selectedSkuId
        // exactly, case included. If no store details have loaded, this ends with an alert.
        if (isGooglePayType()) {
            SkuDetails sku = null;
            if (billingManager != null && billingManager.skuDetailsList != null && billingManager.skuDetailsList.size() > 0) {
                for (int i = 0; i < billingManager.skuDetailsList.size(); i++) {
                    final SkuDetails skuDetails = billingManager.skuDetailsList.get(i);
                    if (TextUtils.equals(selectedSkuId, skuDetails.getSku())) {
                        sku = skuDetails;
                        break;
                    }
                }
            }

            // This happens when the store query failed or returned no SKU equal to selectedSkuId,
            // including when selectedSkuId is null.
            if (sku == null) {
                AlertUtils.show(false, getResources().getString(2131887769), 2131231776);
                return;
            }

            // 发起Google支付
            billingManager.startPurchase(this, sku, null);
        } else {
            // Server-order path: records the channel, then sends offerPrice and the keep-limit
            // flag as 1 or 0. The loading dialog stays until dismissDialog is called.
            AppPrefs.getInstance().setGemsChannel(paymentType);
            presenter.createOrder(selectedSkuId, offerPrice, sourceTag, isKeepLimit ? 1 : 0, paymentMethodId, userId);

            loadingDialog.showAsDialog();
        }
    }

    /**
     * Takes the tracker's source. Only when the gift-guide switch is 1 and the source is empty
     * does it pick a fallback. The default-limit check runs second, so with both conditions true
     * the tag ends as gems_default_limit. gem_show is logged only when a tag results.
     */
    private void trackGemShow() {
        sourceTag = EventTracker.getInstance().getSource();
        if (AppPrefs.getInstance().getGiftGuideSwitch() == 1L) {
            Map<String, Object> params = new HashMap<>();

            if (TextUtils.isEmpty(sourceTag)) {
                //首充限时折扣弹窗
                if (AppPrefs.getInstance().getUserInfo().getFirstRecharge() == 1) {
                    sourceTag = "gems_first_limit";
                }
                if (LimitedOfferHelper.getInstance().isDefaultLimit()) {
                    sourceTag = "gems_default_limit";
                }
            }

            if (!TextUtils.isEmpty(sourceTag)) {
                params.put("source", sourceTag);
                FirebaseTracker.getInstance().logEventWithParams("gem_show", params);
                StatsTracker.getInstance().trackEventWithMap("gem_show", params);
            }
        }
    }

    /**
     * The first payment method is marked selected and shown, and it sets paymentType. The offer
     * block below branches on that type, so payment methods must be bound before offer items.
     */
    private void bindOfferData(ApiResponse<LimitedOfferInfo> response) {
        if (response != null && response.getData() != null) {
            ArrayList<PaymentMethodInfo.PaymentMethodItem> paymentItems = response.getData().getPaymentMethods();
            if (paymentItems != null && paymentItems.size() > 0) {
                paymentItems.get(0).setSelected(true);

                //绑定支付方式信息
                int id = CustomTabLayout.getIconResId(paymentItems.get(0).getIconName());
                if (id > 0) {
                    paymentIcon.setImageResource(id);
                } else {
                    Glide.with(this)
                            .load(paymentItems.get(0).getIconUrl())
                            .into(paymentIcon);
                }
                paymentName.setText(paymentItems.get(0).getName());
                paymentType = paymentItems.get(0).getPayType();
                paymentMethodId = paymentItems.get(0).getId();

                // The listener keeps this response's list, so the dialog always offers these
                // methods.
                paymentContainer.setOnClickListener((v) -> onPaymentMethodClick(paymentItems, v));

                // With one method there is nothing to switch, so the row is removed from the
                // layout.
                if (paymentItems.size() == 1){
                    paymentContainer.setVisibility(View.GONE);
                }
            }

            //绑定限时优惠的商品信息
            ArrayList<LimitedOfferInfo.LimitedOfferItem> offerItems = response.getData().getOfferItems();
            if (offerItems != null && offerItems.size() > 0) {
                offerItem = offerItems.get(0);
                // Google Play needs the SKU id for the store lookup; the server-order path needs
                // the amount instead, so exactly one of the two is filled.
                if (isGooglePayType()) {
                    selectedSkuId = offerItem.getSkuId();

                    // This list is what onBillingSetupFinished queries from the store.
                    offerSkuIds.add(offerItem.getSkuId());
                } else {
                    offerPrice = offerItem.getAmount();
                }

                //谷歌支付方式
                if (isGooglePayType()) {
                    // offerSkuIds is filled above, before init, because onBillingSetupFinished
                    // reads it to query the store.
                    billingManager = BillingManager.getInstance(SocialApplication.getAppContext());
                    billingManager.init(this);
                }
            }
        }
        //限时优惠数据为空时，取消默认弹窗
        if (response == null || response.getData() == null
                || Checks.isEmpty(response.getData().getPaymentMethods())
                || Checks.isEmpty(response.getData().getOfferItems())) {
            LimitedOfferHelper.getInstance().reset();
        }
    }

    /**
     * Only type 1 counts as Google Play; the default 0 before the offer loads takes the
     * server-order path.
     */
    private boolean isGooglePayType() {
        return paymentType == 1;
    }

    /**
     * 切换支付渠道的面板
     */
    private void onPaymentMethodClick(ArrayList<PaymentMethodInfo.PaymentMethodItem> items, View view) {
        MobclickAgent.onEvent(SocialApplication.getAppContext(), "offer_method_switch");
        PaymentMethodDialog.newInstance(getSupportFragmentManager(), items)
                .show();
    }

    private void onBackClick(View view) {
        // Same proxy-pay condition as onBackAction. Here either close-window switch leads to
        // the confirm dialog.
        if (!AppPrefs.getInstance().isPayProxyShowed() && AppPrefs.getInstance().getUserInfo().getRechargeStatus() == 0
                && AppPrefs.getInstance().getConfigInfo().getPayProxyType() == 2 && !TextUtils.isEmpty(AppPrefs.getInstance().getConfigInfo().getPayProxyUrl())) {
            showLimitedDialog();
        } else {
            //首充开启限时折扣弹窗
            if (AppPrefs.getInstance().getBuyVipCloseWindowsSwitch() == 1) {
                showFirstDiscountDialog();
            } else if (AppPrefs.getInstance().getBuyActivityCloseWindowsSwitch() == 1) {
                //活动礼包关闭确认二弹
                showFirstDiscountDialog();
            } else {
                // A plain close still logs the pop-up click with action 0, as cancelling the
                // confirm dialog does.
                finish();
                try {
                    Map<String, Object> params = new HashMap<>();
                    params.put("source", "0");
                    params.put("action", "0");
                    Analytics.getInstance().trackEventWithMap("limited_time_pop_click", params);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void onBuyClick(View view) {
        // All purchase logic, including tracking and path choice, is in onPurchaseConfirm.
        onPurchaseConfirm();
    }

    /**
     * On OK, the returned details are appended to billingManager.skuDetailsList, which
     * onPurchaseConfirm searches, and saved to the cache, which applySkuDetails reads. Repeated
     * queries append again, and the lookup takes the first match. On any other code, the failure
     * is logged and the offer is bound with server data.
     */
    private void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            LogUtils.d("BillingManager", "skus : ok 1: " + skuDetailsList.size());
            if (skuDetailsList.size() > 0) {
                billingManager.skuDetailsList.addAll(skuDetailsList);
                SkuDetailsCache.getInstance().saveSkuDetails(skuDetailsList);
            }

            applySkuDetails();
            for (SkuDetails skuDetails : skuDetailsList) {
                LogUtils.d("BillingManager", "skus : ok 2: " + skuDetails.getTitle() + " price " + skuDetails.getPrice() + "\n" + skuDetails.toString());
            }
        } else {
            int code = billingResult.getResponseCode();
            LogUtils.d("BillingManager", "skus2222 " + code);
            Map<String, String> params = new HashMap<>();
            params.put("error_code", String.valueOf(code));
            MobclickAgent.onEvent(SocialApplication.getAppContext(), "gems_purchase_failed", params);

            AnalyticsManager.getInstance().logEvent("gem_failed");
            FirebaseTracker.getInstance().logEvent("gem_failed");
            bindOfferItem(offerItem);
        }
    }

    /**
     * google play购买成功处理
     *
     * @param event 购买事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PurchaseEvent event) {
        // A null purchase is ignored. Otherwise it goes to PurchaseHandler with this screen's user
        // id, and the success alert shows right away.
        final Purchase purchase = event.getPurchase();
        if (purchase != null) {
            PurchaseHandler.handlePurchase(purchase, userId);
            AlertUtils.show(false, AppContext.getContext().getString(2131887747), 2131231771);

        }
    }

    /**
     * Stores the fresh user info and alerts only on a rise. Baseline 100 and a fetch of 150 show
     * the alert and raise the baseline to 150. A later 120 shows nothing and keeps 150.
     */
    private void onUserInfoLoaded(ApiResponse<UserInfo> response) throws Exception {
        if (response != null && response.getData() != null) {
            AppPrefs.getInstance().setUserInfo(response.getData());
            int currentGemCount = response.getData().getGems();
            if (currentGemCount > lastGemCount) {
                AlertUtils.show(false, AppContext.getContext().getString(2131887747), 2131231771);
                lastGemCount = currentGemCount;
            }
        }
        RxUtils.dispose(userInfoDisposable);
    }

    /**
     * A failed refetch only releases the subscription; no message is shown.
     */
    private void onUserInfoError(Throwable e) throws Exception {
        RxUtils.dispose(userInfoDisposable);
    }

    /**
     * isKeepLimit is set every time this dialog shows, so any later purchase in this visit is
     * tracked as keep_limit.
     */
    private void showFirstDiscountDialog(){
        if (firstDiscountDialog == null){
            firstDiscountDialog = ExitConfirmDialog.newInstance(getSupportFragmentManager(),
                    1003);
            firstDiscountDialog.setExitListener(this::onFirstDiscountCancel);
        }
        firstDiscountDialog.showAsDialog();

        isKeepLimit = true;
    }

    /**
     * The secondary button opens the proxy recharge page; the primary button closes the screen.
     */
    private void showLimitedDialog(){
        if (rechargeDialog == null){
            rechargeDialog = OptionDialog.newInstance(getSupportFragmentManager(),
                    1001);
            rechargeDialog.setSecondaryListener(this::onRechargeClick);
            rechargeDialog.setPrimaryListener(this::onLimitedDialogCancel);
        }
        rechargeDialog.showAsDialog();
    }

    /**
     * 退出二弹窗
     */
    private void onFirstDiscountCancel(View view){
        firstDiscountDialog.dismiss();
        finish();
        try {
            Map<String, Object> params = new HashMap<>();
            params.put("source", "0");
            params.put("action", "0");
            Analytics.getInstance().trackEventWithMap("limited_time_pop_click", params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Marking the proxy as shown makes later back presses skip this dialog. The offer screen
     * itself stays open.
     */
    private void onRechargeClick(View view){
        WebViewActivity.start(this, AppPrefs.getInstance().getConfigInfo().getPayProxyUrl());
        AppPrefs.getInstance().setPayProxyShowed();
        rechargeDialog.dismiss();
    }

    private void onLimitedDialogCancel(View view){
        rechargeDialog.dismiss();
        finish();
    }

    @Override
    protected boolean registerEventBus() {
        return true;
    }

    /**
     * These billing callbacks do nothing; the only purchase handling here is
     * onEvent(PurchaseEvent).
     */
    @Override
    public void onPurchaseCancelled() {}

    @Override
    public void onPurchased(Purchase purchase) {}

    @Override
    public void onPurchaseError(String message, int code) {}

}
