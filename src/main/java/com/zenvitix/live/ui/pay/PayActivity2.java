/*
 * Shows the gem purchase screen: one tab per payment method, each backed by a GemPayFragment, in
 * one of four layouts picked by the intent_style extra. Tabs are built at once from cached payment
 * methods when there are any, and otherwise from the presenter's response, which is always cached
 * for the next visit. A PurchaseEvent, which BillingManager posts after a verified purchase, hands
 * the purchase to PurchaseHandler, shows a success alert and closes the screen. Each resume posts
 * a user-info refresh that this activity also receives; it shows a success alert whenever the gem
 * count has risen. Leaving the screen can first show a one-time recharge dialog or a keep dialog,
 * depending on stored settings.
 */
package com.zenvitix.live.ui.pay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.android.billingclient.api.Purchase;
import com.booking.rtlviewpager.RtlViewPager;
import com.zenvitix.live.R;
import com.zenvitix.live.base.BaseMvpActivity;
import com.zenvitix.live.base.common.web.WebViewActivity;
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
import com.zenvitix.live.ui.pay.contract.PayChannelPresenter;
import com.zenvitix.live.ui.pay.contract.SubscriptionView;
import com.zenvitix.live.ui.pay.gemdialog.GemPayFragment;
import com.zenvitix.live.ui.pay.presenter.PayChannelPresenterImpl;
import com.zenvitix.live.utils.AlertUtils;
import com.zenvitix.live.utils.AppContext;
import com.zenvitix.live.utils.EventTracker;
import com.zenvitix.live.utils.RxUtils;
import com.zenvitix.live.widget.FixedTextureVideoView;
import com.zenvitix.live.widget.tab.TabItem;
import com.zenvitix.live.firebase.FirebaseTracker;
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

