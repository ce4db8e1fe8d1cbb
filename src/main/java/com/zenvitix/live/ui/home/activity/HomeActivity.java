/*
 * Runs the main tabbed home screen. Depending on the server config mode it builds a pager of
 * either five or three fragments under a bottom tab bar, and refreshTabs keeps the pager, the tab
 * selection, the sliding indicator and the layout in step through the shared currentTab and
 * fragments fields. At creation it logs into the IM layer and registers listeners for calls,
 * chats, system and payment notifications, gifts and video preload commands. All of them are
 * removed in onDestroy. A self-rescheduling Handler periodically fetches live-video invites, and
 * network results feed dialogs (update, ban, rating, insufficient gems, host recommendation)
 * throttled by the shared lastPopupTime. EventBus string and object events from other screens
 * switch tabs, rebuild pages or start calls and purchase handling.
 */
package com.zenvitix.live.ui.home.activity;

import android.Manifest;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothProfile;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.android.billingclient.api.Purchase;
import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Builder;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnGuideChangedListener;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.appsflyer.AppsFlyerLib;
import com.cloud.im.ChatListener;
import com.cloud.im.CmdListener;
import com.cloud.im.media.ImContext;
import com.cloud.im.LiveVideoListener;
import com.cloud.im.MediaCallListener;
import com.cloud.im.MessageParser;
import com.cloud.im.NotifyListener;
import com.cloud.im.StatusListener;
import com.cloud.im.adapter.SimpleLiveVideoListener;
import com.cloud.im.adapter.SimpleMediaCallListener;
import com.cloud.im.contact.ContactInfo;
import com.cloud.im.data.ImDataManager;
import com.cloud.im.listener.SimpleCmdListener;
import com.cloud.im.model.mediacall.IMMediaCallConnectInfo;
import com.cloud.im.model.mediacall.IMMediaCallErrorInfo;
import com.cloud.im.model.mediacall.IMMediaCallFinishInfo;
import com.cloud.im.model.mediacall.IMMediaCallMsgType;
import com.cloud.im.model.mediacall.IMMediaCallPreparedInfo;
import com.cloud.im.model.mediacall.IMMediaCallType;
import com.cloud.im.model.mediacall.livevideo.IMLiveVideoInviteNotify;
import com.cloud.im.model.message.ChatDirection;
import com.cloud.im.model.message.ChatStatus;
import com.cloud.im.model.message.ChatType;
import com.cloud.im.model.message.CmdType;
import com.cloud.im.model.newmsg.MsgEntity;
import com.cloud.im.model.newmsg.MsgExtension;
import com.cloud.im.model.newmsg.MsgGiftEntity;
import com.cloud.im.model.newmsg.VideoPreloadMsg;
import com.cloud.im.model.notify.NotifyHeader;
import com.cloud.im.model.notify.PayNotify;
import com.cloud.im.model.notify.PushContent;
import com.cloud.im.model.notify.SysNotify;
import com.cloud.im.push.PushParser;
import com.cloud.im.receiver.NetStatusReceiver;
import com.cloud.im.storage.manager.ConversationManager;
import com.cloud.im.util.AdLogger;
import com.cloud.im.util.Checks;
import com.cloud.im.util.LocaleUtils;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.zenvitix.live.R;
import com.zenvitix.live.SocialApplication;
import com.zenvitix.live.ads.AdManager;
import com.zenvitix.live.ads.AdPlacement;
import com.zenvitix.live.analytics.AnalyticsManager;
import com.zenvitix.live.api.ApiFactory;
import com.zenvitix.live.data.model.AdConfig;
import com.zenvitix.live.api.model.ApiResponse;
import com.zenvitix.live.api.bean.AppConfig;
import com.zenvitix.live.api.bean.BanInfo;
import com.zenvitix.live.api.bean.CallAuthInfo;
import com.zenvitix.live.api.bean.CallUserInfo;
import com.zenvitix.live.data.model.CountryInfo;
import com.zenvitix.live.api.bean.HostInfo;
import com.zenvitix.live.api.bean.InviteInfo;
import com.zenvitix.live.utils.RandomUtils;
import com.zenvitix.live.base.BaseActivity;
import com.zenvitix.live.base.BaseDialogFragment2;
import com.zenvitix.live.base.PageAdapter;
import com.zenvitix.live.base.util.check.ObjectUtils;
import com.zenvitix.live.binding.ActivityHomeBinding;
import com.zenvitix.live.firebase.FirebaseConfig;
import com.zenvitix.live.firebase.FirebaseTracker;
import com.zenvitix.live.manager.HostRecommendManager;
import com.zenvitix.live.manager.LogUploader;
import com.zenvitix.live.manager.PreloadManager;
import com.zenvitix.live.manager.SignManager;
import com.zenvitix.live.manager.SysNotifyManager;
import com.zenvitix.live.manager.UserTracker;
import com.zenvitix.live.manager.VideoPreloader;
import com.zenvitix.live.prefs.AppPrefs;
import com.zenvitix.live.service.ServiceConfig;
import com.zenvitix.live.service.ServiceManager;
import com.zenvitix.live.service.call.CallSessionManager;
import com.zenvitix.live.stats.Analytics;
import com.zenvitix.live.stats.CommonParams;
import com.zenvitix.live.stats.MessageParams;
import com.zenvitix.live.stats.ReportParams;
import com.zenvitix.live.ui.SplashBannerActivity;
import com.zenvitix.live.ui.anchor.HostRecommendDialog;
import com.zenvitix.live.ui.audio.AudioRoomActivity;
import com.zenvitix.live.ui.audio.AudioRoomCallEvent;
import com.zenvitix.live.ui.audio.floatview.AudioRoomFloatState;
import com.zenvitix.live.ui.audio.floatview.FloatWindowManager;
import com.zenvitix.live.ui.common.ConfigLoader;
import com.zenvitix.live.ui.common.LiveVideoCallEvent;
import com.zenvitix.live.ui.common.dialog.NoticeConfigDialog;
import com.zenvitix.live.ui.common.dialog.RatingDialog;
import com.zenvitix.live.ui.dialog.NoticeDialog;
import com.zenvitix.live.ui.dialog.PermissionGuideDialog;
import com.zenvitix.live.ui.dialog.RewardCoinDialog;
import com.zenvitix.live.ui.dialog.TwoButtonDialog;
import com.zenvitix.live.ui.godgril.LiveFragment;
import com.zenvitix.live.ui.home.fragment.HomeFragment;
import com.zenvitix.live.ui.home.fragment.HomeLiveFragment;
import com.zenvitix.live.ui.home.fragment.MeFragment;
import com.zenvitix.live.ui.home.fragment.MessageFragment;
import com.zenvitix.live.ui.limited.LimitedGemsActivity;
import com.zenvitix.live.ui.limited.offer.LimitedOfferManager;
import com.zenvitix.live.ui.login.activity.LoginActivity;
import com.zenvitix.live.ui.me.bean.AppVersionBean;
import com.zenvitix.live.ui.me.bean.MeInfo;
import com.zenvitix.live.ui.me.bean.UserInfo;
import com.zenvitix.live.ui.message.IMChatActivity;
import com.zenvitix.live.ui.message.ImHelper;
import com.zenvitix.live.ui.message.MessageUtils;
import com.zenvitix.live.ui.message.gift.GlobalGiftView;
import com.zenvitix.live.ui.message.invite.InviteDialog;
import com.zenvitix.live.ui.mvp.LikeEvent;
import com.zenvitix.live.ui.notify.NotificationHelper;
import com.zenvitix.live.ui.pay.PayActivity;
import com.zenvitix.live.ui.pay.PayActivity2;
import com.zenvitix.live.ui.pay.PurchaseEvent;
import com.zenvitix.live.ui.pay.PurchaseHandler;
import com.zenvitix.live.ui.register.activity.RegisterFirstNameActivity;
import com.zenvitix.live.ui.register.activity.RegisterPhotosActivity;
import com.zenvitix.live.ui.subscription.PaymentEvent;
import com.zenvitix.live.ui.subscription.SubscriptionActivity2;
import com.zenvitix.live.ui.wallets.WalletsActivity;
import com.zenvitix.live.utils.AlertUtils;
import com.zenvitix.live.utils.AppUpdateUtils;
import com.zenvitix.live.utils.DateUtils;
import com.zenvitix.live.utils.EventTracker;
import com.zenvitix.live.utils.EventTracker2;
import com.zenvitix.live.utils.LogUtils;
import com.zenvitix.live.utils.ResUtils;
import com.zenvitix.live.utils.RxUtils;
import com.zenvitix.live.utils.ScreenUtils;
import com.zenvitix.live.utils.ToastUtils;
import com.zenvitix.live.utils.VideoCacheUtils;
import com.zenvitix.live.utils.cache.VideoFileInfo;
import com.zenvitix.live.utils.lifecycle.ActivityStack;
import com.zenvitix.live.utils.lifecycle.AppState;
import com.zenvitix.live.widget.ConfirmDialog;
import com.zenvitix.live.widget.LiveRoomLauncher;
import com.zenvitix.live.widget.RingPlayer;
import com.zenvitix.live.widget.ToastView;
import com.zenvitix.live.zego.helper.AudioRouteHelper;
import com.zenvitix.live.zego.helper.CallAuthHelper;
import com.zenvitix.live.zego.helper.ZGBaseHelper;
import com.zenvitix.live.zego.ui.LiveActivity;
import com.zenvitix.live.zego.ui.VideoCallActivity;
import com.zenvitix.live.zego.ui.VoiceCallActivity;
import com.zenvitix.stats.StatsAgent;
import com.zenvitix.stats.core.config.StatsConfig;
import com.umeng.analytics.MobclickAgent;
import com.yanzhenjie.permission.AndPermission;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Views are reached through the generated ActivityHomeBinding held by BaseActivity. getLayoutId
 * supplies the layout resource behind it.
 */
public class HomeActivity extends BaseActivity<ActivityHomeBinding> {

    /**
     * Static, so any instance or other screen sees it. showInviteDialog sets it true and
     * onInviteDismissed sets it false, and the invite heartbeat skips its request while it is true
     * so two invites never stack.
     */
    public static boolean inviteShowing;
    /**
     * Comes from the launching intent's "splashBanner" extra. While it is non-empty, a
     * SplashBannerActivity is open with request code 2000, and checkInsufficientGems and
     * showLimitedGemsOffer record themselves in delayedInfos instead of showing.
     */
    private String splashBanner = "";
    /**
     * Static copy of the configLoaded argument of the most recent setupPages call.
     * maybeShowPartyGuide refuses to show until it is true, so the guide never points at tabs
     * built before the block config arrived.
     */
    public static boolean configReady;
    /**
     * Records which popups were postponed while the splash banner was up. As a set, repeated
     * deferrals of the same popup collapse to one entry, which onActivityResult replays once for
     * request 2000.
     */
    private HashSet<DelayedInfo> delayedInfos = new HashSet<>();
    /**
     * Pages of the view pager, in tab order. setupPages clears and refills the list, and the tag
     * on each tab view equals its page's index here, which onTabClicked and refreshTabs rely on.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private PageAdapter pageAdapter;
    /**
     * Lets showUpdatePopup run its body once per activity instance. It is cleared before the
     * throttle check, so an attempt blocked by the throttle still uses up the one chance.
     */
    private boolean canShowPopup = true;
    /**
     * Holds the suggested-update dialog so onPause can tell whether it was still on screen when
     * the user left.
     */
    private RewardCoinDialog pendingDialog;

    /**
     * Last value returned by calcTabMode, 0 or 3. A non-forced setupPages call compares against it
     * and returns early when the mode has not changed.
     */
    private int tabMode;
    /**
     * Index of the selected page and tab. It is written by setupPages, tab clicks, openChatTab and
     * onNewIntent, and applied by refreshTabs.
     */
    private int currentTab = 0;
    /**
     * Tab view that was selected last. It is the start point of the indicator animation; it is
     * null until the first selection, so the first move jumps instead of animating.
     */
    private View selectedTabView = null;

    private TwoButtonDialog tipDialog;

    private RatingDialog ratingDialog;
    CallUserInfo pendingCall;

    /**
     * Position from the most recent onPageSelected. showLimitedGemsOffer uses it to decide banner
     * visibility without querying the pager.
     */
    private int currentPage;

    private String hostNotice = "";
    /**
     * Time of the first back press, in wall-clock milliseconds. A second press within 2000 ms of
     * it exits the app.
     */
    private long lastBackPress = 0L;

    private RingPlayer ringPlayer;

    /**
     * Whether the user was VIP when this activity was created, captured before super.onCreate.
     * reportVipStatus reports an upgrade when the current user is VIP and this was false.
     */
    private boolean wasVip;
    /**
     * Makes the in-session VIP upgrade event fire at most once per activity instance.
     */
    private boolean vipReported;
    /**
     * Gem balance snapshot. reportGemsPurchase reports a purchase when the balance rises above it,
     * then moves the snapshot up.
     */
    private int lastGemCount;
    /**
     * Makes the in-session gem purchase event fire at most once per activity instance.
     */
    private boolean gemsReported;
    /**
     * Tab whose show event was last logged. It starts at -1 so the first refreshTabs always logs,
     * and refreshTabs only logs when the tab differs from it.
     */
    private int lastShownTab = -1;

    /**
     * Page index of the live tab: 1 in the five-page layout and -1 in the three-page one, where it
     * can never equal currentTab. refreshTabs uses it to choose the full-screen layout.
     */
    private int liveTabIndex;
    /**
     * Controllers returned by the guide builders. They are kept in fields so the delayed dismiss
     * callbacks can remove the guide they belong to.
     */
    private Controller partyGuide, liveGuide;

    /**
     * Running tab indicator animation. moveIndicator cancels it before starting a new one, so two
     * animations never fight over translationX.
     */
    private ValueAnimator indicatorAnimator;
    /**
     * Shared throttle in uptime milliseconds. It is used by the update popup (3000 ms gap), the
     * host audit notice (4000 ms) and the party guide check in setupPages (5000 ms), so one popup
     * also delays the others.
     */
    private long lastPopupTime;
    /**
     * Host recommendation dialog. showHostRecommend checks it so only one is shown at a time, and
     * onDestroy dismisses it.
     */
    private HostRecommendDialog recommendWindow;

    /**
     * Receiver for wired headset plug events, registered in onCreate and unregistered in
     * onDestroy.
     */
    private HeadsetReceiver headsetReceiver;

