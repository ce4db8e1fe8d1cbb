/*
 * Shows a wallet screen in one of six styles: each view pager page is a payment-channel fragment,
 * and a card shows the current gem count. onCreate reads and clamps the style, which then picks
 * the layout, the card ratio and how channels appear. Styles 1, 2, 4 and 5 show a tab strip, while
 * 3 and 6 show a single channel row that opens a selection dialog. Channels come first from the
 * cache and then from the presenter, which answers through showPayChannels. The user-info refresh,
 * purchase handling and close dialogs follow WalletsActivity.
 */
package com.zenvitix.live.ui.wallets;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.android.billingclient.api.Purchase;
import com.booking.rtlviewpager.RtlViewPager;
import com.bumptech.glide.Glide;
import com.zenvitix.live.R;
import com.zenvitix.live.base.BaseMvpActivity;
import com.zenvitix.live.base.common.web.WebViewActivity;
import com.zenvitix.live.base.util.check.ObjectUtils;
import com.zenvitix.live.firebase.FirebaseTracker;
import com.zenvitix.live.api.ApiFactory;
import com.zenvitix.live.api.model.ApiResponse;
import com.zenvitix.live.net.model.PaymentMethodInfo;
import com.zenvitix.live.prefs.AppPrefs;
import com.zenvitix.live.prefs.CacheManager;
import com.zenvitix.live.stats.Analytics;
import com.zenvitix.live.stats.CommonParams;
import com.zenvitix.live.ui.dialog.ExitConfirmDialog;
import com.zenvitix.live.ui.dialog.OptionDialog;
import com.zenvitix.live.ui.me.bean.UserInfo;
import com.zenvitix.live.ui.pay.PayTabHelper;
import com.zenvitix.live.ui.pay.PurchaseEvent;
import com.zenvitix.live.ui.pay.PurchaseHandler;
import com.zenvitix.live.ui.pay.contract.PayChannelPresenter;
import com.zenvitix.live.ui.pay.contract.SubscriptionView;
import com.zenvitix.live.ui.pay.gemdialog.GemsPayFragment;
import com.zenvitix.live.ui.pay.presenter.PayChannelPresenterImpl;
import com.zenvitix.live.utils.AlertUtils;
import com.zenvitix.live.utils.AppContext;
import com.zenvitix.live.utils.EventTracker;
import com.zenvitix.live.utils.RxUtils;
import com.zenvitix.live.widget.tab.CustomTabLayout;
import com.zenvitix.live.widget.tab.TabItem;
import com.zenvitix.stats.core.event.StatsTracker;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WalletsActivity2 extends BaseMvpActivity<ViewDataBinding, PayChannelPresenter, SubscriptionView> implements SubscriptionView {

    /**
     * Set from the intent in onCreate before super.onCreate; it stays 1 when there is no intent.
     */
    private int style = 1;

    /**
     * Styles share layouts in pairs: 1 and 4, 2 and 5, 3 and 6. Within a pair they differ in card
     * ratio and in the style passed to each GemsPayFragment. The default 0 is not reached while
     * style keeps its clamped value from onCreate.
     */
    @Override
    protected int getLayoutId() {
        switch (style) {
            case 1:
            case 4:
                return R.layout.wallets_activity2_diamond_title;
            case 2:
            case 5:
                return R.layout.wallets_activity2_gem_title;
            case 3:
            case 6:
                return R.layout.wallets_activity2_bg_with_title;
            default:
                return 0;
        }
    }

    @Override
    protected boolean shouldShowBackButton() {
        return true;
    }

    private Disposable subscription;

    private ExitConfirmDialog exitDialog;

    private OptionDialog rechargeDialog;

    /**
     * Gem baseline for the success alert. Like in WalletsActivity, it is only raised and never
     * lowered.
     */
    private int lastDiamondCount;

    private String source;

    /**
     * True only when cached channels filled the pager in initViews. While false, each network
     * result rebuilds the pager in showPayChannels; once true, results only refresh the cache.
     */
    private boolean hasLoadedChannels;

    /**
     * Built together with channels and the pager fragments in setupPayChannels, so index i in each
     * refers to the same channel. PayPagerAdapter reads titles from here by position.
     */
    private List<TabItem> tabs;

    /**
     * Kept channels in pager order. onChannelSelected and onPayChannelSelectEvent index into this
     * list.
     */
    private List<PaymentMethodInfo.PaymentMethodItem> channels;

    private ImageView backIcon;

    private TextView diamondCountView;

    // 渠道tab
    private SmartTabLayout tabLayout;
    private RtlViewPager viewPager;

    // 渠道选择
    private ConstraintLayout channelContainer;
    private ImageView channelIcon;
    private TextView channelName;


    @Override
    public Context getViewContext() {
        return this;
    }

    @Override
    public void onSubscribeStarted() {

    }

    @Override
    public void onSubscribeFinished() {

    }

    @Override
    public void onSubscribeCanceled() {

    }

    /**
     * Returns on a null response or a null method list. Otherwise the list is saved to the cache
     * for the next open. It rebuilds the pager only when the cache was empty at start.
     */
    @Override
    public void showPayChannels(ApiResponse<PaymentMethodInfo> response) {
        if (response == null || response.getData().getPayMethods() == null) {
            return;
        }
        CacheManager.getInstance().setPayMethods(response.getData().getPayMethods());
        if (!hasLoadedChannels) {
            // The cast requires getPayMethods to return an ArrayList, or it throws
            // ClassCastException.
            setupPayChannels((ArrayList<PaymentMethodInfo.PaymentMethodItem>) response.getData().getPayMethods());
        }
    }

    @Override
    public void dismissLoading() {

    }

    /**
     * Takes page titles from tabs by position, so setFragments must get a list of the same length
     * and order as tabs. getCount before setFragments would throw NullPointerException.
     */
    private class PayPagerAdapter extends FragmentPagerAdapter {

        private ArrayList<Fragment> mFragments;

        public PayPagerAdapter(FragmentManager fm) {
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
            return tabs.get(position).getName();
        }

        public void setFragments(ArrayList<Fragment> fragments) {
            mFragments = fragments;
        }
    }

    /**
     * Empty input leaves the screen unchanged. Every other call replaces tabs, channels and the
     * pager adapter, so a second call from showPayChannels rebuilds all channel pages.
     */
    private void setupPayChannels(ArrayList<PaymentMethodInfo.PaymentMethodItem> data) {
        if (data.size() == 0) {
            return;
        }
        tabs = new ArrayList<>();
        channels = new ArrayList<>();
        ArrayList<Fragment> fragments = new ArrayList<>();
        Set<String> paySdkList = AppPrefs.getInstance().getPaySdkList();
        // Example: a type 1 item with id 7 is kept only when the pay SDK set contains "7", while a
        // type 2 item with id 7 is always kept. A skipped item gets no fragment, tab or channel
        // entry, which keeps the three lists aligned.
        for (int i = 0; i < data.size(); i++) {
            PaymentMethodInfo.PaymentMethodItem item = data.get(i);
            // type 1 channels are only shown when their id is in the set; id 10 is never shown
            if ((item.getType() == 1) && !paySdkList.contains(String.valueOf(item.getId())) || item.getId() == 10) {
                continue;
            }
            String name = item.getName();
            // 支付子项的fragment
            fragments.add(GemsPayFragment.newInstance(item.getId(), name, source, style, item.getPayType(), ""));
            TabItem tabItem = new TabItem();
            tabItem.setIconUrl(item.getIconUrl());
            tabItem.setDescription(item.getDescription());
            tabItem.setIconName(item.getIconName());
            tabItem.setName(item.getName());
            tabItem.setBadge(item.getBadge());
            tabs.add(tabItem);
            // 兑换支付渠道列表
            channels.add(item);
        }
        PayPagerAdapter pagerAdapter = new PayPagerAdapter(getSupportFragmentManager());
        pagerAdapter.setFragments(fragments);
        // The offscreen limit equals the channel count, so every channel page stays in memory once
        // created.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(0);
        // Styles 1, 2, 4 and 5 bind the tab strip to the pager. Styles 3 and 6 do not use the
        // tabs; they preselect the first channel and show it in the channel row.
        switch (style) {
            case 1:
            case 2:
            case 4:
            case 5:
                PayTabHelper.setupSmartTabs(tabLayout, tabs);
                tabLayout.setViewPager(viewPager);
                break;
            case 3:
            case 6:
                // The filter can drop every item even when the input was not empty. Then the row
                // gets no icon, name or click listener.
                if (channels.size() > 0) {
                    channels.get(0).setSelected(true);
                    // A bundled icon resource is used when getIconResId returns a value above
                    // 0. Otherwise the icon URL is loaded with Glide.
                    int resource = CustomTabLayout.getIconResId(channels.get(0).getIconName());
                    if (resource > 0) {
                        channelIcon.setImageResource(resource);
                    } else {
                        Glide.with(this).load(channels.get(0).getIconUrl()).into(channelIcon);
                    }
                    channelName.setText(channels.get(0).getName());

                    channelContainer.setOnClickListener(this::onChannelSelected);
                }
            default:
                break;
        }
    }

    /**
     * The cast holds because setupPayChannels always builds channels as an ArrayList. Selection
     * events are resolved against this same list in onPayChannelSelectEvent.
     */
    private void onChannelSelected(View view) {
        WalletSelectDialog.newInstance(getSupportFragmentManager(), (ArrayList<PaymentMethodInfo.PaymentMethodItem>) channels).showDialog();
    }

    /**
     * Same decision as onBackAction, except that a plain close calls finish directly instead of
     * the base back handling.
     */
    private void onBackClicked(View view) {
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
     * Stores the fresh user info and updates the gem card. Example: with a baseline of 80 and a
     * response of 120, the alert shows and the baseline becomes 120; a response of 60 changes the
     * card but shows no alert.
     */
    private void onUserInfoLoaded(ApiResponse<UserInfo> response) throws Exception {
        if (ObjectUtils.isSuccess(response)) {
            //获取最新用户信息
            AppPrefs.getInstance().setUserInfo(response.getData());
            setDiamondCount(response.getData().getGems());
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
     * Records the pay proxy as shown, so later close and back checks no longer pick the recharge
     * dialog.
     */
    private void onRechargeDialogViewTerms(View v) {
        WebViewActivity.start(this, AppPrefs.getInstance().getConfigInfo().getRechargeUrl());
        AppPrefs.getInstance().setPayProxyShowed();
        rechargeDialog.dismiss();
    }

    /**
     * Cancelling the recharge dialog also finishes the screen.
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
     * Views are looked up by id because the layout varies by style. All the ids used must exist in
     * each of the three layouts.
     */
    @Override
    protected void initViews() {
        source = EventTracker.getInstance().getSource();

        Map<String, Object> params = new HashMap<>();params.put("source", source);
        FirebaseTracker.getInstance().logEventWithParams("gem_show", params);
        StatsTracker.getInstance().trackEventWithMap("gem_show", params);

        initBaseViews();

        backIcon = findViewById(R.id.back_icon);
        diamondCountView = findViewById(R.id.diamond_count);
        tabLayout = findViewById(R.id.pay_channel_tabs);
        viewPager = findViewById(R.id.pay_channel_view_pager);
        channelContainer = findViewById(R.id.exchange_channel_container);
        channelIcon = findViewById(R.id.channel_icon);
        channelName = findViewById(R.id.channel_name);

        CardView cardView = findViewById(R.id.diamond_count_card_view);
        ConstraintLayout.LayoutParams cardParams = (ConstraintLayout.LayoutParams) cardView.getLayoutParams();
        // Styles 4 and 5 get ratio 355:484 and style 6 gets 355:464; styles 1, 2 and 3 keep the
        // layout's ratio. The cast requires the card to sit in a ConstraintLayout.
        if (style != 4 && style != 5) {
            if (style == 6) {
                cardParams.dimensionRatio="355:464";
            }
        } else {
            cardParams.dimensionRatio = "355:484";
        }

        // Shows the stored count until the refresh from onResume returns.
        diamondCountView.setText(String.valueOf(AppPrefs.getInstance().getUserInfo().getGems()));
        backIcon.setOnClickListener(this::onBackClicked);

        // 获取支付渠道列表
        presenter.loadPayChannels(1);
        // The network request is already under way when a non-empty cached list fills the pager at
        // once. hasLoadedChannels then keeps the network result from rebuilding it.
        ArrayList<PaymentMethodInfo.PaymentMethodItem> payMethods = CacheManager.getInstance().getPayMethods();
        if (payMethods != null && payMethods.size() > 0) {
            hasLoadedChannels = true;
            setupPayChannels(payMethods);
        }

        try {
            Analytics.getInstance().trackEventWithMap("diamond_show", CommonParams.buildSourceParams(source, ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected PayChannelPresenter createPresenter() {
        return new PayChannelPresenterImpl();
    }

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
            if (AppPrefs.getInstance().getBuyVipCloseWindowsSwitch() != 1) {
                super.onBackAction();
            } else {
                showExitDialog();
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Taken before super.onCreate, so the baseline exists before any refresh compares against
        // it.
        lastDiamondCount = AppPrefs.getInstance().getUserInfo().getGems();
        if (getIntent() != null) {
            // A missing extra gives 1, and an out-of-range value such as 0 or 9 is reset to 1.
            // style is fixed before super.onCreate, so getLayoutId and initViews see the final
            // value.
            style = getIntent().getIntExtra("intent_style", 1);
            if (style < 1 || style > 6) {
                style = 1;
            }
        }
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.activity_bottom_in, R.anim.activity_bottom_out);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing the pending request stops its callbacks from reaching views after destruction.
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
        // Runs on the main thread. A delivered purchase goes to PurchaseHandler and the success
        // alert shows at once; a null purchase is ignored.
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
        // Each event starts a new user-info request and replaces the subscription field,
        // disposing the one before.
        switch (event) {
            case "EVENT_ME_UPDATE_USER_INFO":
            case "EVENT_PAYPAL_SUCCESS":
            case "EVENT_EXCHANGE_SUCCESS":
                RxUtils.dispose(subscription);
                // The request carries a fresh UUID and timestamp, runs on the IO scheduler, and
                // calls back on the main thread, where setDiamondCount updates the view.
                subscription = ApiFactory.getService().userInfo(UUID.randomUUID().toString(), System.currentTimeMillis())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onUserInfoLoaded, this::onUserInfoError);
                break;
        }
    }

    /**
     * With no thread mode given, EventBus calls this on the posting thread. A null event, an index
     * outside channels, or a call before the pager or channel list exist does nothing. A valid
     * index moves the pager first, then updates the channel row with the same icon rule as
     * setupPayChannels.
     */
    @Subscribe
    public void onPayChannelSelectEvent(SelectionEvent event) {
        if (viewPager == null || event == null || channels == null || event.getIndex() < 0 || event.getIndex() >= channels.size()) {
            return;
        }
        viewPager.setCurrentItem(event.getIndex());
        // Only the single-row styles show the icon and name. Without these views, only the pager
        // moves.
        if (channelIcon == null || channelName == null) {
            return;
        }
        int resource = CustomTabLayout.getIconResId(channels.get(event.getIndex()).getIconName());
        if (resource > 0) {
            channelIcon.setImageResource(resource);
        } else {
            Glide.with(this).load(channels.get(event.getIndex()).getIconUrl()).into(channelIcon);
        }
        channelName.setText(channels.get(event.getIndex()).getName());

    }

    @Override
    public void onResume() {
        // Every return to this screen posts the user-info event, which onMessageEvent turns into a
        // refresh of the gem count.
        super.onResume();
        // 获取用户信息
        EventBus.getDefault().post("EVENT_ME_UPDATE_USER_INFO");
    }

    /**
     * Does nothing while binding is null. Otherwise it writes the count into the gem card's text
     * view.
     */
    public void setDiamondCount(int diamondCount) {
        if (binding == null) return;
        diamondCountView.setText(String.valueOf(diamondCount));
    }
}
