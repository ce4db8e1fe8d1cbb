/*
 * Shows a two-page wallet screen, with a gem purchase page and an exchange page in a tabbed view
 * pager, plus agreement links and an order-records button. The static factories pick this class or
 * WalletsActivity2 from the stored wallets style. Each onResume posts a user-info update event.
 * onMessageEvent handles that event by fetching user info on an IO thread and pushing the gem
 * count to both pages; a count above lastDiamondCount also shows a payment-success alert. Close
 * and back share one check that may show a recharge dialog or an exit confirmation before
 * finishing.
 */
package com.zenvitix.live.ui.wallets;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.android.billingclient.api.Purchase;
import com.cloud.im.ui.text.ClickableTextHelper;
import com.zenvitix.live.R;
import com.zenvitix.live.base.BaseActivity;
import com.zenvitix.live.base.common.web.WebViewActivity;
import com.zenvitix.live.base.util.check.ObjectUtils;
import com.zenvitix.live.binding.WalletsActivityBinding;
import com.zenvitix.live.firebase.FirebaseTracker;
import com.zenvitix.live.api.ApiFactory;
import com.zenvitix.live.api.model.ApiResponse;
import com.zenvitix.live.prefs.AppPrefs;
import com.zenvitix.live.stats.Analytics;
import com.zenvitix.live.stats.CommonParams;
import com.zenvitix.live.ui.dialog.ExitConfirmDialog;
import com.zenvitix.live.ui.dialog.OptionDialog;
import com.zenvitix.live.ui.me.bean.UserInfo;
import com.zenvitix.live.ui.order.OrderRecordsActivity;
import com.zenvitix.live.ui.pay.PayTabHelper;
import com.zenvitix.live.ui.pay.PurchaseEvent;
import com.zenvitix.live.ui.pay.PurchaseHandler;
import com.zenvitix.live.utils.AlertUtils;
import com.zenvitix.live.utils.AppContext;
import com.zenvitix.live.utils.EventTracker;
import com.zenvitix.live.utils.RxUtils;
import com.zenvitix.live.utils.ScreenUtils;
import com.zenvitix.live.widget.WebViewManager;
import com.zenvitix.stats.core.event.StatsTracker;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WalletsActivity extends BaseActivity<WalletsActivityBinding> {

    /**
     * True when the intent's intent_type extra is true; initViews then opens pager index 1, the
     * exchange page, instead of index 0.
     */
    private boolean openHistory;

    /**
     * Styles 1 to 6 route to WalletsActivity2 with the style passed as intent_style; any other
     * value, such as 0 or 7, opens this class. A context that is not an Activity needs
     * FLAG_ACTIVITY_NEW_TASK, because Android only starts an activity from such a context in a new
     * task.
     */
    public static Intent createIntent(Context context) {
        int style = AppPrefs.getInstance().getWalletsStyle();
        Intent intent;
        if (style >= 1 && style <= 6) {
            intent = new Intent(context, WalletsActivity2.class);
            intent.putExtra("intent_style", style);
        } else {
            intent = new Intent(context, WalletsActivity.class);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    /**
     * With isOrderList true this class is used whatever the style, so the intent_type extra
     * reaches readIntentExtras here. With false, routing matches createIntent. The extra is added
     * for both targets, but only this class reads it.
     */
    public static Intent createIntentWithType(Context context, boolean isOrderList) {
        Intent intent;
        if (isOrderList) {
            intent = new Intent(context, WalletsActivity.class);
        } else {
            int style = AppPrefs.getInstance().getWalletsStyle();
            if (style >= 1 && style <= 6) {
                intent = new Intent(context, WalletsActivity2.class);
                intent.putExtra("intent_style", style);
            } else {
                intent = new Intent(context, WalletsActivity.class);
            }
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("intent_type", isOrderList);
        return intent;
    }

    @Override
    protected boolean shouldShowBackButton() {
        return true;
    }

    /**
     * The pending user-info request. onMessageEvent replaces it, and it is disposed on success, on
     * error and in onDestroy.
     */
    private Disposable subscription;

    /**
     * Created on first use by showExitDialog and then reused, so its listener is attached only
     * once.
     */
    private ExitConfirmDialog exitDialog;

    /**
     * Created on first use by showRechargeDialog and reused; its two buttons either open the
     * recharge URL or close the screen.
     */
    private OptionDialog rechargeDialog;

    /**
     * The recharge dialog wins only when the pay proxy has not been shown yet, the VIP level is 0,
     * the recharge type is 2 and a recharge URL is set. Otherwise a close-window switch of 1 asks
     * for confirmation, and any other value finishes at once.
     */
    private void onCloseClicked(View v) {
        if (!AppPrefs.getInstance().isPayProxyShowed() && AppPrefs.getInstance().getUserInfo().getVipLevel() == 0
                && AppPrefs.getInstance().getConfigInfo().getRechargeType() == 2 && !TextUtils.isEmpty(AppPrefs.getInstance().getConfigInfo().getRechargeUrl())) {
            showRechargeDialog();
        } else {
            if (AppPrefs.getInstance().getBuyVipCloseWindowsSwitch() == 1) {
                showExitDialog();
            } else {
                finish();
            }
        }
    }

    /**
     * Matches the tapped span's text against the two localized link labels, ignoring case. Empty
     * text, or text matching neither label, does nothing.
     */
    private void onAgreementClicked(String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if (text.equalsIgnoreCase(getString(R.string.common_text_terms_of_use))) {
            WebViewManager.openUrl(this, "http://www.live-app.example/terms.html", getString(R.string.common_text_terms_of_use));
        }
        else if (text.equalsIgnoreCase(getString(R.string.common_text_privacy_policy))) {
            WebViewManager.openUrl(this, "http://privacy.live-app.example/privacy", getString(R.string.common_text_privacy_policy));
        }
    }

    private void onOrderRecordsClicked(View v) {
        OrderRecordsActivity.start(this);
    }

    /**
     * Baseline for the success alert, read from stored user info in onCreate. It only moves
     * upward: a refresh with fewer gems leaves it unchanged and shows nothing.
     */
    private int lastDiamondCount;

    /**
     * Stores the fresh user info, then updates both pages by type. Example: with a baseline of 100
     * and a response of 150 gems, the alert shows and the baseline becomes 150; a later response
     * of 150 shows nothing. A failed response still disposes the subscription.
     */
    private void onUserInfoLoaded(ApiResponse<UserInfo> response) throws Exception {
        if (ObjectUtils.isSuccess(response)) {
            //获取最新用户信息
            AppPrefs.getInstance().setUserInfo(response.getData());
            //兑换tab更新展示钻石数量
            for (Fragment fragment : fragments) {
                if (fragment instanceof WalletsGemFragment) {
                    ((WalletsGemFragment) fragment).showBalance(response.getData().getGems());
                } else if (fragment instanceof ExchangeFragment) {
                    ((ExchangeFragment) fragment).updateBalance(response.getData().getGems());
                }
            }
            if (response.getData().getGems() > lastDiamondCount) {
                //展示toast
                AlertUtils.show(false, AppContext.getContext().getString(R.string.alertview_action_title_payment_success), R.drawable.icon_alert_ok);
                lastDiamondCount = response.getData().getGems();
            }
        }
        RxUtils.dispose(subscription);
    }

    private void onUserInfoError(Throwable throwable) throws Exception {
        RxUtils.dispose(subscription);
    }

    private void onExitDialogConfirmed(View v) {
        exitDialog.dismiss();
        finish();
    }

    /**
     * Opens the recharge URL and records that the pay proxy was shown, so later close and back
     * checks skip the recharge dialog. This screen stays open.
     */
    private void onRechargeDialogViewTerms(View v) {
        WebViewActivity.start(this, AppPrefs.getInstance().getConfigInfo().getRechargeUrl());
        AppPrefs.getInstance().setPayProxyShowed();
        rechargeDialog.dismiss();
    }

    /**
     * Cancelling the recharge dialog closes the whole screen, not just the dialog.
     */
    private void onRechargeDialogCancelled(View v) {
        rechargeDialog.dismiss();
        finish();
    }

    private void showExitDialog() {
        if (exitDialog == null) {
            exitDialog = ExitConfirmDialog.newInstance(getSupportFragmentManager(), 1002);
            exitDialog.setExitListener(this::onExitDialogConfirmed);
        }
        exitDialog.showAsDialog();
    }

    private void showRechargeDialog() {
        if (rechargeDialog == null) {
            rechargeDialog = OptionDialog.newInstance(getSupportFragmentManager(), 1001);
            rechargeDialog.setSecondaryListener(this::onRechargeDialogViewTerms);
            rechargeDialog.setPrimaryListener(this::onRechargeDialogCancelled);
        }
        rechargeDialog.showAsDialog();
    }

    /**
     * Filled in initViews with the buy-gems title at index 0 and the exchange title at index 1, in
     * the same order as fragments. The adapter and tabs read both by position.
     */
    private String[] tabTitles = new String[2];

    /**
     * Holds the gem page and the exchange page. onUserInfoLoaded walks this list to push new
     * balances into both.
     */
    private List<Fragment> fragments = new ArrayList<>();

    public static void start(Context context) {
        context.startActivity(WalletsActivity.createIntent(context));
    }

    public static void startWithType(Context context, boolean isOrderList) {
        context.startActivity(WalletsActivity.createIntentWithType(context, isOrderList));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.wallets_activity;
    }

    @Override
    protected void readIntentExtras() {
        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra leaves openHistory false, so the buy-gems page opens.
            openHistory = intent.getBooleanExtra("intent_type", false);
        }
    }

    private String source;

    @Override
    protected void initViews() {
        // The source is read once and reused for the show and close events and for the gem page.
        source = EventTracker.getInstance().getSource();

        Map<String, Object> params = new HashMap<>();params.put("source", source);
        FirebaseTracker.getInstance().logEventWithParams("gem_show", params);
        StatsTracker.getInstance().trackEventWithMap("gem_show", params);

        initBaseViews();

        binding.closeIcon.setOnClickListener(this::onCloseClicked);

        tabTitles[0] = getString(R.string.gems_tab_title_buy_gems);
        tabTitles[1] = getString(R.string.gems_tab_title_exchange);
        fragments.add(WalletsGemFragment.newInstance(source));
        fragments.add(new ExchangeFragment());
        // The offscreen limit equals the page count, so neither fragment is destroyed when off
        // screen and both can take balance updates.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int i) {
                return fragments.get(i);
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return tabTitles[position];
            }
        });
        // The tabs get their titles first and are then bound to the pager. The starting page is
        // set only after the adapter exists.
        PayTabHelper.setupTabs(binding.tabLayout, tabTitles);
        binding.tabLayout.setViewPager(binding.viewPager);
        binding.viewPager.setCurrentItem(openHistory ? 1 : 0);

        // Makes the terms and privacy labels inside the agreement string tappable in the given
        // color. A tap passes the label text to onAgreementClicked.
        binding.agreementText.setText(ClickableTextHelper.buildClickableText(getString(R.string.gems_agreement),
                new String[]{getString(R.string.common_text_terms_of_use),
                        getString(R.string.common_text_privacy_policy)}, 0xFF6883FF, this::onAgreementClicked, binding.agreementText));
        binding.orderRecordsButton.setOnClickListener(this::onOrderRecordsClicked);

        // When ScreenUtils reports a width of 1920 or more, the card's ratio becomes 355:580,
        // which is 580 units tall for every 355 wide. Narrower screens keep the layout's ratio,
        // and a card without ConstraintLayout params is left untouched.
        if (ScreenUtils.getScreenWidth() >= 1920) {
            if (binding.cardView.getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
                ((ConstraintLayout.LayoutParams) binding.cardView.getLayoutParams()).dimensionRatio = "355:580";
            }
        }

        // A tracking failure is only printed, so it cannot stop screen setup.
        try {
            Analytics.getInstance().trackEventWithMap("diamond_show", CommonParams.buildSourceParams(source, ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Closing plays the same bottom-slide animation pair that onCreate uses on opening.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_bottom_out);
    }

    @Override
    public void onBackAction() {
        if (!AppPrefs.getInstance().isPayProxyShowed() && AppPrefs.getInstance().getUserInfo().getVipLevel() == 0
                && AppPrefs.getInstance().getConfigInfo().getRechargeType() == 2 && !TextUtils.isEmpty(AppPrefs.getInstance().getConfigInfo().getRechargeUrl())) {
            showRechargeDialog();
        } else {
            // The checks match onCloseClicked, except that the plain close uses the base back
            // handling instead of finish.
            if (AppPrefs.getInstance().getBuyVipCloseWindowsSwitch() != 1) {
                super.onBackAction();
            } else {
                showExitDialog();
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The baseline is taken before super.onCreate, so it exists before any refresh compares
        // against it.
        lastDiamondCount = AppPrefs.getInstance().getUserInfo().getGems();
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_bottom_out);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing here stops a pending request's callbacks from touching views after
        // destruction.
        RxUtils.dispose(subscription);
        try {
            Analytics.getInstance().trackEventWithMap("diamond_close", CommonParams.buildSourceParams(source, ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // IN-APP BILLING SERVICE Global Event Handling
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PurchaseEvent event) {
        // Runs on the main thread. A purchase is handed to PurchaseHandler and the success alert
        // shows right away, separate from the gem refresh. An event without a Purchase is ignored.
        Purchase purchase = event.getPurchase();
        if (purchase != null) {
            PurchaseHandler.handlePurchase(purchase, "");
            //Toast
            AlertUtils.show(false, AppContext.getContext().getString(R.string.alertview_action_title_payment_success), R.drawable.icon_alert_ok);
        }
    }

    @Override
    @Subscribe
    public void onMessageEvent(String event) {
        // Any other string event is ignored.
        switch (event) {
            case "EVENT_ME_UPDATE_USER_INFO":
            case "EVENT_PAYPAL_SUCCESS":
            case "EVENT_EXCHANGE_SUCCESS":
                // Each of these events starts a new user-info request and replaces the
                // subscription field, disposing the one before. onDestroy disposes the latest one.
                RxUtils.dispose(subscription);
                // Each request carries a fresh random UUID and the current time. It runs on the IO
                // scheduler, and results come back on the main thread, where views are updated.
                subscription = ApiFactory.getService().userInfo(UUID.randomUUID().toString(), System.currentTimeMillis())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onUserInfoLoaded, this::onUserInfoError);
                break;
        }
    }

    @Override
    public void onResume() {
        // Every return to this screen triggers a user-info refresh through the posted event, which
        // onMessageEvent turns into a request.
        super.onResume();
        // 获取用户信息
        EventBus.getDefault().post("EVENT_ME_UPDATE_USER_INFO");
    }
}