public class PayActivity2 extends BaseMvpActivity <ViewDataBinding, PayChannelPresenter, SubscriptionView> implements
        SubscriptionView {
    private SmartTabLayout tabLayout;
    private RtlViewPager viewPager;
    private ImageView backView;
    private List<TabItem> tabItems;
    /**
     * Starts at -1; initTabs opens the tab whose payType equals it, else the first tab.
     */
    private int selectedId = -1;
    /**
     * Filled in by trackGemShow during initViews, before the tabs are built, so each
     * GemPayFragment receives it.
     */
    private String source;
    private ExitConfirmDialog keepDialog;
    /**
     * One of 0 to 3 once onCreate has clamped it; it selects both the layout and the tab look.
     */
    private int style = 0;
    /**
     * Set when tabs were built from the cache, so a later showPayChannels stores fresh methods
     * without rebuilding the pager.
     */
    private boolean tabsLoaded;
    private OptionDialog rechargeDialog;
    private FixedTextureVideoView videoView;
    private ImageView videoCover;
    private String userId;
    private Disposable subscription;
    /**
     * Gem count to compare against on each user-info refresh; a rise above it shows the success
     * alert.
     */
    private int lastDiamonds;

    public static void start(Context context) {
        Intent intent = new Intent(context, PayActivity2.class);
        // Starting an activity from a non-Activity context, such as the application, requires
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        switch (style) {
            case 0:
                return R.layout.activity_pay2;
            case 1:
                return R.layout.activity_pay_2_1;
            case 2:
                return R.layout.activity_pay_2_2;
            case 3:
                return R.layout.activity_pay_2_3;
            default:
                // Reached only if style is read before onCreate has clamped it to 0 to 3.
                return 0;
        }
    }

    @Override
    protected void readIntentExtras() {
        super.readIntentExtras();
        try {
            userId = getIntent().getStringExtra("USER_ID");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initViews() {
        EventTracker.getInstance().setStep(0);
        initStatusBar();
        trackGemShow();
        tabLayout = findViewById(R.id.sliding_tabs);
        viewPager = findViewById(R.id.view_pager);
        backView = findViewById(R.id.view_back);
        videoView = findViewById(R.id.video_success);
        videoCover = findViewById(R.id.video_cover);
        backView.setOnClickListener(this::onBackClick);

        // Requests fresh channels even when cached ones exist; showPayChannels decides what to do
        // with the response.
        presenter.loadPayChannels(1);

        ArrayList<PaymentMethodInfo.PaymentMethodItem> methodItems = CacheManager.getInstance().getPayMethods();
        if (methodItems != null && methodItems.size() > 0) {
            tabsLoaded = true;
            initTabs(methodItems);
        }

        try {
            Analytics.getInstance().trackEventWithMap("diamond_show", CommonParams.buildSourceParams(source, userId));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected PayChannelPresenter createPresenter() {
        return new PayChannelPresenterImpl();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Takes the gem baseline and reads the style before super.onCreate, so anything the base
        // class does during creation already sees them. An out-of-range style, for example 7,
        // becomes 0.
        lastDiamonds = AppPrefs.getInstance().getUserInfo().getGems();
        if (getIntent() != null) {
            style = getIntent().getIntExtra("intent_style", 0);
            style = (style < 0 || style > 3) ? 0 : style;
        }
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.public_slide_in_from_bottom, R.anim.public_slide_out_to_top);

        //MI 6X 使用不透明的窗口格式
        String deviceModel = Build.MODEL; // 获取设备型号
        if ("MI 6X".equals(deviceModel)) {
            getWindow().setFormat(PixelFormat.OPAQUE);
        }
    }

    /**
     * Skips methods with sdkType 1 whose payType is not in the stored pay SDK list, and every
     * method with payType 10. Each remaining method adds one fragment and one TabItem in the same
     * iteration, so the two lists stay aligned by index.
     */
    private void initTabs(ArrayList<PaymentMethodInfo.PaymentMethodItem> methodItems) {
        if (methodItems.size() == 0){
            return;
        }
        tabItems = new ArrayList<>();
        ArrayList<Fragment> tabFragments = new ArrayList<>();
        Set<String> paySdkList = AppPrefs.getInstance().getPaySdkList();
        for (int i = 0; i < methodItems.size(); i++) {
            PaymentMethodInfo.PaymentMethodItem methodItem = methodItems.get(i);
            if (methodItem.getSdkType() == 1 && !paySdkList.contains(String.valueOf(methodItem.getPayType()))) {
                continue;
            }
            if (methodItem.getPayType() == 10) {
                continue;
            }
            String title = methodItem.getName();
            tabFragments.add(GemPayFragment.newInstance(methodItem.getPayType(), title, source, style, methodItem.getChannelCode(), userId));
            TabItem tabItem = new TabItem();
            tabItem.setIcon(methodItem.getIcon());
            tabItem.setSelectedIcon(methodItem.getSelectedIcon());
            tabItem.setTag(methodItem.getTag());
            tabItem.setName(methodItem.getName());
            tabItem.setTagStyle(methodItem.getTagStyle());
            tabItems.add(tabItem);
        }
        PayPagerAdapter adapter = new PayPagerAdapter(getSupportFragmentManager());
        adapter.setFragments(tabFragments);

        // Picks the index of the first method whose payType equals selectedId, or 0 if none does.
        // For example, payTypes [3, 5, 7] with selectedId 5 give 1.
        int selected = 0;
        for (int i = 0; i < methodItems.size(); i++) {
            PaymentMethodInfo.PaymentMethodItem methodItem = methodItems.get(i);
            if (methodItem.getPayType() == selectedId) {
                selected = i;
                break;
            }
        }

        // Keeps up to two pages on each side of the current one alive instead of recreating them
        // on swipes.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(selected);

        if (style < 1 || style > 3) {
            PayTabHelper.setupTabs(tabLayout, tabItems, true);
        } else {
            PayTabHelper.setupStyledTabs(tabLayout, tabItems, style);
        }

        // Must come after the adapter is set, because the tab strip builds its tabs from the
        // pager's adapter.
        tabLayout.setViewPager(viewPager);
    }


    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.public_slide_in_from_bottom, R.anim.public_slide_out_to_top);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showPayChannels(ApiResponse<PaymentMethodInfo> response) {
        // A response without pay methods is ignored, and the cached list stays as it was.
        if (response == null || response.getData().getPayMethods() == null) {
            return;
        }
        CacheManager.getInstance().setPayMethods(response.getData().getPayMethods());
        if (!tabsLoaded) {
            initTabs(response.getData().getPayMethods());
        }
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
    public void onBackAction() {
        // Shows the recharge dialog only while it has never been shown, the user has made no
        // payment, the proxy type is 2 and a proxy URL is set. Otherwise the keep dialog appears
        // if its switch is 1, and only then does back take the normal path.
        if (!AppPrefs.getInstance().isPayProxyShowed() && AppPrefs.getInstance().getUserInfo().getPayCount() == 0 && AppPrefs.getInstance().getConfigInfo().getPayProxyType() == 2 && !TextUtils.isEmpty(AppPrefs.getInstance().getConfigInfo().getPayProxyUrl())) {
            showRechargeDialog();
        } else if (AppPrefs.getInstance().getBuyVipCloseWindowsSwitch() == 1L) {
            showKeepDialog();
        } else {
            super.onBackAction();
        }

    }

    @Override
    protected boolean registerEventBus() {
        return true;
    }

    /**
     * Delivered on the main thread. An event without a purchase is ignored, so the screen stays
     * open.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PurchaseEvent event) {
        Purchase purchase = event.getPurchase();
        if (purchase != null) {
            PurchaseHandler.handlePurchase(purchase, userId);
            AlertUtils.show(false, AppContext.getContext().getString(R.string.subscription_purchase_success), R.drawable.ic_wealth);
            finish();
        }
    }

    @Override
    @Subscribe
    public void onMessageEvent(String event) {
        // Any of these three events starts a fresh user-info request. The previous request is
        // disposed first, so at most one is in flight.
        switch (event) {
            case "EVENT_PAYPAL_SUCCESS":
            case "EVENT_ME_UPDATE_USER_INFO":
            case "EVENT_EXCHANGE_SUCCESS":
                RxUtils.dispose(subscription);
                subscription = ApiFactory.getService().userInfo(UUID.randomUUID().toString(),System.currentTimeMillis())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> onUserInfoResult(response),throwable -> onUserInfoError(throwable));
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only style 3 has the video: the cover stays visible until playback is prepared and
        // started.
        if ((style == 3) && videoCover != null && videoView != null) {
            videoCover.setVisibility(View.VISIBLE);
            videoView.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.pro_video));
            videoView.setOnPreparedListener(this::configureVideo);
        }
        // This activity is registered on EventBus and handles this string itself, so each resume
        // refreshes user info and may show the gem success alert.
        EventBus.getDefault().post("EVENT_ME_UPDATE_USER_INFO");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RxUtils.dispose(subscription);
        try {
            Analytics.getInstance().trackEventWithMap("diamond_close", CommonParams.buildSourceParams(source, ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the new user info, then alerts only on a rise above the baseline and moves the
     * baseline up. For example, 100 then 150 alerts and sets 150, and a second 150 does not alert.
     * A drop leaves the baseline where it was.
     */
    private void onUserInfoResult(ApiResponse<UserInfo> response) throws Exception {
        if (response != null && response.getData() != null) {
            AppPrefs.getInstance().setUserInfo(response.getData());
            if (response.getData().getGems() > lastDiamonds) {
                AlertUtils.show(false, AppContext.getContext().getString(R.string.subscription_purchase_success), R.drawable.ic_wealth);
                lastDiamonds = response.getData().getGems();
            }
        }
        RxUtils.dispose(subscription);
    }

    private void onUserInfoError(Throwable throwable) throws Exception {
        RxUtils.dispose(subscription);
    }

    private void hideVideoCover() {
        videoCover.setVisibility(View.GONE);
    }

    private void configureVideo(MediaPlayer mp) {
        // Hides the cover 200 ms after playback starts. The video loops muted, and the info
        // listener returns true for every info event.
        new Handler().postDelayed(() -> hideVideoCover(), 200);
        mp.setLooping(true);
        mp.setVolume(0f, 0f);
        mp.start();
        mp.setOnInfoListener((mp1, what, extra) -> {
            return true;
        });
    }

    /**
     * Page titles come from tabItems, which initTabs fills in step with the fragment list.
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
            return tabItems.get(position).getName();
        }

        public void setFragments(ArrayList<Fragment> fragments) {
            this.mFragments = fragments;
        }
    }

    private void onBackClick(View view) {
        if (!AppPrefs.getInstance().isPayProxyShowed() && AppPrefs.getInstance().getUserInfo().getPayCount() == 0 && AppPrefs.getInstance().getConfigInfo().getPayProxyType() == 2 && !TextUtils.isEmpty(AppPrefs.getInstance().getConfigInfo().getPayProxyUrl())) {
            showRechargeDialog();
        } else if (AppPrefs.getInstance().getBuyVipCloseWindowsSwitch() == 1L) {
            showKeepDialog();
        } else {
            finish();
        }
    }

    private void onKeepDialogClose(View v) {
        keepDialog.dismiss();
        finish();
    }

    /**
     * Opens the proxy URL and records that the dialog was shown, so onBackAction and onBackClick
     * never offer it again. The pay screen itself stays open.
     */
    private void onRechargeConfirm(View v) {
        WebViewActivity.start(this, AppPrefs.getInstance().getConfigInfo().getPayProxyUrl());
        AppPrefs.getInstance().setPayProxyShowed();
        rechargeDialog.dismiss();
    }

    /**
     * Cancelling the recharge offer closes the pay screen too.
     */
    private void onRechargeCancel(View view) {
        rechargeDialog.dismiss();
        finish();
    }

    /**
     * The source is kept even when empty, but gem_show is logged to both trackers only when it is
     * non-empty.
     */
    private void trackGemShow() {
        source = EventTracker.getInstance().getSource();
        Map<String, Object> values = new HashMap<>();
        if (!TextUtils.isEmpty(source)) {
            values.put("source", source);
            FirebaseTracker.getInstance().logEventWithParams("gem_show", values);
            StatsTracker.getInstance().trackEventWithMap("gem_show", values);
        }
    }

    /**
     * The dialog is created once and reused. Each showing announces itself on EventBus and moves
     * the tracker from step 0, set in initViews, to step 1.
     */
    private void showKeepDialog() {
        if (keepDialog == null) {
            keepDialog = ExitConfirmDialog.newInstance(getSupportFragmentManager(), 1004);
            keepDialog.setExitListener(this::onKeepDialogClose);
        }
        keepDialog.showAsDialog();
        //广播 发送弹窗show标识
        EventBus.getDefault().post("SHOW_KEEP_DIALOG");
        EventTracker.getInstance().setStep(1);
    }

    private void showRechargeDialog() {
        if (rechargeDialog == null) {
            rechargeDialog = OptionDialog.newInstance(getSupportFragmentManager(), 1001);
            rechargeDialog.setSecondaryListener(this::onRechargeConfirm);
            rechargeDialog.setPrimaryListener(this::onRechargeCancel);
        }
        rechargeDialog.showAsDialog();
    }
}