    /**
     * Drives the invite heartbeat. Each message fetches an invite unless one is showing, then
     * schedules the next message. The first message is posted by onCreate after a random delay
     * between the first-invite bounds, and later ones between the interval bounds. If
     * shouldStartHeartbeat becomes false the chain stops because nothing reschedules;
     * showInviteDialog removes the pending message and onInviteDismissed starts a new one.
     */
    @SuppressLint("HandlerLeak")
    private Handler inviteHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (shouldStartHeartbeat()) {

                //请求接口
                if (!HomeActivity.inviteShowing) {
                    requestInviteRecommend();
                }

                // Bounds are stored as longs in prefs and are in seconds. For example, min 30 and
                // max 60 give RandomUtils.nextInt(30, 60) seconds, multiplied by 1000 for the
                // millisecond delay.
                int min = (int) AppPrefs.getInstance().getLiveVideoInviteIntervalMin();
                int max = (int) AppPrefs.getInstance().getLiveVideoInviteIntervalMax();
                // The next check is scheduled even when this one made a request. The fetched
                // invite arrives asynchronously, and when it is shown the dialog cancels this
                // pending message.
                HomeActivity.this.inviteHandler.sendEmptyMessageDelayed(0, RandomUtils.nextInt(min, max) * 1000);
            }
        }
    };

    /**
     * Slides the tab bar down by its own height to hide it and back to 0 to show it. Translation
     * moves the bar without changing the layout of the pager constrained to it. It is used by the
     * EVENT_HIDE_NAVIGATION and EVENT_SHOW_NAVIGATION events.
     */
    private void setBottomBarVisible(boolean visible) {
        int targetY = visible ? 0 : binding.tabLayout.getHeight();
        binding.tabLayout.animate().translationY(targetY).setInterpolator(new LinearInterpolator());
    }

    /**
     * Subscriptions are kept in fields so the error handlers and onDestroy can dispose them.
     * fetchPayNotify and fetchAdConfig do not keep theirs.
     */
    Disposable countryDisposable, openAppDisposable, balanceDisposable, versionDisposable, inviteRecommendDisposable, auditDisposable;

    /**
     * Connectivity receiver. It is only created on Android 7.0 and later, so onDestroy null-checks
     * it before unregistering.
     */
    private BroadcastReceiver netStatusReceiver;
    /**
     * Handles taps relayed from notifications via the app's own broadcast action. It is registered
     * at the end of initImAndListeners.
     */
    private BroadcastReceiver clickReceiver;

    /**
     * IM listeners are held in fields so onDestroy can remove exactly the instances that were
     * added.
     */
    private MediaCallListener mediaCallListener;
    private LiveVideoListener liveVideoListener;
    private NotifyListener notifyListener;

    private ChatListener chatListener;
    private CmdListener giftListener;
    private StatusListener statusListener;
    /**
     * Interstitial listener. It is assigned only when an ad had to be loaded, and removed on close
     * or in onDestroy.
     */
    private AdManager.AdListener adListener;
    /**
     * In-flight guard for fetchAdConfig. Both result callbacks reset it, so a later
     * EVENT_FETCH_AD_CONFIG can request again.
     */
    private boolean adConfigLoading;

    /**
     * Popups that can be postponed by the splash banner and replayed when it returns.
     */
    private enum DelayedInfo {
        DailySign, LimitedGems
    }

    /**
     * Loads the ad config off the main thread and handles the result on it. Every request carries
     * a fresh random UUID and the current time, as the other API calls in this screen do. Calls
     * made while a request is pending are dropped.
     */
    @SuppressLint("CheckResult")
    private void fetchAdConfig() {
        if (adConfigLoading)
            return;

        adConfigLoading = true;
        ApiFactory.getService().requestAdConfig(UUID.randomUUID().toString(), System.currentTimeMillis())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onAdConfigSuccess(response),
                        throwable -> onAdConfigError(throwable));
    }

    /**
     * Stores the config in prefs for loadInterstitialAd and logs result "1". The analytics call
     * sits in its own try so a tracking failure cannot escape into the Rx error path after the
     * config is saved.
     */
    private void onAdConfigSuccess(ApiResponse response) throws Exception {
        adConfigLoading = false;
        AppPrefs.getInstance().setAdConfig((AdConfig) response.getData());
        try {
            Map<String, Object> params = new HashMap<>();
            params.put("result", "1");
            Analytics.getInstance().trackEventJson("ad_config_result", new JSONObject(params));
        } catch (Exception e) {
            LogUtils.logException(e);
        }
    }

    /**
     * Clears the in-flight flag so a later request can run, and logs result "0". Prefs keep
     * whatever ad config was stored before.
     */
    private void onAdConfigError(Throwable throwable) throws Exception {
        adConfigLoading = false;
        try {
            Map<String, Object> params = new HashMap<>();
            params.put("result", "0");
            Analytics.getInstance().trackEventJson("ad_config_result", new JSONObject(params));
        } catch (Exception e) {
            LogUtils.logException(e);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    protected void initData() {

    }

    /**
     * Builds the screen in a fixed order. The start tab is chosen first, then the receivers and
     * the initial pages, then the IM login and listeners, and only then the network requests whose
     * results rebuild the pages or show dialogs. The listeners and receivers registered here are
     * all released in onDestroy.
     */
    @Override
    protected void initViews() {
        // Re-arms the suggested-update dialog on every creation. Cancelling it or leaving the
        // screen while it shows turns it off only until the next creation.
        AppPrefs.getInstance().setShowUpdateDialog(true);
        // A start type of 1, set by newIntent, selects the second page. setupPages re-reads the
        // same extra so a rebuild keeps that choice.
        if (getIntent().getIntExtra("startType", 0) == 1) {
            currentTab = 1;
        }

        // Returning true consumes the touch, so the overlay view blocks the views beneath it only
        // while the message fragment asks for that.
        binding.touchView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return isMessagePageActive();
            }
        });

        registerDynamicReceiver();

        // Forced build without config. fetchBlockConfig later rebuilds again, marking config as
        // loaded on success.
        setupPages(true, false);

        initImAndListeners();
        initStatusBar();

        LogUtils.d("keyUserInfo : ", AppPrefs.getInstance().getUserInfo().toString());

        handleNotifyIntent();
        initRingPlayer();
        // Preloading runs off the main thread so it does not delay the first frame.
        ScreenUtils.runAsync(() -> PreloadManager.getInstance().preload());

        // Banner type for this screen. Its visibility is controlled by showLimitedGemsOffer and
        // the page listeners.
        binding.bannerView.setType(1001);
        // Ban check, launch event, version check (which chains into the block config), system
        // notifications and pending pay notifications all start here and finish asynchronously.
        openApp();
        trackLaunchEvent();
        checkAppVersion();
        SysNotifyManager.getInstance().fetch();
        fetchPayNotify();
    }

    /**
     * Logs the home launch with the stored attribution user type so launches can be split by
     * acquisition type.
     */
    private void trackLaunchEvent() {
        Map<String, Object> params = new HashMap<>();
        params.put("af_user_type", AppPrefs.getInstance().getAfUserType());
        AnalyticsManager.getInstance().logEventWithParams("launch_home_page", params);
    }

    /**
     * Switches to the message page and selects one of its inner tabs (onNewIntent passes 0 for
     * chat and 1 for likes). It relies on the message tab's tag, which setupPages sets; before
     * that the tag is null and nothing happens. It runs only for MessageFragment entries.
     */
    public void openChatTab(int tab) {
        if (fragments != null && fragments.size() > 0) {
            for (Fragment fragment : fragments) {
                if (fragment instanceof MessageFragment) {
                    Object tag = binding.tabMessage.getTag();
                    if (tag != null) {

                        // The tag holds the page index of the message tab: 3 in the five-page
                        // layout and 1 in the three-page one.
                        currentTab = (int) tag;
                        refreshTabs();
                        ((MessageFragment) fragment).selectTab(tab);
                    }
                }
            }
        }
    }

    /**
     * True when a chat screen is on top, or when the message fragment reports its list as visible.
     * The foreground chat listener uses it to skip the in-app alert when the user is already
     * looking at messages. Only the first MessageFragment found is asked.
     */
    public boolean isInChatOrMessagePage() {
        if (ActivityStack.getInstance().getTopActivity() instanceof IMChatActivity) {
            return true;
        }

        if (fragments != null && fragments.size() > 0) {
            for (Fragment fragment : fragments) {
                if (fragment instanceof MessageFragment) {
                    return ((MessageFragment) fragment).isListVisible();
                }
            }
        }
        return false;
    }

    /**
     * Runs the daily sign check and then nudges VIP users of type 1 whose gems fall short of the
     * call minimum. With 0 gems it opens the pay screen. With at least 1 but fewer than
     * callMinGems, it opens PayActivity2 or a buy dialog depending on the pay style. For example,
     * with callMinGems 60, a balance of 20 gets the prompt and a balance of 60 gets nothing. While
     * the splash banner is up, the whole check is postponed.
     */
    @SuppressLint("CheckResult")
    private void checkInsufficientGems() {
        // Deferred as DailySign, so onActivityResult replays this method, including the sign
        // check, when the splash returns.
        if (hasSplashBanner()) {
            delayedInfos.add(DelayedInfo.DailySign);
            return;
        }

        SignManager.getInstance().check();

        UserInfo userInfo = AppPrefs.getInstance().getUserInfo();

        if (userInfo.getUserType() == 1 && userInfo.getVip() == 1) {

            if (userInfo.getGems() == 0) {
                PayActivity.start(this, "");
            } else if (userInfo.getGems() >= 1 && userInfo.getGems() < AppPrefs.getInstance().getConfigInfo().getCallMinGems()) {//会员 钻石不足

                // Pay style 1 goes straight to the alternate pay screen. Any other value shows the
                // in-place dialog and logs its display.
                if (AppPrefs.getInstance().getPayStyle() == 1L) {

                    PayActivity2.start(this);
                } else {
                    RewardCoinDialog dialog = RewardCoinDialog.newInstanceWithClose(getSupportFragmentManager(),
                            true, true, ResUtils.getString(R.string.not_enough_gems),
                            ResUtils.getString(R.string.insufficient_gems), getString(R.string.got_it),
                            getString(R.string.buy_now), true);
                    dialog.setOkListener(view -> onInsufficientBuy(dialog, view));
                    // Cancel and close are logged the same way, as action "close". Only the OK
                    // button leads to a purchase.
                    dialog.setCancelListener(view -> {
                        HashMap<String, String> params = new HashMap<>();
                        params.put("action", "close");
                        MobclickAgent.onEvent(SocialApplication.getAppContext(), "insufficient_popup_action", params);
                        dialog.dismiss();
                    });
                    dialog.setCloseListener(view -> {
                        HashMap<String, String> params = new HashMap<>();
                        params.put("action", "close");
                        MobclickAgent.onEvent(SocialApplication.getAppContext(), "insufficient_popup_action", params);
                        dialog.dismiss();
                    });
                    dialog.showAsDialog();
                    MobclickAgent.onEvent(SocialApplication.getAppContext(), "insufficient_popup_show");
                }
            }
        }
    }

    /**
     * Logs the "buy" action and stores gems channel 6 before opening the pay screen.
     * reportGemsPurchase later reads the stored channel, so a purchase that follows is attributed
     * to this popup.
     */
    private void onInsufficientBuy(RewardCoinDialog dialog, View view) {
        HashMap<String, String> params = new HashMap<>();
        params.put("action", "buy");
        MobclickAgent.onEvent(SocialApplication.getAppContext(), "insufficient_popup_action", params);

        AppPrefs.getInstance().setGemsChannel(6);
        dialog.dismiss();
        PayActivity.start(this, "");
    }

    /**
     * When the limited offer is active, it updates the bottom banner for the current page,
     * refreshes the offer and opens the offer screen if the manager says it should show. It starts
     * the activity with the application context, not this activity. It is deferred as LimitedGems
     * while the splash banner is up.
     */
    private void showLimitedGemsOffer() {
        if (hasSplashBanner()) {
            delayedInfos.add(DelayedInfo.LimitedGems);
            return;
        }

        if (LimitedOfferManager.getInstance().isActive()) {
            int page = currentPage;
            // The first page is left untouched here. Elsewhere the banner is visible only on pages
            // other than the first, the message page and the live page, which matches the
            // left-to-right rule in onPageSelected.
            if (page > 0) {
                Fragment fragment = fragments.get(page);
                if (!(fragment instanceof MessageFragment) && !(fragment instanceof HomeLiveFragment)) {
                    binding.bannerView.setVisibility(View.VISIBLE);
                } else {
                    binding.bannerView.setVisibility(View.GONE);
                }
            }

            LimitedOfferManager.getInstance().refresh();
            if (LimitedOfferManager.getInstance().shouldShow()) {
                EventTracker.getInstance().track("gems_limit_gems");
                LimitedGemsActivity.start(SocialApplication.getAppContext(), "");
            }
        }
    }

    /**
     * Shows the home interstitial unless ads are disabled, the user is VIP, or the configured
     * interstitial rate is 0. A ready ad is shown at once. Otherwise a listener is registered and
     * a load starts; the listener runs the same three checks again when the load finishes, because
     * VIP status or config may change while loading, and it removes itself when the ad closes.
     */
    private void loadInterstitialAd() {
        if (AdManager.isDisabled()) {
            return;
        }
        if (AppPrefs.getInstance().getUserInfo().getVip() == 1) {
            return;
        }
        if (AppPrefs.getInstance().getAdConfig().getInterRate() == 0L) {
            return;
        }

        if (AdManager.getInstance(this).isReady(AdPlacement.HOME_INTERSTITIAL)) {
            AdManager.getInstance(this).show(AdPlacement.HOME_INTERSTITIAL);
        } else {
            adListener = new AdManager.AdListener() {
                @Override
                public void onClosed(boolean closed) {
                    super.onClosed(closed);
                    // Removing the stored field instance keeps the manager from holding this
                    // listener, and with it the activity, after the ad is gone.
                    AdManager.getInstance(HomeActivity.this).removeListener(AdPlacement.HOME_INTERSTITIAL, HomeActivity.this.adListener);
                }

                @Override
                public void onLoaded(boolean success) {
                    super.onLoaded(success);
                    if (AdManager.isDisabled()) {
                        return;
                    }
                    if (AppPrefs.getInstance().getUserInfo().getVip() == 1) {
                        return;
                    }
                    if (AppPrefs.getInstance().getAdConfig().getInterRate() == 0L) {
                        return;
                    }
                    if (success) {
                        AdManager.getInstance(HomeActivity.this).show(AdPlacement.HOME_INTERSTITIAL);
                    }
                }
            };
            AdManager.getInstance(this).addListener(AdPlacement.HOME_INTERSTITIAL, adListener);
            AdManager.getInstance(this).load(AdPlacement.HOME_INTERSTITIAL);
        }
    }

    /**
     * OK handler of the host audit notice. Audit status 10 reopens photo registration. Status 12
     * goes to the first-name step when the auth type is "1" and to photo registration otherwise.
     * Any other status just closes the dialog.
     */
    private void onRegisterGuideClick(View view) {
        int status = AppPrefs.getInstance().getUserInfo().getAuditStatus();
        switch (status) {
            case 10:
                RegisterPhotosActivity.start(this, 2);
                break;

            case 12:
                if ("1".equals(AppPrefs.getInstance().getUserInfo().getAuthType())) {
                    RegisterFirstNameActivity.start(this, 1);
                } else {
                    RegisterPhotosActivity.start(this, 2);
                }
                break;
        }
        tipDialog.dismiss();
    }

    /**
     * Shows the host audit notice prepared by the EVENT_UPDATE_HOME_BOTTOM_BTN event, and does
     * nothing when it is empty. The OK button routes through onRegisterGuideClick.
     */
    private void showHostNotice(String notice) {
        if (TextUtils.isEmpty(notice)) {
            return;
        }

        // The dialog is only non-cancelable for a type 6 user whose audit status is 11. For
        // example, type 6 with status 10 can dismiss it, while type 6 with status 11 must use the
        // button.
        boolean cancelable = AppPrefs.getInstance().getUserInfo().getUserType() != 6
                || AppPrefs.getInstance().getUserInfo().getAuditStatus() != 11;
        tipDialog = TwoButtonDialog.newInstance(getSupportFragmentManager(), false, true, "", notice,
                getString(2131886213), "", false, false, cancelable);
        tipDialog.showAsDialog();
        tipDialog.setOkListener(view -> onRegisterGuideClick(view));
    }

    /**
     * Full-screen mode is on only while the live tab is selected, so live content can use the
     * whole screen.
     */
    private void updateNavigationBar(boolean navigationHidden) {
        if (navigationHidden) {
            setFullScreenMode(true);
        } else {
            setFullScreenMode(false);
        }
    }

    /**
     * Tab views carry their page index as tag, set in setupPages, so a click maps straight to a
     * page.
     */
    private void onTabClicked(View view) {
        currentTab = (int) view.getTag();
        refreshTabs();
    }

    /**
     * Fetches version info with the user id and installed version code. Both the result and the
     * error path continue into fetchBlockConfig, so the pages are rebuilt with config whether or
     * not the version check succeeds.
     */
    @SuppressLint("CheckResult")
    private void checkAppVersion() {
        versionDisposable = ApiFactory.getService().versionInfo(AppPrefs.getInstance().getUserInfo().getUserId(),
                String.valueOf(ScreenUtils.getVersionCode(this)),
                UUID.randomUUID().toString(),
                System.currentTimeMillis()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onVersionInfo(response),
                        throwable -> onVersionError(throwable));
    }

    /**
     * On code 200 it stores the tag list and compares the server version name with the installed
     * one, showing the update popup when compareVersion returns a positive value. A missing
     * version name skips the comparison.
     */
    private void onVersionInfo(ApiResponse response) throws Exception {
        if (response.getCode() == 200) {
            List<AppVersionBean.TagInfo> mTagInfos = ((AppVersionBean) response.getData()).getTagList();
            AppPrefs.getInstance().setTagsList(mTagInfos);

            AppVersionBean.VersionInfo versionInfo = ((AppVersionBean) response.getData()).getVersionInfo();
            if (versionInfo.getVersionName() != null) {
                if (AppUpdateUtils.compareVersion(versionInfo.getVersionName(), AppUpdateUtils.getVersionName(this)) > 0) {
                    showUpdatePopup(versionInfo);
                }
            }
        } else if (response.getCode() == 10002) {
            response.getCode();
        }

        // Runs for every response code, keeping the config load independent of the version result.
        fetchBlockConfig();
    }

    /**
     * The error path still loads the block config before releasing the version subscription.
     */
    private void onVersionError(Throwable throwable) throws Exception {
        fetchBlockConfig();
        throwable.printStackTrace();
        RxUtils.dispose(versionDisposable);
    }

    /**
     * Loads the app block config. On success it rebuilds the pages marked as config loaded,
     * uploads logs when the config's uploadLog is 1, and copies the server user properties into
     * Firebase Analytics. On failure it rebuilds without config and logs the failure. Both paths
     * force the rebuild, so the page layout always follows the latest config mode.
     */
    private void fetchBlockConfig() {
        ConfigLoader.getInstance().load(new ConfigLoader.Callback() {
            @Override
            public void onSuccess(AppConfig config) {
                HomeActivity.this.setupPages(true, true);
                if (config.getUploadLog() == 1) {
                    AdLogger.i("log", "\u5f00\u59cb\u4e0a\u4f20\u65e5\u5fd7...");
                    LogUploader.getInstance().upload();
                }
                HomeActivity.this.logFirebaseUserProps(config.getUserProperties());
            }

            @Override
            public void onError() {
                HomeActivity.this.setupPages(true, false);
                MobclickAgent.onEvent(HomeActivity.this, "block_config_failed");
            }
        });
    }

    /**
     * Shows the update dialog at most once per instance and not within 3000 ms of another
     * throttled popup. Update type 1 is the forced flow, whose OK button opens the update without
     * dismissing, so the dialog stays after returning. Any other type is a suggested update, shown
     * only while the prefs flag allows it; cancel dismisses it and clears that flag.
     */
    private void showUpdatePopup(AppVersionBean.VersionInfo versionInfo) {
        if (canShowPopup) {
            canShowPopup = false;

            if (versionInfo.getUpdateType() == 1) {//forced upgrade

                long now = SystemClock.uptimeMillis();

                if (now - lastPopupTime > 3000L) {
                    lastPopupTime = now;

                    RewardCoinDialog dialog = RewardCoinDialog.newInstance(getSupportFragmentManager(), false, true, getString(R.string.app_new_version_title), versionInfo.getContent(),
                            getString(R.string.app_new_version_upgrade), getString(R.string.cancel));
                    dialog.showAsDialog();
                    dialog.setOkListener(view -> onUpdateClick(versionInfo, view));
                }

            } else {//suggested upgrade

                long now = SystemClock.uptimeMillis();

                if (now - lastPopupTime > 3000L) {
                    lastPopupTime = now;

                    if (AppPrefs.getInstance().isShowUpdateDialog()) {
                        RewardCoinDialog dialog = RewardCoinDialog.newInstance(getSupportFragmentManager(), true, false, getString(R.string.app_new_version_title), versionInfo.getContent(),
                                getString(R.string.app_new_version_upgrade), getString(R.string.cancel));
                        // Kept so onPause can clear the show flag if the user leaves while this
                        // dialog is visible.
                        pendingDialog = dialog;
                        dialog.showAsDialog();
                        dialog.setOkListener(view -> onUpdateConfirm(versionInfo, dialog, view));
                        dialog.setCancelListener(view -> {
                            dialog.dismiss();
                            AppPrefs.getInstance().setShowUpdateDialog(false);
                        });
                    }
                }
            }
        }
    }

    /**
     * Opens the update link and dismisses, used only for the suggested update.
     */
    private void onUpdateConfirm(AppVersionBean.VersionInfo versionInfo, RewardCoinDialog dialog, View view) {
        AppUpdateUtils.openUpdate(this, versionInfo.getUrl());
        dialog.dismiss();
    }

    /**
     * Forced-update OK handler. It opens the update link but leaves the dialog up.
     */
    private void onUpdateClick(AppVersionBean.VersionInfo versionInfo, View view) {
        AppUpdateUtils.openUpdate(this, versionInfo.getUrl());
    }

    /**
     * Fetches payment notifications stored on the server and passes each to handlePurchase, which
     * skips orders already processed. Errors are only printed.
     */
    private void fetchPayNotify() {
        ApiFactory.getService().getPayNotify(UUID.randomUUID().toString(), System.currentTimeMillis())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onPayNotifyResult(response),
                        throwable -> throwable.printStackTrace());
    }

    /**
     * The data is treated as a list of PayNotify. A null response, null data or an empty list does
     * nothing.
     */
    private void onPayNotifyResult(ApiResponse response) throws Exception {
        if (response != null && response.getData() != null && ((ArrayList) response.getData()).size() > 0) {
            for (PayNotify info : (ArrayList<PayNotify>) response.getData()) {
                handlePurchase(info);
            }
        }
    }

    /**
     * Reports one payment notification once per order id, whether it arrived through
     * fetchPayNotify or the push listener. It logs a generic purchase event, then a VIP or GEM
     * event by type and an activity event when timeLimit is 1. It then records the order id and
     * asks the server to delete the notification.
     */
    private void handlePurchase(PayNotify notifyInfo) {
        if (notifyInfo == null) {
            return;
        }

        // Order ids already stored in prefs are skipped, so a notification delivered both by push
        // and by the fetch is counted once.
        if (AppPrefs.getInstance().isInPayNotify(notifyInfo.orderId)) {
            return;
        } else {
            Map<String, Object> params = new HashMap<>();
            params.put("type", notifyInfo.getType());
            params.put("channel", notifyInfo.getChannel());
            params.put("value", notifyInfo.amount);
            params.put("currency", notifyInfo.productCurrency);
            params.put("content_id", notifyInfo.productId);
            params.put("order_id", notifyInfo.orderId);
            FirebaseTracker.getInstance().logEventWithParams("purchase", params);

            //vip支付回调
            if (notifyInfo.getType().equals("VIP")) {
                FirebaseTracker.getInstance().logEventWithParams("purchase_success_type_vip", params);

                try {
                    Map<String, Object> payParams = new HashMap<>();
                    payParams.put("type", notifyInfo.getType());
                    payParams.put("channel", notifyInfo.getChannel());
                    payParams.put("value", notifyInfo.amount);
                    payParams.put("currency", notifyInfo.productCurrency);
                    payParams.put("content_id", notifyInfo.productId);
                    payParams.put("order_id", notifyInfo.orderId);

                    Analytics.getInstance().trackEventJson("purchase_success_type_vip", new JSONObject(payParams));
                } catch (Exception e) {
                    LogUtils.logException(e);
                }
            }

            //钻石支付回调
            if (notifyInfo.getType().equals("GEM")) {
                FirebaseTracker.getInstance().logEventWithParams("purchase_success_type_gems", params);

                try {
                    Map<String, Object> payParams = new HashMap<>();
                    payParams.put("type", notifyInfo.getType());
                    payParams.put("channel", notifyInfo.getChannel());
                    payParams.put("value", notifyInfo.amount);
                    payParams.put("currency", notifyInfo.productCurrency);
                    payParams.put("content_id", notifyInfo.productId);
                    payParams.put("order_id", notifyInfo.orderId);

                    Analytics.getInstance().trackEventJson("purchase_success_type_gems", new JSONObject(payParams));
                } catch (Exception e) {
                    LogUtils.logException(e);
                }
            }

            //活动支付回调
            if (notifyInfo.timeLimit == 1) {
                Map<String, Object> payParams = new HashMap<>();
                payParams.put("type", "GEM_ACTIVITY");
                payParams.put("channel", notifyInfo.getChannel());
                payParams.put("value", notifyInfo.amount);
                payParams.put("currency", notifyInfo.productCurrency);
                payParams.put("content_id", notifyInfo.productId);
                payParams.put("order_id", notifyInfo.orderId);

                FirebaseTracker.getInstance().logEventWithParams("purchase_success_type_activity", payParams);
            }

            // The order id is stored locally before the server delete, so even if the delete fails
            // and the notification comes back, it is ignored.
            AppPrefs.getInstance().addPayNotify(notifyInfo.orderId);
            ApiFactory.getService().deletePayNotify(notifyInfo.orderId, UUID.randomUUID().toString(), System.currentTimeMillis())
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                    }, throwable -> throwable.printStackTrace());
        }
    }

    /**
     * Decides whether the full-screen touch overlay swallows touches. It asks the first
     * MessageFragment found and returns false when there is none.
     */
    private boolean isMessagePageActive() {
        if (fragments != null && fragments.size() > 0) {
            for (Fragment fragment : fragments) {
                if (fragment instanceof MessageFragment) {
                    return ((MessageFragment) fragment).shouldInterceptTouch();
                }
            }
        }
        return false;
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
    }

    /**
     * Routes results by request code. 99 is the overlay-window permission: the floating audio view
     * is shown when granted and hidden otherwise, with the outcome stored in the float state. 2000
     * is the splash banner returning, which replays any deferred popups. 101 is handled separately
     * and only announces heart-beat permission over EventBus.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //系统悬浮窗
        if (requestCode == 99) {
            if (FloatWindowManager.getInstance().hasPermission(this)) {
                LogUtils.d("float -->", "成功");

                MobclickAgent.onEvent(SocialApplication.getAppContext(), "room_close_keep_right_succ");

                AudioRoomFloatState.getInstance().setPermissionGranted(true);
                //展示视图
                FloatWindowManager.getInstance().show(this);

            } else {
                MobclickAgent.onEvent(SocialApplication.getAppContext(), "room_close_keep_right_fail");

                LogUtils.d("float -->", "失败");
                AudioRoomFloatState.getInstance().setPermissionGranted(false);
                FloatWindowManager.getInstance().hide();
            }
        } else if (requestCode == 2000) {
            // The banner must be cleared first, because both replayed methods check
            // hasSplashBanner and would otherwise postpone themselves again.
            clearSplashBanner();
            if (delayedInfos.contains(DelayedInfo.DailySign)) {
                checkInsufficientGems();
            }
            if (delayedInfos.contains(DelayedInfo.LimitedGems)) {
                showLimitedGemsOffer();
            }
        }

        if (requestCode == 101) {
            EventBus.getDefault().post("HEART_BEAT_PERMISSION");
        }

    }

    /**
     * TextUtils.isEmpty also treats null as empty, which matters because getStringExtra returns
     * null when the extra is absent.
     */
    private boolean hasSplashBanner() {
        return !TextUtils.isEmpty(splashBanner);
    }

    @Override
    protected boolean registerEventBus() {
        return true;
    }

    private void clearSplashBanner() {
        splashBanner = "";
    }

    /**
     * Prepares state that does not depend on the views: it captures snapshots, opens the splash
     * banner, decides on the rating dialog, clears old video cache, schedules the first invite,
     * registers the headset receiver and checks the optional popups. It ends with reporting and
     * the interstitial.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Captured before super.onCreate, so the reference values for reportVipStatus and
        // reportGemsPurchase exist before any page setup reports against them.
        wasVip = AppPrefs.getInstance().getUserInfo().getVip() == 1;
        lastGemCount = AppPrefs.getInstance().getUserInfo().getGems();
        super.onCreate(savedInstanceState);
        // Attaches this activity to the ad manager so later ad shows have a host activity.
        AdManager.getInstance(this).attach(this);

        FirebaseConfig.getInstance().init();
        AppPrefs.getInstance().resetDailyAdCounters();

        if (getIntent() != null) {
            splashBanner = getIntent().getStringExtra("splashBanner");
        }

        if (hasSplashBanner()) {
            // Request code 2000 is what onActivityResult matches to know the banner has closed.
            startActivityForResult(new Intent(this, SplashBannerActivity.class), 2000);
        }

        LogUtils.d("show star :", "rate : " + AppPrefs.getInstance().getShowRate() + "--- rate vip --- " + AppPrefs.getInstance().getShowRateVip() + "--Boolean --" + AppPrefs.getInstance().isRatingDone());

        // Either flag at 1 shows the rating dialog unless the user already rated, then both flags
        // move to 2 so this branch is not reached again. Otherwise showRate is incremented. For
        // example, 0 becomes 1 at this launch and the dialog appears at the next launch; from 2
        // the count keeps rising and never returns to 1.
        if (AppPrefs.getInstance().getShowRate() == 1 || AppPrefs.getInstance().getShowRateVip() == 1) {
            if (!AppPrefs.getInstance().isRatingDone()) {
                ratingDialog = RatingDialog.newInstance(getSupportFragmentManager());
                ratingDialog.showAsDialog();

                ratingDialog.setOkListener(view -> onStarGuideClick(view));
                // Remembers that the VIP variant triggered this rating prompt.
                if (AppPrefs.getInstance().getShowRateVip() == 1) {
                    AppPrefs.getInstance().setShowRateVipBoolean(true);
                }
            }

            AppPrefs.getInstance().setShowRate(2);
            AppPrefs.getInstance().setShowRateVip(2);

        } else {
            int rate = AppPrefs.getInstance().getShowRate();
            AppPrefs.getInstance().setShowRate(++rate);
        }

        // Logs whether notifications are enabled, as "notification_on" or "notification_off", on
        // every creation.
        boolean enabled = NotificationManagerCompat.from(this).areNotificationsEnabled();

        LogUtils.logFlag("notification is true", enabled);

        if (enabled) {
            MobclickAgent.onEvent(this, "notification_on");
        } else {
            MobclickAgent.onEvent(this, "notification_off");
        }

        // Deletes preloaded call videos older than 30 minutes.
        clearExpiredCache();

        // Float window state 1 means the floating window is up. It is hidden and moved to state 2
        // on entering the home screen.
        if (SocialApplication.floatWindowState == 1) {
            FloatWindowManager.getInstance().hide();
            SocialApplication.floatWindowState = 2;
        }


        AudioRoomFloatState.getInstance().reset();

        // The first invite uses its own delay bounds, in seconds, separate from the interval used
        // between later invites.
        int min = (int) AppPrefs.getInstance().getLiveVideoInviteFirstMin();
        int max = (int) AppPrefs.getInstance().getLiveVideoInviteFirstMax();
        if (shouldStartHeartbeat()) {
            inviteHandler.sendEmptyMessageDelayed(0, RandomUtils.nextInt(min, max) * 1000);
        }

        // Only the wired headset plug action is added, so the receiver switches the speaker when a
        // headset is plugged in or out.
        IntentFilter filter = new IntentFilter();

        headsetReceiver = new HeadsetReceiver();

        filter.addAction(Intent.ACTION_HEADSET_PLUG);

        registerReceiver(headsetReceiver, filter);

        // The daily check runs only with the daily task switch on, after the start guide, and on
        // the first launch of a new day.
        if (AppPrefs.getInstance().getDailyTaskSwitch() == 1 && AppPrefs.getInstance().isStartGuid() && AppPrefs.getInstance().isNewDay()) {
            checkInsufficientGems();
        }

        // The guide dialog is offered when any of the four runtime permissions or the overlay
        // permission is missing, and only while the prefs flag allows it.
        if (AppPrefs.getInstance().isShowPermissionDialog()) {
            if (!AndPermission.hasPermissions(this, Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    || !FloatWindowManager.getInstance().hasPermission(this)) {
                PermissionGuideDialog.newInstance(getSupportFragmentManager()).showAsDialog();
            }
        }

        // Because && binds tighter than ||, this reads as (VIP non-type-5 user who saw the party
        // guide, or a pending recommendation) and (type 1 user who saw the live guide, or any type
        // 3 user). For example, a type 3 user with a pending recommendation gets the dialog even
        // without the guides.
        if (((AppPrefs.getInstance().getUserInfo().getUserType() != 5
                && AppPrefs.getInstance().getUserInfo().getVip() == 1 && AppPrefs.getInstance().isShowGuidHomeGirl())
                || AppPrefs.getInstance().isHostRecommendPending())
                && (AppPrefs.getInstance().isShowGuidHomeLive() && (AppPrefs.getInstance().getUserInfo().getUserType() == 1)
                || AppPrefs.getInstance().getUserInfo().getUserType() == 3)) {
            showHostRecommend();
        }

        // Reporting runs after the rating and popup checks; the interstitial is attempted last.
        reportUserInfo();
        reportUserProperties();
        loadInterstitialAd();
    }

    /**
     * Requests the top hosts and shows a dialog with the first two. Fewer than two hosts, or a
     * failed request, shows nothing. A dialog already on screen blocks a second one.
     */
    private void showHostRecommend() {
        if (recommendWindow != null && recommendWindow.isShowing()) {
            return;
        }

        HostRecommendManager.getInstance().request(new HostRecommendManager.Callback() {
            @Override
            public void onSuccess(ArrayList<HostInfo> topList) {
                if (topList.size() >= 2) {
                    List<HostInfo> subList = topList.subList(0, 2);
                    // Copied into a new list because subList is only a view backed by topList.
                    ArrayList<HostInfo> items = new ArrayList<>(subList);
                    recommendWindow = HostRecommendDialog.newInstance(getSupportFragmentManager(), items);
                    recommendWindow.showAsDialog();

                    MobclickAgent.onEvent(HomeActivity.this, "host_recommened_window_show");
                    AnalyticsManager.getInstance().logEvent("host_recommened_window_show");
                }
            }

            @Override
            public void onFailure(int code) {

            }
        });
    }

    /**
     * Walks the video files recorded by onVideoPreload and deletes each cached file older than 30
     * minutes (1,800,000 ms). Entries without a path are skipped, and a failed delete is printed
     * and does not stop the loop.
     */
    private void clearExpiredCache() {
        ArrayList<VideoFileInfo> videoFiles = AppPrefs.getInstance().getLocationVideoFileList();

        if (videoFiles == null || videoFiles.size() == 0) {
            return;
        }

        for (int i = 0; i < videoFiles.size(); i++) {
            VideoFileInfo info = videoFiles.get(i);
            String path = info.getPath();
            long time = info.getTime();

            if (TextUtils.isEmpty(path)) {
                continue;
            }

            // Read per entry, so a long loop compares each file against the time it is reached.
            long now = System.currentTimeMillis();

            if (now - time > 30 * 60 * 1000) {//超过30分钟 删除缓存
                try {
                    VideoCacheUtils.delete(path);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Refreshes the stored country list. It runs on every onResume and after a successful payment,
     * and it only overwrites prefs when the server returns a non-empty list, so a bad response
     * keeps the previous list.
     */
    @SuppressLint("CheckResult")
    private void loadCountryList() {
        String token = UUID.randomUUID().toString();
        long timestamp = System.currentTimeMillis();

        countryDisposable = ApiFactory.getService().getCountryList(token, timestamp)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    ArrayList<CountryInfo> countryList = response.getData();
                    if (countryList != null && countryList.size() > 0) {
                        AppPrefs.getInstance().setCountryList(countryList);
                    }
                }, throwable -> onCountryError(throwable));
    }

    /**
     * The error ends the stream; disposing only releases the held reference.
     */
    private void onCountryError(Throwable throwable) throws Exception {
        RxUtils.dispose(countryDisposable);
    }

    /**
     * Code 10007 carries ban info. A ban code of 10000 or more shows the notice with the plain
     * confirm button. A lower code shows the banned-confirm button and a different third flag.
     * Every button and close action opens the login screen. The attribution customer id is set for
     * any response code.
     */
    private void onOpenAppResult(ApiResponse response) throws Exception {
        if (response.getCode() == 10007) {

            if (((BanInfo) response.getData()).getCode() >= 10000) {
                NoticeDialog confirmDialog = NoticeDialog.newInstance(getSupportFragmentManager(),
                        true,
                        true, false,
                        ((BanInfo) response.getData()).getTitle(),
                        getString(R.string.confirm),
                        String.format(getString(R.string.banned_reason), String.valueOf(((BanInfo) response.getData()).getCode())) + String.format(getString(2131886537), getString(2131886685)),
                        getString(2131886454),
                        "",
                        true);

                confirmDialog.setOkListener(view -> openLoginPrimary(confirmDialog, view));
                confirmDialog.setCloseListener(view -> openLoginSecondary(confirmDialog, view));
                confirmDialog.showAsDialog();

            } else {
                NoticeDialog confirmDialog = NoticeDialog.newInstance(getSupportFragmentManager(),
                        true,
                        true, true,
                        ((BanInfo) response.getData()).getTitle(),
                        getString(R.string.confirm_banned),
                        String.format(getString(R.string.banned_reason), String.valueOf(((BanInfo) response.getData()).getCode())) + String.format(getString(2131886537), getString(2131886685)),
                        getString(2131886454),
                        "",
                        true);

                confirmDialog.setOkListener(view -> openLoginTertiary(confirmDialog, view));
                confirmDialog.setCloseListener(view -> openLoginQuaternary(confirmDialog, view));
                confirmDialog.showAsDialog();
            }
        }

        // Links attribution data to the stored user id after every open-app response, banned or
        // not.
        AppsFlyerLib.getInstance().setCustomerUserId(String.valueOf(AppPrefs.getInstance().getUserInfo().getUserId()));
    }

    /**
     * Each of these four handlers opens login in a new task and dismisses the ban notice. This
     * screen stays underneath.
     */
    private void openLoginPrimary(NoticeDialog confirmDialog, View view) {
        startActivity(new Intent(this, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        confirmDialog.dismiss();
    }

    private void openLoginSecondary(NoticeDialog confirmDialog, View view) {
        startActivity(new Intent(this, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        confirmDialog.dismiss();
    }

    private void openLoginTertiary(NoticeDialog confirmDialog, View view) {
        startActivity(new Intent(this, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        confirmDialog.dismiss();
    }

    private void openLoginQuaternary(NoticeDialog confirmDialog, View view) {
        startActivity(new Intent(this, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        confirmDialog.dismiss();
    }

    /**
     * Reports the app open for the current user. The response may trigger the ban notice in
     * onOpenAppResult.
     */
    private void openApp() {
        openAppDisposable = ApiFactory.getService().openApp(AppPrefs.getInstance().getUserInfo().getUserId(), UUID.randomUUID().toString(), System.currentTimeMillis())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onOpenAppResult(response),
                        throwable -> onOpenAppError(throwable));
    }

    /**
     * Account-removed notice shown on EVENT_SHOW_ONE_LINE_DIALOG. OK logs out through
     * onLogoutConfirm.
     */
    private void showOneLineDialog() {
        ConfirmDialog dialog = ConfirmDialog.newInstance(getSupportFragmentManager(), false, true, getString(R.string.account_removed),
                getString(R.string.ok), getString(R.string.account_removed_tip), getString(R.string.account_removed_title));
        dialog.showAsDialog();
        dialog.setOkListener(view -> onLogoutConfirm(dialog, view));
    }

    private void onOpenAppError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        RxUtils.dispose(openAppDisposable);
    }

    /**
     * The heartbeat runs only for non-type-5 users when the invite switch is 1, today's invite
     * count is below the daily limit and the config mode is 2. For example, with a limit of 3 and
     * 3 invites shown today it returns false, and the handler stops rescheduling until a later
     * creation.
     */
    private boolean shouldStartHeartbeat() {
        //是否支持心跳
        long supported = AppPrefs.getInstance().getLiveVideoInviteSwitch();
        //已经发出邀请次数
        long shown = AppPrefs.getInstance().getLiveVideoInviteToday();
        //最大限额
        long max = AppPrefs.getInstance().getLiveVideoInviteLimit();

        // The count compared here is raised by showInviteDialog each time an invite is actually
        // displayed, not each time one is requested.
        return AppPrefs.getInstance().getUserInfo().getUserType() != 5 &&
                supported == 1 && shown < max
                && AppPrefs.getInstance().getConfigInfo().getMode() == 2;
    }

    /**
     * Fills the stats agent with the user's country and id, then initialises the stats config with
     * device, attribution and locale data. The language falls back to "en" when the locale gives
     * an empty string.
     */
    private void reportUserInfo() {
        UserInfo userInfo = AppPrefs.getInstance().getUserInfo();

        if (userInfo != null) {
            StatsAgent.getInstance().setCountry(userInfo.getCountry());
            StatsAgent.getInstance().setUserId(userInfo.getUserId());
        }

        StatsConfig.getInstance().init(
                AppPrefs.getInstance().getDeviceId(),
                AppsFlyerLib.getInstance().getAppsFlyerUID(SocialApplication.getAppContext()),
                LocaleUtils.getLanguage().isEmpty() ? "en" : LocaleUtils.getLanguage(), "Joii",
                ScreenUtils.getVersionCode(SocialApplication.getAppContext()),
                "29.0.2", "com.zenvitix.live", "official",
                AppPrefs.getInstance().getAfUserType(),
                AppPrefs.getInstance().getInstallReferrer());
    }

    /**
     * Sets Firebase Analytics user properties for type 1 users only: VIP flag, and for VIPs
     * whether the balance is at least 100 gems (100 gives "1", 99 gives "0"). Super properties
     * with app id, country and a fixed version code are set for every user.
     */
    private void reportUserProperties() {
        UserInfo userInfo = AppPrefs.getInstance().getUserInfo();

        if (userInfo != null) {
            if (userInfo.getUserType() == 1) {
                if (userInfo.getVip() == 1) {
                    FirebaseAnalytics.getInstance(SocialApplication.getAppContext()).setUserProperty("user_vip", "1");
                    if (userInfo.getGems() >= 100) {
                        FirebaseAnalytics.getInstance(SocialApplication.getAppContext()).setUserProperty("user_vip_gems_100", "1");
                    } else {
                        FirebaseAnalytics.getInstance(SocialApplication.getAppContext()).setUserProperty("user_vip_gems_100", "0");
                    }
                } else {
                    FirebaseAnalytics.getInstance(SocialApplication.getAppContext()).setUserProperty("user_vip", "0");
                }
            }

            try {
                JSONObject object = new JSONObject();
                object.put("app_id", "com.zenvitix.live");
                object.put("country", userInfo.getCountry());
                object.put("app_version_code", 5);
                Analytics.getInstance().setSuperProperties(object);
            } catch (Exception e) {
                LogUtils.logException(e);
            }
        }
    }

    /**
     * Loads three sounds. Index 0 plays when a sent message is marked read, 1 on incoming chat and
     * 2 on a like. The same indices are stopped in onDestroy.
     */
    private void initRingPlayer() {
        ringPlayer = new RingPlayer();
        ringPlayer.init(this, new int[]{2131820569, 2131820568, 2131820567});
    }

    /**
     * Two independent reports. The first fires once per instance when the balance exceeds the
     * snapshot: for example, a snapshot of 10 and a balance of 110 log one purchase and move the
     * snapshot to 110. The second is a one-shot flag in prefs that is cleared after logging. It
     * runs on every setupPages call.
     */
    private void reportGemsPurchase() {
        if (!gemsReported) {
            if (AppPrefs.getInstance().getUserInfo().getGems() > lastGemCount) {
                try {
                    Map<String, Object> params = new HashMap<>();
                    params.put("user_id", AppPrefs.getInstance().getUserInfo().getUserId());
                    params.put("user_status_new", String.valueOf(AppPrefs.getInstance().getConfigInfo().getMode()));
                    params.put("gems_channel", String.valueOf(AppPrefs.getInstance().getGemsChannel()));
                    Analytics.getInstance().trackEventJson("buy_gems_success", new JSONObject(params));
                } catch (Exception e) {
                    LogUtils.logException(e);
                }

                lastGemCount = AppPrefs.getInstance().getUserInfo().getGems();
                gemsReported = true;
            }
        }

        if (AppPrefs.getInstance().isGemsReported()) {
            try {
                Map<String, Object> params = new HashMap<>();
                params.put("user_id", AppPrefs.getInstance().getUserInfo().getUserId());
                Analytics.getInstance().trackEventJson("gems_report", new JSONObject(params));
            } catch (Exception e) {
                LogUtils.logException(e);
            }
            AppPrefs.getInstance().setGemsReported(false);
        }
    }

    /**
     * Same pattern as the gems report: an in-session upgrade from non-VIP to VIP is logged once,
     * with the stored VIP channel, and a separate prefs flag is logged and cleared.
     */
    private void reportVipStatus() {
        if (!vipReported) {
            if (!wasVip && AppPrefs.getInstance().getUserInfo().getVip() == 1) {
                try {
                    Map<String, Object> params = new HashMap<>();
                    params.put("user_id", AppPrefs.getInstance().getUserInfo().getUserId());
                    params.put("user_status_new", String.valueOf(AppPrefs.getInstance().getConfigInfo().getMode()));
                    params.put("vip_channel", String.valueOf(AppPrefs.getInstance().getVipChannel()));
                    Analytics.getInstance().trackEventJson("become_vip_app_live", new JSONObject(params));
                } catch (Exception e) {
                    LogUtils.logException(e);
                }

                vipReported = true;
            }
        }

        if (AppPrefs.getInstance().isVipReported()) {
            try {
                Map<String, Object> params = new HashMap<>();
                params.put("user_id", AppPrefs.getInstance().getUserInfo().getUserId());
                Analytics.getInstance().trackEventJson("vip_report", new JSONObject(params));
            } catch (Exception e) {
                LogUtils.logException(e);
            }
            AppPrefs.getInstance().setVipReported(false);
        }
    }

    /**
     * Shows a fetched invite on whatever activity is on top, unless that is an audio room, a voice
     * or video call, or a live screen; then the invite is dropped and the heartbeat continues.
     * Showing one marks it as showing, cancels the pending heartbeat and counts it toward today's
     * limit. Dismissal restarts the heartbeat.
     */
    private void showInviteDialog(InviteInfo inviteInfo) {

        Activity activity = ActivityStack.getInstance().getTopActivity();
        //显示邀请请求
        if (activity != null) {
            if (activity instanceof AudioRoomActivity) {

            } else if (activity instanceof VoiceCallActivity) {

            } else if (activity instanceof VideoCallActivity) {

            } else if (activity instanceof LiveActivity) {

            } else {
                // The top activity is cast to AppCompatActivity to reach its fragment manager, so
                // the dialog appears on the current screen even when that is not this activity.
                InviteDialog dialog = InviteDialog.newInstance(((AppCompatActivity) activity).getSupportFragmentManager(), inviteInfo);
                dialog.showAsDialog();
                dialog.setOkListener(view -> onInviteAccept(dialog, inviteInfo, view));

                dialog.setOnDismissListener(dialog1 -> onInviteDismissed(dialog1));

                inviteShowing = true;

                // Removing all messages stops the heartbeat while the dialog is open;
                // onInviteDismissed schedules the next one.
                inviteHandler.removeCallbacksAndMessages(null);

                AppPrefs.getInstance().incrementLiveVideoInviteToday();

                MobclickAgent.onEvent(this, "invite_view");
                EventTracker2.getInstance().track("invite_view");
            }
        }
    }

    /**
     * Accepting posts a call event with source 10005, which onIMCallEvent handles. That source is
     * also what triggers the "invite_accept_pay" log when the call needs payment. The static call
     * origin is set before posting.
     */
    private void onInviteAccept(InviteDialog dialog, InviteInfo inviteInfo, View view) {
        dialog.dismiss();
        LiveVideoCallEvent.callFrom = "user_home_invite";
        EventBus.getDefault().post(new LiveVideoCallEvent(inviteInfo.getInviteType(), 2, inviteInfo, 10005));

        MobclickAgent.onEvent(this, "invite_accept_click");
    }

    /**
     * Clears the showing flag and restarts the heartbeat using the regular interval bounds.
     */
    private void onInviteDismissed(DialogInterface dialog) {
        inviteShowing = false;

        int min = (int) AppPrefs.getInstance().getLiveVideoInviteIntervalMin();
        int max = (int) AppPrefs.getInstance().getLiveVideoInviteIntervalMax();

        inviteHandler.sendEmptyMessageDelayed(0, RandomUtils.nextInt(min, max) * 1000);
    }

    /**
     * Fetches one invite candidate. A null payload shows nothing, and the subscription is released
     * in either outcome.
     */
    @SuppressLint("CheckResult")
    private void requestInviteRecommend() {
        String token = UUID.randomUUID().toString();

        inviteRecommendDisposable = ApiFactory.getService().inviteRecommend(token, System.currentTimeMillis(), "")
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> handleInviteRecommend(response),
                        throwable -> onInviteRecommendError(throwable));
    }

    /**
     * A non-null payload goes straight to showInviteDialog, which decides whether the current
     * screen may show it.
     */
    private void handleInviteRecommend(ApiResponse response) throws Exception {
        if (ObjectUtils.isNotNull(response)) {
            if (ObjectUtils.isNotNull(response.getData())) {//请求成功
                showInviteDialog((InviteInfo) response.getData());
            }
        }

        RxUtils.dispose(inviteRecommendDisposable);
    }

    private void onInviteRecommendError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        RxUtils.dispose(inviteRecommendDisposable);
    }

    /**
     * Reloads the audit image list into MeInfo. It runs on each EVENT_UPDATE_HOME_BOTTOM_BTN; only
     * code 200 updates the list.
     */
    private void requestAuditList() {
        String token = UUID.randomUUID().toString();

        auditDisposable = ApiFactory.getService().requestAuditIMGlist(token, System.currentTimeMillis())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onAuditResult(response),
                        throwable -> onAuditError(throwable));
    }

    private void onAuditResult(ApiResponse response) throws Exception {
        if (ObjectUtils.isNotNull(response)) {
            if (response.getCode() == 200) {
                MeInfo.getInstance().setAuditImages((List) response.getData());
            }
        }
        RxUtils.dispose(auditDisposable);
    }

    private void onAuditError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        RxUtils.dispose(auditDisposable);
    }

    /**
     * Handles a push payload passed in the launching intent's "content" extra. For each non-empty
     * section only the last entry is used: the last message opens its chat, the last call goes
     * through handleIncomingCall, and the last system notice opens its link and is marked read.
     */
    private void handleNotifyIntent() {
        String content = getIntent().getStringExtra("content");

        if (Checks.isNotBlank(content)) {
            AdLogger.d("notify", "content: " + content);

            PushContent info = PushParser.parse(content);

            if (Checks.isNotNull(info)) {
                if (Checks.isNotEmpty(info.messages)) {
                    List<MsgEntity> messages = info.messages;
                    MsgEntity message = messages.get(messages.size() - 1);
                    IMChatActivity.start(this, message.convId, ContactInfo.fromMessage(message));
                }

                if (Checks.isNotEmpty(info.mediaCalls)) {
                    List<IMMediaCallConnectInfo> calls = info.mediaCalls;
                    IMMediaCallConnectInfo callInfo = calls.get(calls.size() - 1);
                    handleIncomingCall(callInfo);
                }

                if (Checks.isNotEmpty(info.sysNotifies) && Checks.isNotEmpty(info.sysNotifies)) {
                    List<SysNotify> sysMsgs = info.sysNotifies;
                    SysNotify sysMsg = sysMsgs.get(sysMsgs.size() - 1);
                    LiveRoomLauncher.openLink(this, sysMsg.jumpLink);
                    SysNotifyManager.getInstance().markRead(sysMsg.notifyId, true);
                }

                Checks.isNotEmpty(info.extras);
            }
        }
    }

    /**
     * Configures the IM host and device info, logs in as the stored user with the stored token,
     * then creates and registers every IM listener and the notification-click receiver. onDestroy
     * removes the same instances.
     */
    private void initImAndListeners() {
        MessageParser.Config messageParser = MessageParser.config();
        messageParser.setHost(AppPrefs.getInstance().getUrlIm());
        messageParser.setDeviceInfo(ImHelper.getDeviceInfo());

        ContactInfo myself = MessageUtils.toContact(AppPrefs.getInstance().getUserInfo());
        myself.setToken(AppPrefs.getInstance().getToken());

        // Analytics gets the IM uid right after login so later events are tied to the same user.
        ImContext.getInstance().login(myself, null, null);

        try {
            Analytics.getInstance().setUserId(String.valueOf(myself.getUid()));
        } catch (Exception e) {
            LogUtils.logException(e);
        }

        // Apps targeting Android 7.0 and later no longer receive CONNECTIVITY_ACTION through
        // manifest-declared receivers, so the network receiver is registered at runtime on those
        // versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            final IntentFilter filter = new IntentFilter();
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            netStatusReceiver = new NetStatusReceiver();
            registerReceiver(netStatusReceiver, filter);
        }

        // An incoming call is handled in place while the app is in the foreground. In the
        // background it becomes a call notification, whose tap comes back through clickReceiver's
        // "media_call" action.
        mediaCallListener = new SimpleMediaCallListener() {
            @Override
            public void onComingIn(IMMediaCallConnectInfo connectInfo) {
                AdLogger.d("media home", "onComingIn");

                if (AppState.isForeground()) {
                    handleIncomingCall(connectInfo);
                } else {
                    NotificationHelper.showCallNotification(HomeActivity.this, connectInfo);
                }
            }

            @Override
            public void onError(IMMediaCallErrorInfo errorInfo) {
            }

            // A cancelled call, by either side, is forwarded to the audio room when it is on top,
            // so the room can clear its incoming-call state.
            @Override
            public void onFinished(IMMediaCallFinishInfo finishInfo) {
                IMMediaCallMsgType msgType = finishInfo.msgType;

                if (msgType == IMMediaCallMsgType.CANCEL || msgType == IMMediaCallMsgType.CANCEL_BY) {
                    Activity activity = ActivityStack.getInstance().getTopActivity();
                    if (activity instanceof AudioRoomActivity) {
                        EventBus.getDefault().post(new AudioRoomCallEvent(true));
                    }
                }

            }

            @Override
            public void onPrepared(IMMediaCallPreparedInfo preparedInfo) {
                AdLogger.d("media home", "onPrepared");
            }
        };

        liveVideoListener = new SimpleLiveVideoListener() {
            @Override
            public void onInvited(IMLiveVideoInviteNotify inviteInfo) {
                AdLogger.d("live video", "onInvited");
            }
        };

        // System notices are marked with their header id and shown as notifications. Offline
        // messages and call notices only notify while the app is in the background. Payment
        // notices are logged and sent to handlePurchase.
        notifyListener = new NotifyListener() {
            @Override
            public void onSysNotify(NotifyHeader basic, List<SysNotify> infos) {
                if (Checks.isNotEmpty(infos)) {
                    SysNotifyManager.getInstance().markRead(basic.id, false);

                    for (SysNotify info : infos) {
                        // The header id is copied onto each notice so the click handler can mark
                        // the right notice read when the user taps it.
                        info.notifyId = basic.id;
                        NotificationHelper.showSysNotification(HomeActivity.this, info);
                    }
                }
            }

            @Override
            public void onOfflineMessages(NotifyHeader basic, List<MsgEntity> messages) {
                if (!AppState.isForeground()) {
                    NotificationHelper.showMessageNotification(HomeActivity.this, messages);
                }
            }

            @Override
            public void onMediaCallNotify(NotifyHeader basic, List<IMMediaCallConnectInfo> connectInfos) {
                if (!AppState.isForeground()) {
                    // A call notice is skipped while the app is already busy with a call; only the
                    // last notice in the batch is shown.
                    if (Checks.isNotEmpty(connectInfos) && !MessageParser.callState.isBusy(false)) {
                        IMMediaCallConnectInfo connectInfo = connectInfos.get(connectInfos.size() - 1);
                        NotificationHelper.showCallNotification(HomeActivity.this, connectInfo);
                    }
                }
            }

            // Uses the last payment in the batch. It posts a user-info refresh, logs the
            // attribution purchase when client-side logging is on (value 1), updates the user
            // tracker by type and then runs handlePurchase, which also guards against repeats from
            // the server fetch.
            @Override
            public void onPayNotify(NotifyHeader basic, List<PayNotify> purchaseNotifies) {
                if (Checks.isNotEmpty(purchaseNotifies)) {
                    EventBus.getDefault().post("EVENT_ME_UPDATE_USER_INFO");

                    //推送通知 支付回调
                    PayNotify info = purchaseNotifies.get(purchaseNotifies.size() - 1);

                    Map<String, Object> params = new HashMap<>();
                    params.put("af_type", info.getType());
                    params.put("af_channel", info.getChannel());
                    params.put("af_revenue", info.amount);
                    params.put("af_currency", info.productCurrency);
                    params.put("af_content_id", info.productId);
                    params.put("af_order_id", info.orderId);

                    if (AppPrefs.getInstance().getAfEventClientControl() == 1L) {
                        AnalyticsManager.getInstance().logEventWithParams("af_purchase", params);
                    }

                    if (info.getType().equals("VIP")) {
                        UserTracker.getInstance().onVipPurchased();
                    }

                    if (info.getType().equals("GEM")) {
                        UserTracker.getInstance().onGemsPurchased();
                    }

                    handlePurchase(info);

                    AdLogger.d("af", "pay info = " + info.toString());
                    AdLogger.d("af", "pay info = " + params.toString());
                }
            }

            @Override
            public void onActivityNotify(NotifyHeader basic, List<SysNotify> infos) {
            }
        };

        // Plays the sent-read sound and counts say-hi messages on status changes. For received
        // messages it notifies in the background, and in the foreground it plays a sound, shows an
        // in-app alert and reports the receipt.
        chatListener = new ChatListener() {
            @Override
            public void onStatusChanged(String messageId, ChatStatus msgStatus, boolean continueFlag) {
                // RECV_UNREADED on a message this user sent means the peer has received it. Sound
                // 0 plays unless it is a call cancel, decline or end record.
                if (msgStatus == ChatStatus.RECV_UNREADED) {
                    MsgEntity msgTmp = ImDataManager.getInstance().getMessage(messageId);
                    if (Checks.isNotNull(msgTmp) && msgTmp.direction == ChatDirection.SEND) {
                        if (msgTmp.msgType != ChatType.MEDIA_CALL_CANCEL && msgTmp.msgType != ChatType.MEDIA_CALL_DECLINE && msgTmp.msgType != ChatType.MEDIA_CALL_END) {
                            ringPlayer.play(0);
                        }
                    }

                    if (Checks.isNotNull(msgTmp) && msgTmp.direction == ChatDirection.SEND && msgTmp.msgType == ChatType.SAY_HI) {
                        AppPrefs.getInstance().incrementSayHiFrequencyToday();
                    }
                }
            }

            // In the foreground the last message in the batch controls the early exits: offline
            // history is ignored, gifts during a call are ignored, and global gifts are left to
            // giftListener. Otherwise sound 1 plays if any received message is not a call-control
            // record.
            @Override
            public void onReceive(List<MsgEntity> messages) {
                if (!AppState.isForeground()) {
                    NotificationHelper.showMessageNotification(HomeActivity.this, messages);
                } else {
                    if (Checks.isNotEmpty(messages)) {
                        MsgEntity message = messages.get(messages.size() - 1);

                        if (message.offline) {
                            return;
                        }

                        if ((message.msgType == ChatType.GIFT || message.msgType == ChatType.GIFT_GLOBAL || message.msgType == ChatType.GIFT_REQUEST) && MessageParser.callState.isBusy(false)) {
                            return;
                        }

                        if (message.msgType == ChatType.GIFT || message.msgType == ChatType.GIFT_GLOBAL) {
                            MsgExtension extensionData = message.extensionData;
                            if (extensionData instanceof MsgGiftEntity) {
                                MsgGiftEntity msgGift = (MsgGiftEntity) extensionData;
                                if (msgGift.isGlobal) {
                                    return;
                                }
                            }
                        }

                        boolean show = false;

                        for (MsgEntity msg : messages) {
                            if (Checks.isNotNull(msg) && msg.direction == ChatDirection.RECV) {
                                if (msg.msgType != ChatType.MEDIA_CALL_CANCEL && msg.msgType != ChatType.MEDIA_CALL_DECLINE && msg.msgType != ChatType.MEDIA_CALL_END) {
                                    show = true;
                                    break;
                                }
                            }
                        }

                        if (show) {
                            ringPlayer.play(1);
                        }

                        // The alert is skipped while the user is already in chat or on the message
                        // list. The title prefixes the unread count above 1: for example, 3 unread
                        // and "hello" give "[3] hello", and 1 gives just "hello".
                        if (show && !isInChatOrMessagePage()) {
                            MsgEntity msg = messages.get(messages.size() - 1);

                            int count = ConversationManager.getInstance().getUnreadCount(msg.convId);
                            String title = "";

                            if (count <= 1) {
                                title = String.format(Locale.ENGLISH, "%s", msg.content);
                            } else {
                                title = String.format(Locale.ENGLISH, "[%d] %s", count, msg.content);
                            }

                            AlertUtils.showMessageAlert(true, msg.fromNick, title, msg.avater, view -> {

                                IMChatActivity.start(HomeActivity.this, msg.convId, ContactInfo.fromMessage(msg));
                            });
                        }

                        // Only received messages that MessageParams accepts are reported, with tag
                        // 0 and result 1.
                        if (message.direction == ChatDirection.RECV) {
                            if (MessageParams.shouldReport(message)) {
                                try {
                                    Map<String, Object> params = MessageParams.build("received", message);
                                    params.put("msg_tag", "0");
                                    params.put("msg_type", String.valueOf(message.msgType.value()));
                                    params.put("msg_id", message.msgId);
                                    params.put("result", "1");//1 success
                                    Analytics.getInstance().trackEventWithMap("im_msg_send_rec", params);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }
            }
        };

        // Global gifts play an on-screen animation only for live, foreground messages. Video
        // preload commands download a video into the per-user cache path, unless one already
        // exists, and record it for clearExpiredCache.
        giftListener = new SimpleCmdListener() {
            @Override
            public void onGlobalGift(MsgEntity message, MsgGiftEntity gift) {
                if (!message.offline && AppState.isForeground()) {
                    GlobalGiftView.show(message);
                }
            }

            @Override
            public void onVideoPreload(VideoPreloadMsg command) {
                if (command != null) {
                    AdLogger.d("cmd", "video preload:" + command.videoUrl);

                    String userId = String.valueOf(command.userId);
                    String videoUrl = command.videoUrl;
                    if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(videoUrl)) {
                        return;
                    }

                    MobclickAgent.onEvent(SocialApplication.getAppContext(), "call_video_msg");
                    FirebaseTracker.getInstance().logEvent("call_video_msg");

                    if (VideoCacheUtils.exists(userId)) {
                        return;
                    }

                    // The path and start time are stored before the download starts, so
                    // clearExpiredCache can delete it 30 minutes later even if it is still
                    // partial.
                    String path = VideoCacheUtils.getCachePath(userId);
                    VideoFileInfo videoFile = new VideoFileInfo();
                    videoFile.setPath(path);
                    videoFile.setTime(System.currentTimeMillis());
                    AppPrefs.getInstance().addLocationVideoFile(videoFile);
                    VideoPreloader.getInstance().preload(videoUrl, path);
                }
            }

            @Override
            public void onCommand(CmdType cmdType, Object object) {
            }
        };

        statusListener = command -> {

        };

        ImContext.getInstance().addMediaCallListener(mediaCallListener);
        ImContext.getInstance().addLiveVideoListener(liveVideoListener);
        ImContext.getInstance().addNotifyListener(notifyListener);

        ImContext.getInstance().addChatListener(chatListener);
        ImContext.getInstance().addCmdListener(giftListener);
        ImContext.getInstance().addStatusListener(statusListener);

        // The message tab dot is set from the current unread count now and kept in sync through
        // the unread listener.
        binding.tabMessage.showDot(ImContext.getInstance().getUnreadCount() > 0);
        ImContext.getInstance().setUnreadListener(count -> updateMessageDot(count));

        IntentFilter clickFilter = new IntentFilter("com.gaga.live.CLICK_NOTIFICATION");

        // Dispatches notification taps by the "action" extra. "message" opens the chat and cancels
        // its notification, "media_call" handles the call and cancels its notification, and
        // "sys_message" opens the link and marks the notice read. Unknown actions and wrong
        // payload types are ignored.
        clickReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {

                if (intent != null) {
                    Serializable serializable = null;
                    String action = null;

                    // Reading a Serializable extra can throw when the payload cannot be
                    // deserialized; the failure is printed and the tap is dropped if no action was
                    // read.
                    try {
                        action = intent.getStringExtra("action");
                        serializable = intent.getSerializableExtra("data");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    if (action == null) {
                        return;
                    }

                    switch (action) {
                        case "message":
                            if (serializable instanceof MsgEntity) {
                                MsgEntity message = (MsgEntity) serializable;
                                IMChatActivity.start(HomeActivity.this, message.convId, ContactInfo.fromMessage(message));

                                NotificationHelper.cancel(message.convId);
                            }
                            break;

                        case "media_call":
                            if (serializable instanceof IMMediaCallConnectInfo) {
                                IMMediaCallConnectInfo callInfo = (IMMediaCallConnectInfo) serializable;
                                handleIncomingCall(callInfo);
                                NotificationHelper.cancel(callInfo.fromUin);
                            }
                            break;

                        case "sys_message":
                            if (serializable instanceof SysNotify) {
                                SysNotify sysMessage = (SysNotify) serializable;
                                LiveRoomLauncher.openLink(HomeActivity.this, sysMessage.jumpLink);

                                SysNotifyManager.getInstance().markRead(sysMessage.notifyId, true);
                            }
                            break;

                        default:
                            break;
                    }
                }
            }
        };

        // Android 13 added the export flag. RECEIVER_NOT_EXPORTED keeps broadcasts from other apps
        // from reaching this receiver; older versions use the plain overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(clickReceiver, clickFilter, RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(clickReceiver, clickFilter);
        }
    }

    /**
     * Does nothing while the app is busy with a call. Otherwise it copies the caller into a
     * CallUserInfo marked incoming, then sends it to the audio room as an event when that room is
     * on top, or opens the call screen.
     */
    private void handleIncomingCall(IMMediaCallConnectInfo connectInfo) {
        if (MessageParser.callState.isBusy(false)) {
            return;
        }

        CallUserInfo callInfo = new CallUserInfo();
        callInfo.setRoomId(connectInfo.roomId);
        callInfo.setUserId(connectInfo.fromUin);
        callInfo.setNickname(connectInfo.fromNickname);
        callInfo.setAvatar(connectInfo.avatar);
        // An empty age string becomes 0.
        callInfo.setAge(!TextUtils.isEmpty(connectInfo.age) ? Integer.valueOf(connectInfo.age) : 0);
        callInfo.setCountry(connectInfo.country);
        callInfo.setCountryIcon(connectInfo.countryIcon);
        callInfo.setIncoming(true);
        // A non-positive user type falls back to 4.
        callInfo.setUserType(connectInfo.userType > 0 ? connectInfo.userType : 4);

        Activity activity = ActivityStack.getInstance().getTopActivity();

        if (activity != null) {
            if (activity instanceof AudioRoomActivity) {
                Log.e("HomeActivity", "onCallEvent: ");

                EventBus.getDefault().post(new AudioRoomCallEvent(connectInfo, callInfo));
            } else {
                startCallActivity(connectInfo, callInfo);
            }
        } else {
            startCallActivity(connectInfo, callInfo);
        }
    }

    /**
     * Posts FINISH_LIVE and leaves the current media room, unless the floating audio window is
     * showing, before opening the call screen. Video calls open LiveActivity and set the call
     * origin from the uid: 0 gives "coming", more than 10 digits gives "anchor", otherwise
     * "robot". For example, uid 12345678901 has 11 digits and gives "anchor". Voice calls open
     * VoiceCallActivity.
     */
    private void startCallActivity(IMMediaCallConnectInfo connectInfo, CallUserInfo callInfo) {
        EventBus.getDefault().post("FINISH_LIVE");
        if (!AudioRoomFloatState.getInstance().isShowing()) {
            ZGBaseHelper.getInstance().leaveRoom();
        }

        HashMap<String, String> params = new HashMap<>();
        params.put("user_property", UserTracker.getInstance().getUserProperty());

        MobclickAgent.onEvent(SocialApplication.getAppContext(), "match_received", params);

        if (connectInfo.mediaType == IMMediaCallType.VIDEO) {

            if (callInfo.getUid() == 0L) {
                LiveVideoCallEvent.callFrom = "coming";
            } else {
                LiveVideoCallEvent.callFrom = String.valueOf(callInfo.getUid()).length() > 10 ? "anchor" : "robot";
            }

            LiveActivity.startCall(this, callInfo, false, true, connectInfo.duration);


            try {
                Map<String, Object> reportParams = ReportParams.buildRoomParams(callInfo);
                Analytics.getInstance().trackEventWithMap("video_call_receive", reportParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (connectInfo.mediaType == IMMediaCallType.VOICE) {
            VoiceCallActivity.start(this, callInfo, true, connectInfo.duration);
        }
    }

    private void updateMessageDot(int unreadCount) {
        binding.tabMessage.showDot(unreadCount > 0);
    }

    /**
     * Releases everything this activity registered: four subscriptions, the six IM listeners,
     * pending heartbeat messages, the three broadcast receivers that may be null, the sound
     * player, the host dialog and the dynamic receiver. The ad listener is removed after
     * super.onDestroy.
     */
    @Override
    protected void onDestroy() {
        RxUtils.dispose(countryDisposable);
        RxUtils.dispose(openAppDisposable);
        RxUtils.dispose(balanceDisposable);
        RxUtils.dispose(versionDisposable);

        ImContext.getInstance().removeMediaCallListener(mediaCallListener);
        ImContext.getInstance().removeLiveVideoListener(liveVideoListener);
        ImContext.getInstance().removeNotifyListener(notifyListener);
        ImContext.getInstance().removeChatListener(chatListener);
        ImContext.getInstance().removeCmdListener(giftListener);
        ImContext.getInstance().removeStatusListener(statusListener);

        // Without this the handler could still fire after destroy and request an invite for a dead
        // screen.
        inviteHandler.removeCallbacksAndMessages(null);

        if (clickReceiver != null) {
            unregisterReceiver(clickReceiver);
        }

        if (netStatusReceiver != null) {
            unregisterReceiver(netStatusReceiver);
        }

        if (headsetReceiver != null) {
            unregisterReceiver(headsetReceiver);
        }

        // All three sound slots are stopped before release, so a sound still playing does not
        // outlive the player.
        if (ringPlayer != null) {
            ringPlayer.stop(0);
            ringPlayer.stop(1);
            ringPlayer.stop(2);
            ringPlayer.release();
        }

        HostRecommendDialog window = recommendWindow;
        if (window != null && window.isShowing()) {
            recommendWindow.dismissAllowingStateLoss();
        }

        unregisterReceiver(dynamicReceiver);

        super.onDestroy();

        AdManager.getInstance(this).removeListener(AdPlacement.HOME_INTERSTITIAL, adListener);

    }

    /**
     * On a successful payment, hands the purchase to PurchaseHandler unless the subscription
     * screen is on top, then refreshes the country list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PaymentEvent event) {
        if (event.isSuccess()) {
            Activity activity = ActivityStack.getInstance().getTopActivity();

            if (!(activity instanceof SubscriptionActivity2)) {
                PurchaseHandler.handlePurchase(event.getPurchase(), "");
            }

            loadCountryList();
        }
    }

    /**
     * Requests a garbage collection when the system reports low memory.
     */
    @Override
    public void onLowMemory() {
        super.onLowMemory();
        System.gc();
    }

    /**
     * Copies server-provided user properties into Firebase Analytics. Entries with empty or null
     * values are skipped, and a null or empty map does nothing.
     */
    private void logFirebaseUserProps(Map<String, String> userProperties) {
        if (userProperties == null || userProperties.isEmpty()) {
            return;
        }

        for (Map.Entry<String, String> entry : userProperties.entrySet()) {
            if (!TextUtils.isEmpty(entry.getValue())) {
                FirebaseAnalytics.getInstance(SocialApplication.getAppContext()).setUserProperty(entry.getKey(), entry.getValue());
            }
        }
    }

    /**
     * Starts an outgoing call requested through EventBus. Non-VIP users other than type 5 are sent
     * to subscription unless the config lets them reach the calling page. Any active call session
     * is ended first. The callee is copied into pendingCall and the call is authorized; the result
     * chooses between the call screen and the pay screen. Call type 2 is video and 1 is voice.
     */
    @Subscribe
    public void onIMCallEvent(LiveVideoCallEvent event) {
        if (AppPrefs.getInstance().getUserInfo().getUserType() != 5
                && AppPrefs.getInstance().getUserInfo().getVip() != 1
                && AppPrefs.getInstance().getNoneVipShowCallingPage() != 1L) {

            AlertUtils.setPayEntry(1001);
            SubscriptionActivity2.start(this, CommonParams.buildSource(event.getUser()));
            return;
        }

        // An active session is ended and the live room left before the new call, so two calls
        // never overlap.
        if (CallSessionManager.getInstance().isActive()) {
            CallSessionManager.getInstance().end();
            EventBus.getDefault().post("FINISH_LIVE");
            ZGBaseHelper.getInstance().leaveRoom();
        }

        if (event != null) {
            pendingCall = new CallUserInfo();
            pendingCall.setUserId(event.getUser().getUserId());
            pendingCall.setNickname(event.getUser().getNickname());
            pendingCall.setAvatar(event.getUser().getAvatar());
            // An empty age string becomes 0.
            pendingCall.setAge(!TextUtils.isEmpty(event.getUser().getAge()) ? Integer.valueOf(event.getUser().getAge()) : 0);
            pendingCall.setCountry(event.getUser().getCountry());
            pendingCall.setCountryIcon(event.getUser().getCountryIcon());
            pendingCall.setUserType(event.getUser().getUserType());

            ZGBaseHelper.getInstance().leaveRoom();

            HashMap<String, String> params = new HashMap<>();
            params.put("user_property", UserTracker.getInstance().getUserProperty());
            params.put("source", UserTracker.getInstance().getSource(event.getSource()));

            MobclickAgent.onEvent(SocialApplication.getAppContext(), "match_request", params);

            // Previous call time and info are cleared so the new call starts from empty state.
            ImDataManager.getInstance().setCallTime(0L);
            ImDataManager.getInstance().setCallInfo(null);

            CallAuthHelper.getInstance().requestCall(new CallAuthHelper.Callback() {
                @Override
                public void onSuccess(CallAuthInfo authInfo) {
                    // Video call. With permission, a matched result starts the live call and an
                    // unmatched one opens the pay screen. Without permission, the call still
                    // starts when it is free, for type 5 users, for non-VIP users, or when VIPs
                    // may see the calling page; otherwise payment is requested.
                    if (event.getCallType() == 2) {
                        if (authInfo.hasPermission()) {
                            if (authInfo.isMatched()) {
                                LiveActivity.startWithAccount(HomeActivity.this, pendingCall, authInfo.isMatched(), authInfo, event.getSource());

                            } else {
                                AlertUtils.setPayEntry(1002);
                                PayActivity.start(HomeActivity.this, CommonParams.buildSource(event.getUser()));

                                if (event.getSource() == 10005) {
                                    MobclickAgent.onEvent(HomeActivity.this, "invite_accept_pay");
                                }
                            }
                        } else {
                            // For example, a VIP user with vipShowCallingPage 0 and a non-free
                            // call fails every clause and is sent to pay; the same user with the
                            // flag at 1 gets the call screen.
                            if (authInfo.isFree() || AppPrefs.getInstance().getUserInfo().getUserType() == 5 ||
                                    (AppPrefs.getInstance().getUserInfo().getVip() != 1 || AppPrefs.getInstance().getVipShowCallingPage() == 1L)) {
                                LiveActivity.startWithAccount(HomeActivity.this, pendingCall, false, authInfo, event.getSource());

                            } else {
                                AlertUtils.setPayEntry(1002);
                                PayActivity.start(HomeActivity.this, CommonParams.buildSource(event.getUser()));
                            }
                        }


                        AnalyticsManager.getInstance().logEvent("call_video");
                        FirebaseTracker.getInstance().logEvent("call_video");

                        if ("live".equals(UserTracker.getInstance().getSource(event.getSource()))) {
                            Map<String, String> params = new HashMap<>();
                            params.put("country", event.getUser().getCountry());

                            MobclickAgent.onEvent(HomeActivity.this, "live_feed_join_success", params);
                        }

                        {
                            try {
                                Map<String, Object> reportParams = ReportParams.buildCallParams(event.getUser(), authInfo, null);
                                // Transfer is "1" when the authorization carries a transfer id and
                                // "0" otherwise; the error path reports "-1".
                                reportParams.put("transfer", !TextUtils.isEmpty(authInfo.getTransferId()) ? "1" : "0");
                                reportParams.put("result", "1");//0 failed 1 successful
                                Analytics.getInstance().trackEventWithMap("video_click", reportParams);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else if (event.getCallType() == 1) {
                        // Voice call, gated by the same clause as the no-permission video case.
                        // There is no match step, and the duration passed is 0.
                        if (authInfo.isFree() || AppPrefs.getInstance().getUserInfo().getUserType() == 5 ||
                                (AppPrefs.getInstance().getUserInfo().getVip() != 1 || AppPrefs.getInstance().getVipShowCallingPage() == 1L)) {
                            VoiceCallActivity.start(HomeActivity.this, pendingCall, false, 0L);

                            AnalyticsManager.getInstance().logEvent("call_voice");
                            FirebaseTracker.getInstance().logEvent("call_voice");
                        } else {
                            AlertUtils.setPayEntry(1002);
                            PayActivity.start(HomeActivity.this, CommonParams.buildSource(event.getUser()));
                        }
                    }
                }

                @Override
                public void onError(int code) {
                    // Authorization failure shows the device-mismatch alert. Only video attempts
                    // are reported as failed clicks.
                    AlertUtils.show(false, HomeActivity.this.getString(R.string.cell_id_not_match), R.drawable.ic_equipmentbarrier_icon);

                    if (event.getCallType() == 2) {
                        try {
                            Map<String, Object> reportParams = ReportParams.buildCallParams(event.getUser(), null, null);
                            reportParams.put("transfer", "-1");
                            reportParams.put("result", "0");//0 failed 1 successful
                            Analytics.getInstance().trackEventWithMap("video_click", reportParams);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }, event.getUser().getUserId(), event.getUser().getCallPrice(), event.getUser().getCallScene(), EventTracker.getInstance().getSessionId());

        }

    }

    /**
     * Billing purchases are handled here only when neither the pay screen nor the wallet is on
     * top, so one purchase is not handled twice from two places. A null purchase is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PurchaseEvent event) {
        Activity activity = ActivityStack.getInstance().getTopActivity();

        if (!(activity instanceof PayActivity) && !(activity instanceof WalletsActivity)) {
            Purchase purchase = event.getPurchase();

            if (purchase != null) {
                PurchaseHandler.handlePurchase(purchase, "");
            }
        }
    }

    /**
     * Any like logs analytics and plays sound 2. The tip is shown only when the like is not
     * mutual.
     */
    @Subscribe
    public void onLikeEvent(LikeEvent event) {
        if (event != null) {
            if (event.isLiked()) {
                AnalyticsManager.getInstance().logEvent("like");
                FirebaseTracker.getInstance().logEvent("like");

                if (!event.isMutual()) {
                    AlertUtils.showTip(true, ResUtils.getContext().getString(R.string.like_alert_title),
                            ResUtils.getContext().getString(R.string.like_alert_tip), R.drawable.ic_notification_icon);

                }
                ringPlayer.play(2);
            }
        }
    }

    /**
     * Dispatches string events from other screens: tab bar colour and visibility, Me-tab dot,
     * deferred gems check, logout notice, host recommendation, config-driven offers and notices,
     * audit-dependent bottom bar rebuild and ad config fetch. Unknown strings are ignored.
     */
    @Override
    @Subscribe
    public void onMessageEvent(String event) {
        switch (event) {
            case "EVENT_FULL_HOME":
                binding.tabLayout.setBackgroundColor(Color.TRANSPARENT);
                break;
            case "HOT_GUIDE_FINISH":
                checkInsufficientGems();
                break;
            case "EVENT_HIDE_NAVIGATION":
                setBottomBarVisible(false);
                break;
            case "EVENT_NO_ME_DOT":
                binding.tabMe.showDot(false);
                break;
            case "EVENT_SHOW_ONE_LINE_DIALOG":
                // isFastClick with 2000 ms suppresses repeats, so a burst of the same event shows
                // one account-removed notice.
                if (!ObjectUtils.isFastClick(2000L)) {
                    showOneLineDialog();
                }
                break;
            case "EVENT_YES_ME_DOT":
                binding.tabMe.showDot(true);
                break;
            case "SHOW_ANCHOR_DIALOG":
                // Host recommendation is limited to user types 1 and 3, matching the check in
                // onCreate.
                if (AppPrefs.getInstance().getUserInfo().getUserType() == 1 || AppPrefs.getInstance().getUserInfo().getUserType() == 3) {
                    showHostRecommend();
                }
                break;
            // Config updates re-check the limited offer for every user. Type 5 users also get the
            // config notice when its type is 1 or -1 and at least 7 days have passed since the
            // last notice time.
            case "EVENT_UPDATE_CONFIG":
                showLimitedGemsOffer();
                if (AppPrefs.getInstance().getUserInfo().getUserType() == 5) {
                    AppConfig config = AppPrefs.getInstance().getConfigInfo();
                    if ((config.getNoticeType() == 1 || config.getNoticeType() == -1)
                            && DateUtils.isDaysPassed(AppPrefs.getInstance().getLastNoticeTime(), 7)) {
                        NoticeConfigDialog.newInstance(getSupportFragmentManager(), config.getNoticeType(), config.getNoticeContent()).showAsDialog();
                    }
                }
                break;
            // Reloads audit images. Type 6 users get an audit notice chosen by status and
            // throttled by a 4000 ms gap. Everyone else has the bottom bar marked updated and a
            // non-forced rebuild, which only rebuilds when the tab mode changed. The service
            // manager is refreshed when enabled.
            case "EVENT_UPDATE_HOME_BOTTOM_BTN":
                requestAuditList();
                if (AppPrefs.getInstance().getUserInfo().getUserType() == 6) {
                    switch (AppPrefs.getInstance().getUserInfo().getAuditStatus()) {
                        case 10:
                            hostNotice = getString(2131886210);
                            break;
                        case 11:
                            hostNotice = getString(2131886211);
                            break;
                        case 12: {
                            // The remote key is suffixed with the auth type, for example
                            // "host_authentication_notice_1", and falls back to a local string
                            // when the remote value is empty.
                            String notice = ScreenUtils.getRemoteString("host_authentication_notice_" + AppPrefs.getInstance().getUserInfo().getAuthType());
                            hostNotice = TextUtils.isEmpty(notice) ? getString(2131886765) : notice;
                            break;
                        }
                        default:
                            break;
                    }

                    long now = SystemClock.uptimeMillis();
                    if (now - lastPopupTime > 4000L) {
                        lastPopupTime = now;
                        showHostNotice(hostNotice);
                    }
                } else {
                    AppPrefs.getInstance().setBottomBarUpdated(true);
                    setupPages(false, true);
                }
                if (ServiceConfig.isEnabled()) {
                    ServiceManager.getInstance().refresh();
                }
                break;
            case "EVENT_DEFAULT_HOME":
                binding.tabLayout.setBackgroundColor(ResUtils.getColor(R.color.bg_home_live));
                break;
            case "EVENT_FETCH_AD_CONFIG":
                fetchAdConfig();
                break;
            case "EVENT_SHOW_NAVIGATION":
                setBottomBarVisible(true);
                break;
            default:
                break;
        }
    }

    /**
     * Guide events from other screens select the target tab, but only when that tab is visible,
     * then re-post the same event so the newly selected page can continue the guide.
     * "EVENT_GUIDE_QUICK_CALL" goes to the message tab and "EVENT_GUIDE_LIVE_REPORT" to the Me
     * tab.
     */
    public void handleGuideEvent(String event) {
        if (!event.equals("EVENT_GUIDE_QUICK_CALL")) {
            if (event.equals("EVENT_GUIDE_LIVE_REPORT") && binding.tabMe.getVisibility() == View.VISIBLE) {
                onTabClicked(binding.tabMe);
                EventBus.getDefault().post("EVENT_GUIDE_LIVE_REPORT");
            }
        } else if (binding.tabMessage.getVisibility() == View.VISIBLE) {
            onTabClicked(binding.tabMessage);
            EventBus.getDefault().post("EVENT_GUIDE_QUICK_CALL");
        }
    }

    /**
     * Reuses this instance for typed starts from newIntentWithType: "like" and "chat" open the
     * message page on inner tab 1 or 0, "me_audio" selects the last page and announces
     * SHOW_ME_AUDIO, and "live" selects page 0. getIntent is not replaced here, so the startType
     * checks in setupPages still read the original intent.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        if (intent != null) {
            String type = intent.getStringExtra("type");

            if (TextUtils.equals("like", type)) {
                openChatTab(1);
            }

            if (TextUtils.equals("chat", type)) {
                openChatTab(0);
            }

            if (TextUtils.equals("me_audio", type)) {
                if (fragments.size() > 0) {
                    // The last page is the Me page in both layouts.
                    currentTab = fragments.size() - 1;
                    refreshTabs();
                }
                EventBus.getDefault().post("SHOW_ME_AUDIO");
            }

            if (TextUtils.equals("live", type)) {
                currentTab = 0;
                refreshTabs();
            }
        }
    }

    /**
     * Leaving while the suggested-update dialog is open turns the dialog off until the next
     * creation. An open audit notice is dismissed so it does not remain when the user returns.
     */
    @Override
    public void onPause() {
        super.onPause();

        BaseDialogFragment2 dialog = pendingDialog;

        if (dialog != null) {
            if (dialog.isShowing()) {
                AppPrefs.getInstance().setShowUpdateDialog(false);
            }
        }

        BaseDialogFragment2 noticeDialog = tipDialog;
        if (noticeDialog != null) {
            if (noticeDialog.isShowing()) {
                tipDialog.dismiss();
            }
        }
    }

    /**
     * Refreshes the country list and reapplies tab selection and layout every time the screen
     * comes back.
     */
    @Override
    public void onResume() {
        super.onResume();

        loadCountryList();
        refreshTabs();

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * A non-activity context has no task to start into, so Android requires
     * FLAG_ACTIVITY_NEW_TASK. A startType of 1 selects the second page.
     */
    public static Intent newIntent(Context context, int startType) {
        Intent intent = new Intent(context, HomeActivity.class);

        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        intent.putExtra("startType", startType);

        return intent;
    }

    /**
     * Clears the whole task, so home becomes its only activity.
     */
    public static void startHome(Context context) {
        Intent intent = new Intent(context, HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /**
     * CLEAR_TOP with SINGLE_TOP delivers the type to an existing home instance through onNewIntent
     * instead of creating a new one.
     */
    public static Intent newIntentWithType(Context context, String type) {
        Intent intent = new Intent(context, HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("type", type);
        return intent;
    }

    /**
     * Applies currentTab: it marks the matching tab view selected and moves the indicator, lays
     * the pager under or above the tab bar, sets the tab bar colour and full-screen mode, and
     * jumps the pager without animation. It then logs a show event for the page when the tab
     * changed since the last logged one.
     */
    private void refreshTabs() {
        if (binding != null) {
            for (int i = 0; i < binding.tabLayout.getChildCount(); i++) {
                View view = binding.tabLayout.getChildAt(i);
                // Views without a tag get -1 and are never selected.
                int tag = view.getTag() != null ? (int) view.getTag() : -1;

                if (tag == currentTab) {
                    view.setSelected(true);
                    postMoveIndicator(selectedTabView, view);
                    selectedTabView = view;
                } else {
                    view.setSelected(false);
                }
            }

            ConstraintLayout.LayoutParams pageParams = (ConstraintLayout.LayoutParams) binding.viewPager.getLayoutParams();
            // On the live tab the pager extends down to the bottom of the tab bar so content shows
            // behind it. -1 clears the other vertical constraint, and the bar background becomes
            // transparent unless the live background option is on.
            if (currentTab == liveTabIndex) {
                pageParams.bottomToBottom = R.id.tab_layout;
                pageParams.bottomToTop = -1;

                int color = !AppPrefs.getInstance().isLiveTabBgEnabled() ? Color.TRANSPARENT : ResUtils.getColor(R.color.bg_home_live);
                binding.tabLayout.setBackgroundColor(color);
            } else {
                pageParams.bottomToBottom = -1;
                pageParams.bottomToTop = R.id.tab_layout;
                binding.tabLayout.setBackgroundColor(ResUtils.getColor(R.color.white));
            }

            updateNavigationBar(currentTab == liveTabIndex);

            binding.viewPager.setLayoutParams(pageParams);
            binding.viewPager.setCurrentItem(currentTab, false);
        }

        // A HomeFragment with an empty source is not counted as shown, so the next refresh tries
        // to log it again.
        if (lastShownTab != currentTab) {
            boolean shown = true;
            try {
                Fragment fragment = fragments.get(currentTab);

                if (fragment instanceof HomeFragment) {
                    String source = ((HomeFragment) fragment).getSource();

                    if (!TextUtils.isEmpty(source)) {
                        Map<String, Object> params = new HashMap<>();
                        params.put("source", source);
                        Analytics.getInstance().trackEventWithMap("home_discover_show", params);
                    } else {
                        shown = false;
                    }

                } else if (fragment instanceof HomeLiveFragment) {
                    Analytics.getInstance().trackEvent("home_live_show");

                } else if (fragment instanceof LiveFragment) {
                    Analytics.getInstance().trackEvent("home_star_show");

                } else if (fragment instanceof MessageFragment) {
                    Analytics.getInstance().trackEvent("home_chat_show");

                } else if (fragment instanceof MeFragment) {
                    Analytics.getInstance().trackEvent("home_me_show");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (shown) {
                lastShownTab = currentTab;
            }
        }
    }

    /**
     * Reports VIP and gem changes, then builds the page set. A forced call always rebuilds. A
     * non-forced call first gives VIP non-type-5 users the party guide check (5000 ms throttle)
     * and returns if calcTabMode is unchanged. The layout itself depends only on config mode 2:
     * five pages with tags 0 to 4, or three pages with tags 0 to 2. Every rebuild resets
     * currentTab.
     */
    private void setupPages(boolean forceRebuild, boolean configLoaded) {
        HomeActivity.configReady = configLoaded;

        reportVipStatus();
        reportGemsPurchase();

        if (forceRebuild) {
            tabMode = calcTabMode();
        } else {
            if (AppPrefs.getInstance().getUserInfo().getUserType() != 5) {
                if (AppPrefs.getInstance().getUserInfo().getVip() == 1) {
                    long now = SystemClock.uptimeMillis();

                    if (now - lastPopupTime > 5000) {
                        lastPopupTime = now;

                        maybeShowPartyGuide();
                    }
                }
            }

            int mode = calcTabMode();

            if (tabMode == mode) {//no change
                return;
            }

            tabMode = mode;
        }

        fragments.clear();
        // The mode checked here differs from tabMode. For example, a non-VIP user in mode 2 has
        // tabMode 0 but still gets the five-page layout.
        if (AppPrefs.getInstance().getConfigInfo().getMode() == 2) {
            binding.tabParty.setVisibility(View.VISIBLE);
            binding.tabLive.setVisibility(View.VISIBLE);

            // A start for tab 1 (startType 1, see initViews) keeps it.
            currentTab = getIntent().getIntExtra("startType", 0) == 1 ? 1 : AppPrefs.getInstance().getUserInfo().getVip() == 1 ? 2 : 0;

            // The live page sits at index 1 in this layout, which refreshTabs uses for full-screen
            // mode.
            liveTabIndex = 1;
            fragments.add(new HomeFragment());
            fragments.add(new HomeLiveFragment());
            fragments.add(new LiveFragment());
            fragments.add(new MessageFragment());
            fragments.add(new MeFragment());

            binding.tabHome.setTag(0);
            binding.tabParty.setTag(1);
            binding.tabLive.setTag(2);
            binding.tabMessage.setTag(3);
            binding.tabMe.setTag(4);

            pageAdapter = new PageAdapter(getSupportFragmentManager(), fragments);
            binding.viewPager.setAdapter(pageAdapter);
            // A limit of 4 keeps all five pages alive, so switching tabs does not recreate
            // fragments.
            binding.viewPager.setOffscreenPageLimit(4);
            binding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Selecting the message page clears its unread bubble. With an active limited
                    // offer, the banner shows except on the message and live pages and on the
                    // first page, or the last page in right-to-left layouts. For example,
                    // left-to-right position 2 (LiveFragment) shows it and position 0 hides it.
                    Fragment fragment = fragments.get(position);

                    if (fragment instanceof MessageFragment) {
                        ((MessageFragment) fragment).clearUnreadBubble();
                    }

                    if (LimitedOfferManager.getInstance().isActive()) {

                        if (ScreenUtils.isRtl()) {
                            if (position < fragments.size() - 1 && !(fragment instanceof MessageFragment) && !(fragment instanceof HomeLiveFragment)) {
                                binding.bannerView.setVisibility(View.VISIBLE);
                            } else {
                                binding.bannerView.setVisibility(View.INVISIBLE);
                            }
                        } else {

                            if (position > 0 && !(fragment instanceof MessageFragment) && !(fragment instanceof HomeLiveFragment)) {
                                binding.bannerView.setVisibility(View.VISIBLE);
                            } else {
                                binding.bannerView.setVisibility(View.INVISIBLE);
                            }
                        }
                        MobclickAgent.onEvent(SocialApplication.getAppContext(), "gems_offer_banner_bottom_show");
                    } else {
                        binding.bannerView.setVisibility(View.INVISIBLE);
                    }
                    currentPage = position;
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });

            for (int i = 0; i < binding.tabLayout.getChildCount(); i++) {
                View view = binding.tabLayout.getChildAt(i);

                // Every child of the tab bar gets the same handler; its tag decides the page.
                view.setOnClickListener(view1 -> onTabClicked(view1));
            }
        } else {
            binding.tabParty.setVisibility(View.GONE);
            binding.tabLive.setVisibility(View.GONE);

            currentTab = getIntent().getIntExtra("startType", 0) == 1 ? 1 : 0;

            liveTabIndex = -1;
            fragments.add(new HomeFragment());
            fragments.add(new MessageFragment());
            fragments.add(new MeFragment());

            binding.tabHome.setTag(0);
            binding.tabMessage.setTag(1);
            binding.tabMe.setTag(2);

            pageAdapter = new PageAdapter(getSupportFragmentManager(), fragments);
            binding.viewPager.setAdapter(pageAdapter);
            // A limit of 3 keeps all three pages alive.
            binding.viewPager.setOffscreenPageLimit(3);
            binding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Same banner rule as the five-page listener. Here only the first page (or the
                    // last in right-to-left), the message page and the live page would hide it.
                    Fragment fragment = fragments.get(position);

                    if (fragment instanceof MessageFragment) {
                        ((MessageFragment) fragment).clearUnreadBubble();
                    }

                    if (LimitedOfferManager.getInstance().isActive()) {

                        if (ScreenUtils.isRtl()) {
                            if (position < fragments.size() - 1 && !(fragment instanceof MessageFragment) && !(fragment instanceof HomeLiveFragment)) {
                                binding.bannerView.setVisibility(View.VISIBLE);
                            } else {
                                binding.bannerView.setVisibility(View.INVISIBLE);
                            }
                        } else {

                            if (position > 0 && !(fragment instanceof MessageFragment) && !(fragment instanceof HomeLiveFragment)) {
                                binding.bannerView.setVisibility(View.VISIBLE);
                            } else {
                                binding.bannerView.setVisibility(View.INVISIBLE);
                            }
                        }
                        MobclickAgent.onEvent(SocialApplication.getAppContext(), "gems_offer_banner_bottom_show");
                    } else {
                        binding.bannerView.setVisibility(View.INVISIBLE);
                    }
                    currentPage = position;
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });

            for (int i = 0; i < binding.tabLayout.getChildCount(); i++) {
                View view = binding.tabLayout.getChildAt(i);
                view.setOnClickListener(view1 -> onTabClicked(view1));
            }

        }

        refreshTabs();
    }

    /**
     * Returns 3 only for users who are neither type 5 nor type 3, are VIP and are in config mode
     * 2; any other combination gives 0. setupPages compares the result to decide whether a rebuild
     * is needed.
     */
    private int calcTabMode() {
        boolean basicMode = AppPrefs.getInstance().getUserInfo().getUserType() == 5 ||
                AppPrefs.getInstance().getUserInfo().getUserType() == 3 ||
                AppPrefs.getInstance().getUserInfo().getVip() != 1 ||
                AppPrefs.getInstance().getConfigInfo().getMode() != 2;

        if (basicMode) {
            return 0;
        } else {
            return 3;
        }
    }

    private void onStarGuideClick(View view) {
        handleRating();
    }

    /**
     * Marks the rating as done whatever the score. Five stars lead to a dialog offering the store
     * page. Fewer stars show a thank-you style alert and close the rating dialog.
     */
    private void handleRating() {
        AppPrefs.getInstance().setRatingDone(true);
        if (ratingDialog.getStars() >= 5) {
            ratingDialog.dismiss();
            RewardCoinDialog dialog = RewardCoinDialog.newInstance(getSupportFragmentManager(), true, true, getString(2131887662), getString(2131886769),
                    getString(2131886454), getString(R.string.cancel));
            dialog.showAsDialog();
            dialog.setCancelListener(view -> dialog.dismiss());
            dialog.setOkListener(view -> openGooglePlay(dialog, view));
        } else {
            AlertUtils.show(false, getString(2131887662), 2131231771);
            ratingDialog.dismiss();
        }
    }

    /**
     * Tries the market URI in the store app first. If no app handles it, it tries the web listing,
     * and if that also has no handler nothing opens. The dialog is dismissed in every case.
     */
    private void openGooglePlay(RewardCoinDialog dialog, View view) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("market://details?id=" + getPackageName()));
            intent.setPackage("com.android.vending");
            if (intent.resolveActivity(getPackageManager()) != null) {
                startActivity(intent);
            } else {
                Intent webIntent = new Intent(Intent.ACTION_VIEW);
                webIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                if (webIntent.resolveActivity(getPackageManager()) != null) {
                    startActivity(webIntent);
                }
            }
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            LogUtils.logError("GoogleMarket Intent not found");
        }
        dialog.dismiss();
    }

    /**
     * Logs out of IM and clears the stored user and token, then opens login in a cleared task so
     * no screen for the old account remains.
     */
    private void onLogoutConfirm(ConfirmDialog dialog, View view) {
        ImContext.getInstance().logout();
        AppPrefs.getInstance().setUserInfo(null);
        AppPrefs.getInstance().setToken(null);

        startActivity(new Intent(this, LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        dialog.dismiss();
    }

    /**
     * The first back press shows a toast; a second within 2000 ms finishes and ends the process
     * with System.exit. For example, presses at 0 ms and 1500 ms exit, while a second press at
     * 2500 ms only shows the toast again.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {//按返回键

            if (System.currentTimeMillis() - lastBackPress > 2000) {
                ToastView.show(getString(R.string.exit_twice_tip));
                lastBackPress = System.currentTimeMillis();
            } else {
                finish();
                System.exit(0);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Static nested receiver, so it holds no reference to the activity. A wired headset unplug
     * (state 0) routes audio to the speaker and a plug-in (state 1) routes it away; a Bluetooth
     * headset connection state change does the same.
     */
    public static class HeadsetReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();

            if ("android.bluetooth.headset.profile.action.CONNECTION_STATE_CHANGED".equals(action)) {
                try {
                    // The connection state is read from the default adapter. Failures, such as no
                    // Bluetooth adapter, are caught and printed.
                    int headsetState = adapter.getProfileConnectionState(BluetoothProfile.HEADSET);

                    if (BluetoothProfile.STATE_DISCONNECTED == headsetState) {
                        AudioRouteHelper.getInstance().setSpeakerOn(true);
                    }

                    if (BluetoothProfile.STATE_CONNECTED == headsetState) {
                        AudioRouteHelper.getInstance().setSpeakerOn(false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else if (Intent.ACTION_HEADSET_PLUG.equals(action)) {

                // Events without a state extra leave audio routing unchanged.
                if (intent.hasExtra("state")) {
                    if (intent.getIntExtra("state", 0) == 0) {
                        AudioRouteHelper.getInstance().setSpeakerOn(true);
                    } else if (intent.getIntExtra("state", 0) == 1) {
                        AudioRouteHelper.getInstance().setSpeakerOn(false);
                    }
                }
            }
        }
    }

    /**
     * Deferred with post, so moveIndicator reads tab positions after the current call has
     * finished. This gives tabs laid out during a rebuild a chance to report their final geometry.
     */
    private void postMoveIndicator(View fromView, View toView) {
        if (binding != null && toView != null) {
            binding.indicator.post(() -> moveIndicator(fromView, toView));
        }
    }

    /**
     * Centres the indicator under the target tab: left plus half the tab width minus half the
     * indicator width. For example, a tab at 200 with width 100 and a 40-wide indicator gives 230.
     * It slides from the previous tab over 200 ms, but jumps when there is no previous tab or its
     * position is negative. On the party tab the indicator is placed but hidden.
     */
    private void moveIndicator(View fromView, View toView) {
        int toTranslateX = toView.getLeft() + toView.getWidth() / 2 - binding.indicator.getWidth() / 2;
        int fromTranslateX = -1;
        if (fromView != null) {
            fromTranslateX = fromView.getLeft() + fromView.getWidth() / 2 - binding.indicator.getWidth() / 2;
        }
        if (toView == binding.tabParty) {
            binding.indicator.setTranslationX(toTranslateX);

            binding.indicator.setVisibility(View.INVISIBLE);
            binding.indicatorShadow.setVisibility(View.INVISIBLE);
        } else {
            binding.indicator.setVisibility(View.VISIBLE);
            binding.indicatorShadow.setVisibility(View.VISIBLE);
            // A negative start, including the -1 used when there was no previous tab, skips the
            // animation.
            if (fromTranslateX >= 0) {
                if (indicatorAnimator != null) {
                    indicatorAnimator.cancel();
                }
                indicatorAnimator = ValueAnimator.ofInt(fromTranslateX, toTranslateX);
                indicatorAnimator.addUpdateListener(animation -> onIndicatorUpdate(animation));

                indicatorAnimator.setInterpolator(new LinearInterpolator());
                indicatorAnimator.setDuration(200);
                indicatorAnimator.start();
            } else {
                binding.indicator.setTranslationX(toTranslateX);
            }
        }
    }

    /**
     * Applies each animated integer as the indicator's horizontal translation.
     */
    private void onIndicatorUpdate(ValueAnimator animation) {
        int value = (int) animation.getAnimatedValue();
        binding.indicator.setTranslationX(value);
    }

    /**
     * Shows the party guide only after config has loaded, while both the party and live tabs are
     * visible, in config mode 2, and if it has not been shown before.
     */
    private void maybeShowPartyGuide() {
        boolean partyShowed = AppPrefs.getInstance().isShowGuidHomeGirl();

        if (configReady && binding.tabParty.getVisibility() == View.VISIBLE
                && binding.tabLive.getVisibility() == View.VISIBLE) {

            if (AppPrefs.getInstance().getConfigInfo().getMode() == 2 && !partyShowed) {
                showPartyGuide();
            }
        }
    }

    /**
     * Highlights the party tab with a circular cutout, removes the guide after 4000 ms and then
     * chains into the live guide. partyGuide is assigned from builder.show and is read only by the
     * delayed dismiss, which runs later.
     */
    private void showPartyGuide() {
        Builder builder = NewbieGuide.with(this);
        builder.setLabel("party_guide");
        builder.setShowCounts(1);
        builder.alwaysShow(true);
        GuidePage page = GuidePage.newInstance();

        page.addHighLight(binding.tabParty.getAnchor(), HighLight.Shape.CIRCLE, 33);
        page.setLayoutRes(R.layout.view_guide_party);
        builder.addGuidePage(page);
        builder.setOnGuideChangedListener(new OnGuideChangedListener() {
            private void dismissGuide() {
                partyGuide.remove();
            }

            @Override
            public void onShowed(Controller controller) {

                // new Handler() uses the current thread's looper, here the main thread on which
                // the guide callback runs.
                new Handler().postDelayed(() -> dismissGuide(), 4000);
            }

            @Override
            public void onRemoved(Controller controller) {
                showLiveGuide();
            }
        });

        partyGuide = builder.show();
    }

    /**
     * Same pattern for the live tab. When removed, it marks the live guide as shown and may open
     * the host recommendation.
     */
    private void showLiveGuide() {
        Builder builder = NewbieGuide.with(this);
        builder.setLabel("live_guide");
        builder.setShowCounts(1);
        builder.alwaysShow(true);
        GuidePage page = GuidePage.newInstance();
        page.addHighLight(binding.tabLive.getAnchor(), HighLight.Shape.CIRCLE, 33);
        page.setLayoutRes(R.layout.view_guide_live);
        builder.addGuidePage(page);

        builder.setOnGuideChangedListener(new OnGuideChangedListener() {
            private void dismissGuide() {
                liveGuide.remove();
            }

            @Override
            public void onShowed(Controller controller) {
                new Handler().postDelayed(() -> dismissGuide(), 4000);
            }

            @Override
            public void onRemoved(Controller controller) {
                AppPrefs.getInstance().setShowGuidHomeLive(true);

                // The flag was just set to true, so this reduces to user type 1 or 3, the same
                // pair allowed by SHOW_ANCHOR_DIALOG.
                if (AppPrefs.getInstance().isShowGuidHomeLive() && AppPrefs.getInstance().getUserInfo().getUserType() == 1
                        || AppPrefs.getInstance().getUserInfo().getUserType() == 3) {

                    showHostRecommend();

                }
            }
        });

        liveGuide = builder.show();
    }

    /**
     * Inner rather than static, so it can pass HomeActivity.this when asking for the overlay
     * permission. It toasts the "key" extra before asking.
     */
    public class DynamicBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (TextUtils.equals(intent.getAction(), "com.tencent.testand.DynamicBroadcast") ||
                    TextUtils.equals(intent.getAction(), "com.tencent.testand.StaticBroadcast")) {
                ToastUtils.makeText(context, intent.getStringExtra("key"), Toast.LENGTH_LONG).show();

                Log.i(getClass().getSimpleName(), "onReceive: ");
                FloatWindowManager.getInstance().requestPermission(HomeActivity.this);
            }
        }
    }

    /**
     * Called from initViews and unregistered in onDestroy. Only the dynamic action is added to the
     * filter, and on Android 13 and later it is not exported.
     */
    private void registerDynamicReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.tencent.testand.DynamicBroadcast");
        dynamicReceiver = new DynamicBroadcastReceiver();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(dynamicReceiver, intentFilter, RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(dynamicReceiver, intentFilter);
        }
    }

    /**
     * Set by registerDynamicReceiver; onDestroy unregisters it without a null check.
     */
    private DynamicBroadcastReceiver dynamicReceiver;
}
