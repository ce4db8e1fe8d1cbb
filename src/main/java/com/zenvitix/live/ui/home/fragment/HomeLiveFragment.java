/*
 * Runs a home screen where a start button either plays a slot-style TigerView round with up to
 * three heartbeat cards or sends a non-VIP user whose cached data has a negative countdown to the
 * subscription screen. The presenter fetches data and onBeckoningResponse stores it in
 * BeckoningRepository. startBeckoning reads it back through applyBeckoningData, sometimes after an
 * interstitial ad whose close callback resumes the same path through pendingAdShow. When the slot
 * game succeeds, setupCards binds cards from the beckoningData reference and sets per-card ready
 * flags, so the overlay hides once every bound card finishes. A visibility-driven timer
 * re-animates a random counter every eight seconds, and a live preview replaces the avatar while
 * the fragment is visible.
 */
package com.zenvitix.live.ui.home.fragment;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.cloud.im.utils.Logger;
import com.bumptech.glide.Glide;
import com.zenvitix.live.R;
import com.zenvitix.live.SocialApplication;
import com.zenvitix.live.ads.AdManager;
import com.zenvitix.live.ads.AdPlacement;
import com.zenvitix.live.analytics.AnalyticsManager;
import com.zenvitix.live.base.BaseMvpFragment;
import com.zenvitix.live.binding.LiveHomeBinding;
import com.zenvitix.live.api.model.ApiResponse;
import com.zenvitix.live.data.model.BeckoningCard;
import com.zenvitix.live.data.model.BeckoningData;
import com.zenvitix.live.prefs.AppPrefs;
import com.zenvitix.live.prefs.BeckoningRepository;
import com.zenvitix.live.stats.Analytics;
import com.zenvitix.live.ui.call.contract.BeckoningPresenter;
import com.zenvitix.live.ui.call.contract.BeckoningView;
import com.zenvitix.live.ui.call.presenter.BeckoningPresenterImpl;
import com.zenvitix.live.ui.common.LiveVideoCallEvent;
import com.zenvitix.live.ui.subscription.SubscriptionActivity2;
import com.zenvitix.live.ui.wallets.WalletsActivity;
import com.zenvitix.live.utils.AppContext;
import com.zenvitix.live.utils.EventTracker;
import com.zenvitix.live.utils.RandomUtils;
import com.zenvitix.live.utils.RxUtils;
import com.zenvitix.live.utils.ScreenUtils;
import com.zenvitix.live.utils.SvgaLoader;
import com.zenvitix.live.utils.ToastUtils;
import com.zenvitix.live.utils.image.AvatarTransformation;
import com.zenvitix.live.widget.HeartbeatCardView;
import com.zenvitix.live.widget.textview.GradientColorSpan;
import com.zenvitix.live.widget.tiger.TigerView;
import com.zenvitix.live.zego.helper.LiveStreamHelper;
import com.zenvitix.stats.core.event.StatsTracker;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class HomeLiveFragment extends BaseMvpFragment<LiveHomeBinding, BeckoningPresenter, BeckoningView> implements BeckoningView {

    /**
     * Reference taken from the repository in applyBeckoningData; onGameSuccess hands this
     * reference, not a fresh repository read, to setupCards.
     */
    private BeckoningData beckoningData;

    /**
     * Last target of the counter animation; animateCounter sets it to the end value at once, so
     * the next tick starts from where the previous animation was heading even if that animation
     * has not finished.
     */
    private int currentCount = 0;

    private AdManager.AdListener adListener;

    /**
     * Set only when an interstitial is actually shown, so the ad close callback knows to continue
     * with applyBeckoningData; cleared after that continuation.
     */
    private boolean pendingAdShow;
    /**
     * Holds the counter's interval subscription from onVisible until onInvisible disposes it.
     */
    private Disposable timerDisposable;
    /**
     * Cards bound to the three heartbeat views; a slot left null when fewer than three cards
     * arrive makes its clicks do nothing in openVideoCall.
     */
    private BeckoningCard cardOne;
    private BeckoningCard cardTwo;
    private BeckoningCard cardThree;

    /**
     * Per-card finished flags; hideCardsIfReady hides the overlay only when all three are true,
     * and setupCards sets unused slots to true so they never hold the overlay open.
     */
    private boolean cardOneReady;
    private boolean cardTwoReady;
    private boolean cardThreeReady = true;


    /**
     * Wall-clock time of the last onVisible, compared in trackStayTime.
     */
    private long lastVisibleTime;
    /**
     * Keeps the permission request in onVisible to at most once per fragment instance.
     */
    private boolean permissionAsked = false;

    /**
     * Next counter target, drawn between 600 and 1200 with the bounds as RandomUtils defines them.
     */
    private int randomCount() {
        return RandomUtils.nextInt(600, 1200);
    }


    @Override
    protected BeckoningPresenter createPresenter() {
        return new BeckoningPresenterImpl();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_live_home;
    }

    @Override
    protected void initViews(View view) {
        // Non-VIP users (vip other than 1) get the VIP animation and a subscription entry, and VIP
        // users get the gems animation and a wallet entry. The click listener checks VIP status
        // again at click time, so it follows any change made after the views were built.
        if (AppPrefs.getInstance().getUserInfo().getVip() != 1) {
            binding.vipEntryAnimation.setAnimation(R.raw.vip);
            binding.vipEntryAnimation.setRepeatCount(ValueAnimator.INFINITE);
            binding.vipEntryAnimation.playAnimation();
            StatsTracker.getInstance().track("Hot_vip_button_show");

        } else {
            binding.vipEntryAnimation.setAnimation(R.raw.hot_gems);
            binding.vipEntryAnimation.setRepeatCount(ValueAnimator.INFINITE);
            binding.vipEntryAnimation.playAnimation();

            MobclickAgent.onEvent(SocialApplication.getAppContext(), "hot_gems_show");
            AnalyticsManager.getInstance().logEvent("hot_gems_show");
        }

        binding.vipEntryAnimation.setOnClickListener(v -> {
            if (AppPrefs.getInstance().getUserInfo().getVip() != 1) {

                // Records the subscription entry channel before the subscription screen is opened.
                AppPrefs.getInstance().setVipChannel(6);
                EventTracker.getInstance().track("vip_live_button");
                SubscriptionActivity2.start(SocialApplication.getAppContext(), "");

                MobclickAgent.onEvent(SocialApplication.getAppContext(),
                        "vip_popup_show");
                MobclickAgent.onEvent(SocialApplication.getAppContext(),
                        "vip_discovery_enter");

                StatsTracker.getInstance().track("Hot_vip_button_click");

            } else {
                EventTracker.getInstance().track("gems_live_button");
                WalletsActivity.startWithType(SocialApplication.getAppContext(), false);

                MobclickAgent.onEvent(SocialApplication.getAppContext(), "hot_gems_click");
                AnalyticsManager.getInstance().logEvent("hot_gems_click");
                StatsTracker.getInstance().track("hot_gems_click  ");

                EventTracker.getInstance().track("gems_hot_vip_click");
            }
        });

        // Sets the button label from whatever data is already cached, before any network response
        // arrives.
        updateStartButton();

        setupCardListeners();

        Glide.with(SocialApplication.getAppContext())
                .load(AppPrefs.getInstance().getUserInfo().getAvatarUrl())
                .apply(new RequestOptions().transform(new AvatarTransformation()).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(
                        R.drawable.default_head))
                .into(binding.avatarImage);
        binding.startButton.setOnClickListener(this::onStartClick);

        // On success, cards are built from beckoningData, the reference taken when the round began
        // in applyBeckoningData; on failure only the button state is refreshed.
        binding.tigerView.setOnGameListener(new TigerView.OnGameListener() {
            @Override
            public void onGameSuccess() {
                if (canStartBeckoning()) {
                    setupCards(beckoningData);
                    updateStartButton();
                }
            }

            @Override
            public void onGameFail() {
                updateStartButton();
            }
        });

        // Starts the counter from 0 toward a random target; the timer started in onVisible keeps
        // it moving.
        animateCounter(currentCount, randomCount());
        loadBeckoningData();

        SvgaLoader.load("live_white.svga", binding.svgaView);

        // On tablets the slot view is pushed to the bottom of its vertical constraint range.
        if (ScreenUtils.isTablet()) {
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.tigerView.getLayoutParams();
            params.verticalBias = 1f;
            binding.tigerView.setLayoutParams(params);
        }

        registerAdListener();
    }

    private void onStartClick(View v) {
        startBeckoning();
        Analytics.getInstance().trackEvent("home_live_click");
    }


    @Override
    protected void onInvisible() {
        super.onInvisible();
        // The stream is released only if isVisibleToUser still returns true at this point;
        // updateHeartbeatView attaches it again on the next visible state.
        if (isVisibleToUser()) {
            LiveStreamHelper.getInstance().release();
        }
        // onVisible starts the counter's timer again.
        RxUtils.dispose(timerDisposable);
        // Stay time is recorded only for visits longer than three seconds.
        trackStayTime();
    }

    @Override
    public void onBeckoningResponse(ApiResponse<BeckoningData> response) {
        // A null response leaves the cache unchanged; a non-null one replaces it with
        // response.getData().
        if (response != null) {
            BeckoningRepository.getInstance().setBeckoningData(response.getData());
        }
        updateStartButton();
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        lastVisibleTime = System.currentTimeMillis();
        // Each visit starts a fresh interval and onInvisible disposes it, so timers do not stack
        // across visits.
        startTimer();
        updateStartButton();

        // Permission request 101 is made once per instance, and only while the stored flag says
        // the dialog has not been shown.
        if (!permissionAsked && !AppPrefs.getInstance().isShowPermissionDialog()) {
            permissionAsked = true;
            requestPermission(101);
        }

        updateHeartbeatView();
        StatsTracker.getInstance().track("living_page_click");
        loadBeckoningData();
    }

    @Override
    public Context getViewContext() {
        return context;
    }

    @Override
    public void onLoadStart() {
    }

    @Override
    public void onLoadSuccess() {
    }

    @Override
    public void onLoadError() {
    }

    @Override
    public void onLoadComplete() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters the listener added in registerAdListener; when registration was skipped,
        // adListener is still null here.
        AdManager.getInstance(context).removeListener(AdPlacement.LIVE_INTERSTITIAL, adListener);
    }

    @Override
    public void onMessageEvent(String eventType) {
        if (TextUtils.equals("HEART_BEAT_PERMISSION", eventType)) {
            updateHeartbeatView();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        updateHeartbeatView();
    }


    private void startTimer() {
        // First emission comes at once (delay 0), then one every 8 seconds on the main thread; the
        // empty error handler swallows any error.
        timerDisposable = Observable.interval(
                        0L,
                        8L,
                        TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onTimerTick, e -> { });
    }

    // 滚动数字动画
    private void animateCounter(int start, int end) {
        // Runs for 400 ms, and every frame is formatted by onAnimationUpdate and showCountText.
        ValueAnimator animator = ValueAnimator.ofInt(start, end)
                .setDuration(400L);
        animator.addUpdateListener(this::onAnimationUpdate);
        animator.start();
        currentCount = end;
    }

    private void showCountText(int value) {
        // The number is found in the formatted text by its digits so that only it gets the 18dp
        // size. For example, with value 845 the first occurrence of "845" gets the span across
        // three characters.
        String text = AppContext.getString(R.string.live_beckoning_count, value);
        String countText = String.valueOf(value);
        int valueIndex = text.indexOf(countText);

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(text);
        spannableStringBuilder.setSpan(new AbsoluteSizeSpan(18, true), valueIndex,
                valueIndex + countText.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        // Both gradient ends use the same colour, so the whole string is painted one solid colour.
        spannableStringBuilder.setSpan(new GradientColorSpan(
                Color.parseColor("#FFD050"), Color.parseColor("#FFD050")), 0,
                spannableStringBuilder.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.countText.setText(spannableStringBuilder);
    }

    /**
     * VIP users can always start. Others can start when there is no cached data or its countdown
     * is zero or more; a negative countdown sends startBeckoning to the subscription screen.
     */
    private boolean canStartBeckoning() {
        if (AppPrefs.getInstance().getUserInfo().getVip() == 1) {
            return true;
        }
        BeckoningData data = BeckoningRepository.getInstance().getBeckoningData();
        return data == null || data.getCountdown() >= 0;
    }

    private boolean allCardsReady() {
        return cardOneReady && cardTwoReady && cardThreeReady;
    }

    /**
     * Each tick animates from the last target to a new random one, for example from 700 to 1050.
     */
    private void onTimerTick(Long tick) throws Exception {
        animateCounter(currentCount, randomCount());
    }

    private void onAnimationUpdate(ValueAnimator animation) {
        int value = (Integer) animation.getAnimatedValue();
        showCountText(value);
    }


    private void setupCardListeners() {
        // For each card, onShow and onFinish both reveal its call button, and onFinish also marks
        // the card ready and tries to hide the overlay.
        binding.heartbeatCardOne
                .setImageResource(2131232100);
        binding.heartbeatCardOne.setOnHeartbeatCardViewListenerListener(new HeartbeatCardView.OnHeartbeatCardViewListener() {

            @Override
            public void onShow() {
                binding.callButtonOne.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFinish() {
                binding.callButtonOne.setVisibility(View.VISIBLE);
                cardOneReady = true;
                hideCardsIfReady();
            }
        });

        binding.heartbeatCardTwo
                .setImageResource(2131232101);
        binding.heartbeatCardTwo.setOnHeartbeatCardViewListenerListener(new HeartbeatCardView.OnHeartbeatCardViewListener() {

            @Override
            public void onShow() {
                binding.callButtonTwo.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFinish() {
                binding.callButtonTwo.setVisibility(View.VISIBLE);
                cardTwoReady = true;
                hideCardsIfReady();
            }
        });

        binding.heartbeatCardThree
                .setImageResource(2131232102);
        binding.heartbeatCardThree.setOnHeartbeatCardViewListenerListener(new HeartbeatCardView.OnHeartbeatCardViewListener() {

            @Override
            public void onShow() {
                binding.callButtonThree.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFinish() {
                binding.callButtonThree.setVisibility(View.VISIBLE);
                cardThreeReady = true;
                hideCardsIfReady();
            }
        });

        // The call button and the head image of each card both open a call for the same bound
        // card.
        binding.callButtonOne.setOnClickListener(this::onCardOneClick);
        binding.callButtonTwo.setOnClickListener(this::onCardTwoClick);
        binding.callButtonThree.setOnClickListener(this::onCardThreeClick);
        binding.heartbeatCardOne.setHeadClickListener(this::onCardOneHeadClick);
        binding.heartbeatCardTwo.setHeadClickListener(this::onCardTwoHeadClick);
        binding.heartbeatCardThree.setHeadClickListener(this::onCardThreeHeadClick);
    }

    private void onCardOneClick(View v) {
        openVideoCall(cardOne);
    }

    private void onCardTwoClick(View v) {
        openVideoCall(cardTwo);
    }

    private void onCardThreeClick(View v) {
        openVideoCall(cardThree);
    }

    private void onCardOneHeadClick(View v) {
        openVideoCall(cardOne);
    }

    private void onCardTwoHeadClick(View v) {
        openVideoCall(cardTwo);
    }

    private void onCardThreeHeadClick(View v) {
        openVideoCall(cardThree);
    }

    /**
     * Called from each card's onFinish, so the last bound card to finish is the one that hides the
     * overlay.
     */
    private void hideCardsIfReady() {
        if (allCardsReady()) {
            binding.cardsOverlay.setVisibility(View.INVISIBLE);
        }
    }

    private void openVideoCall(BeckoningCard card) {
        // Clicks on a slot with no bound card do nothing.
        if (card == null) {
            return;
        }
        StatsTracker.getInstance().track("living_video_call_click");
        EventTracker.getInstance().track("vip_live_video");
        EventTracker.getInstance().track("gems_live_video");
        EventTracker.getInstance().trackSource("live");
        // The source is stored in the event class's static field before the event is posted on the
        // default bus.
        LiveVideoCallEvent.callFrom = "live";
        EventBus.getDefault()
                .post(new LiveVideoCallEvent(card.getUserId(), 2,
                        card));
    }

    private void updateStartButton() {
        // Both branches enable the button and differ only in the label: the start label when
        // canStartBeckoning passes, the game label otherwise.
        if (canStartBeckoning()) {
            binding.startButton.setEnabled(true);
            binding.startButton.setText(R.string.live_beckon_start);
        } else {
            binding.startButton.setEnabled(true);
            binding.startButton.setText(R.string.tiger_game_start);
        }
    }

    /**
     * With showNormal true, the three card views are reset and a running slot game is stopped. In
     * every case the overlay is hidden and the call buttons removed; setupCards passes false, so
     * on errors the card views keep their state.
     */
    private void resetCards(boolean showNormal) {
        if (showNormal) {
            binding.heartbeatCardOne.reset();
            binding.heartbeatCardTwo.reset();
            binding.heartbeatCardThree.reset();
            if (binding.tigerView.isRunning()) {
                binding.tigerView.stop();
            }
        }
        binding.cardsOverlay.setVisibility(View.INVISIBLE);
        hideCardButtons();
    }

    private void trackStayTime() {
        if (System.currentTimeMillis() - lastVisibleTime > 3000L) {
            StatsTracker.getInstance().track("living_page_stay_time");
        }
    }

    private void setupCards(BeckoningData data) {
        // Missing, failed or empty data hides the overlay and buttons and shows a network toast,
        // leaving the card fields as they were.
        if (data == null || data.isError() ||
                data.getCards() == null ||
                data.getCards().size() <= 0) {
            resetCards(false);
            showErrorToast();
        } else {
            ArrayList<BeckoningCard> cards = data.getCards();
            // The repository is cleared once its cards are taken; the loadBeckoningData call at
            // the end then requests data if the cache is no longer usable.
            BeckoningRepository.getInstance().clearData();
            int count = cards.size();
            // All slots start empty and ready, and the switch then marks only the bound ones not
            // ready. With 2 cards cardThreeReady stays true, so the overlay hides after the first
            // two finish. A count above 3 matches no case, so no card is bound.
            cardOne = cardTwo = cardThree = null;
            cardOneReady = true;
            cardTwoReady = true;
            cardThreeReady = true;
            switch (count) {
                case 3:
                    cardOneReady = false;
                    cardTwoReady = false;
                    cardThreeReady = false;
                    cardOne = cards.get(0);
                    cardTwo = cards.get(1);
                    cardThree = cards.get(2);
                    binding.heartbeatCardOne.bindCard(cardOne);
                    binding.heartbeatCardTwo.bindCard(cardTwo);
                    binding.heartbeatCardThree.bindCard(cardThree);
                    binding.cardsOverlay.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    cardOneReady = false;
                    cardTwoReady = false;
                    cardOne = cards.get(0);
                    cardTwo = cards.get(1);
                    binding.heartbeatCardOne.bindCard(cardOne);
                    binding.heartbeatCardTwo.bindCard(cardTwo);
                    binding.cardsOverlay.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    cardOneReady = false;
                    cardOne = cards.get(0);
                    binding.heartbeatCardOne.bindCard(cardOne);
                    binding.cardsOverlay.setVisibility(View.VISIBLE);
                    break;
            }
        }
        // Re-enables the button that applyBeckoningData disabled for the round.
        binding.startButton.setEnabled(true);
        loadBeckoningData();
    }

    private void registerAdListener() {
        // No listener is registered when ads are off, there is no context, or the user is VIP;
        // tryShowInterstitialAd checks the same conditions.
        if (AdManager.isDisabled() || context == null) return;
        if (AppPrefs.getInstance().getUserInfo().getVip() == 1) return;
        adListener = new AdManager.AdListener() {
            @Override
            public void onClosed(boolean reward) {
                super.onClosed(reward);
                // Only a close that follows a show from tryShowInterstitialAd continues the round.
                if (pendingAdShow) {
                    applyBeckoningData();
                    pendingAdShow = false;
                }
            }
        };
        AdManager.getInstance(context).addListener(AdPlacement.LIVE_INTERSTITIAL, adListener);
        // Preloads the interstitial so it may be ready by the first start click.
        if (!AdManager.getInstance(context).isReady(AdPlacement.LIVE_INTERSTITIAL)) {
            AdManager.getInstance(context).load(AdPlacement.LIVE_INTERSTITIAL);
        }
    }

    private void hideCardButtons() {
        binding.callButtonOne.setVisibility(View.GONE);
        binding.callButtonTwo.setVisibility(View.GONE);
        binding.callButtonThree.setVisibility(View.GONE);
    }

    private boolean tryShowInterstitialAd() {
        if (AdManager.isDisabled() || context == null) return false;
        if (AppPrefs.getInstance().getUserInfo().getVip() == 1) return false;

        // An ad is shown when a random draw from 0 to 100 falls below the configured rate and
        // today's shown count does not exceed the limit. For example, with rate 30, limit 5, five
        // shown today and a draw of 12, it is shown; with six shown today it is not.
        int random = RandomUtils.nextInt(0, 100);
        long adInterRate = AppPrefs.getInstance().getAdConfig().getInterRate();
        long adInterToday = AppPrefs.getInstance().getAdInterLiveToday();
        long adInterLimit = AppPrefs.getInstance().getAdConfig().getInterLimit();
        boolean isToShowAd = adInterToday <= adInterLimit && random < adInterRate;
        Logger.d("ad live", "adInterRate = " + adInterRate);
        Logger.d("ad live", "adInterToday = " + adInterToday);
        Logger.d("ad live", "adInterLimit = " + adInterLimit);
        Logger.d("ad live", "random = " + random);
        Logger.d("ad live", "isToShowAd = " + isToShowAd);
        if (isToShowAd) {
            // If the ad is not ready, a load starts and false is returned, so this round begins
            // without an ad.
            if (AdManager.getInstance(context).isReady(AdPlacement.LIVE_INTERSTITIAL)) {
                // Set before show so the close callback can resume the round.
                pendingAdShow = true;
                AdManager.getInstance(context).show(AdPlacement.LIVE_INTERSTITIAL);
                AppPrefs.getInstance().incrementAdInterLiveToday();
                return true;
            } else {
                AdManager.getInstance(context).load(AdPlacement.LIVE_INTERSTITIAL);
            }
        }
        return false;
    }

    private void showErrorToast() {
        Toast toast = ToastUtils.makeText(SocialApplication.getAppContext(),
                R.string.toast_network_err, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    private void applyBeckoningData() {
        // 触发网络加载，再应用缓存数据
        loadBeckoningData();
        // The slot view gets whatever the repository holds at this moment; the same reference is
        // later read by onGameSuccess.
        beckoningData = BeckoningRepository.getInstance()
                .getBeckoningData();
        binding.tigerView.setBeckoningStartResponse(beckoningData);
        binding.heartbeatCardOne.start();
        binding.heartbeatCardTwo.start();
        binding.heartbeatCardThree.start();
        binding.tigerView.start();
        binding.cardsOverlay.setVisibility(View.INVISIBLE);
        // Stays disabled until the game ends, when setupCards or updateStartButton enables it
        // again.
        binding.startButton.setEnabled(false);
    }

    private void startBeckoning() {
        StatsTracker.getInstance().track("living_start_button_click");
        // Call buttons are hidden on every attempt, including ones that end on the subscription
        // screen.
        hideCardButtons();

        if (canStartBeckoning()) {
            // When an ad is shown, applyBeckoningData runs later from the ad close callback
            // instead of here.
            if (!tryShowInterstitialAd()) {
                applyBeckoningData();
            }
        } else {
            openVipSubscription();
        }
    }

    private void openVipSubscription() {
        EventTracker.getInstance().track("vip_heart_beat");
        SubscriptionActivity2.startWithSource(SocialApplication.getAppContext(),
                7, "");
    }

    private void loadBeckoningData() {
        // A fetch is requested only when the cache is missing, marked as an error, has a negative
        // countdown, or has no cards. It is called from several places, and this check stops it
        // from fetching while a usable set is cached.
        BeckoningData cached = BeckoningRepository.getInstance().getBeckoningData();
        if (cached == null || cached.isError() || cached.getCountdown() < 0
                || cached.getCards() == null || cached.getCards().size() == 0) {
            presenter.getData();
        }
    }

    private void updateHeartbeatView() {
        // While visible, the live preview replaces the avatar; otherwise the avatar is shown and
        // the preview hidden. Runs on resume, on visibility and when the permission event arrives.
        if (isVisibleToUser()) {
            LiveStreamHelper.getInstance().attach(binding.previewContainer);
            binding.avatarImage.setVisibility(View.INVISIBLE);
            binding.previewContainer.setVisibility(View.VISIBLE);
        } else {
            binding.avatarImage.setVisibility(View.VISIBLE);
            binding.previewContainer.setVisibility(View.INVISIBLE);
        }
    }
}
