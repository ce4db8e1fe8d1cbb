/*
 * Shows a full-screen exit confirmation for a purchase flow and fills an ad slot when ads apply.
 * It logs a show, think-again or cancel event for the flow type passed to newInstance.
 * onViewCreated reads the type into purchaseType, logs the show event and starts the animation. It
 * then calls registerAdListener before showAd, so a load that showAd starts can report back. The
 * ad listener, the adShown flag and showAd work together: showAd takes a ready ad once, a close
 * clears the flag, and a successful load calls showAd again. onDestroyView unregisters the
 * listener.
 */
package com.zenvitix.live.ui.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.cloud.im.util.Checks;
import com.zenvitix.live.R;
import com.zenvitix.live.ads.AdItem;
import com.zenvitix.live.ads.AdManager;
import com.zenvitix.live.ads.AdPlacement;
import com.zenvitix.live.ads.AdViewUtils;
import com.zenvitix.live.ads.NativeAdItem;
import com.zenvitix.live.base.BaseDialogFragment2;
import com.zenvitix.live.binding.ExitConfirmBinding;
import com.zenvitix.live.firebase.FirebaseTracker;
import com.zenvitix.live.prefs.AppPrefs;
import com.zenvitix.live.stats.Analytics;
import com.zenvitix.live.ui.home.activity.HomeActivity;
import com.zenvitix.live.utils.SvgaLoader;

import java.util.HashMap;
import java.util.Map;

public class ExitConfirmDialog extends BaseDialogFragment2<ExitConfirmBinding> {
    private View.OnClickListener exitListener;
    /**
     * Set from the arguments in onViewCreated. Values other than 1001 to 1004 log no events, but
     * the buttons still act.
     */
    private int purchaseType;
    private AdManager.AdListener adListener;
    private AdItem adItem;
    /**
     * True while a taken ad sits in the container. Only the listener's onClosed clears it, which
     * lets showAd take the next ad.
     */
    private boolean adShown;



    /**
     * Logs the think-again event for the flow type to both trackers, then dismisses without
     * calling exitListener, so the caller is not told.
     */
    private void onThinkAgainClicked(View v){
        switch (purchaseType){
            case 1001:
                Map<String,Object> params = new HashMap<>();
                params.put("subscribe_purchase_show_type", AppPrefs.getInstance().getSubscriptionStyle());
                FirebaseTracker.getInstance().logEventWithParams("vip_buy_exit_window_confirm",params);
                Analytics.getInstance().trackEvent("vip_exit_confirm_think_again");
                break;
            case 1002:
                Map<String,Object> params1 = new HashMap<>();
                params1.put("gems_purchase_show_type", AppPrefs.getInstance().getWalletsStyle());
                FirebaseTracker.getInstance().logEventWithParams("gem_buy_exit_window_confirm",params1);
                Analytics.getInstance().trackEvent("diamond_exit_confirm_think_again");
                break;
            case 1003:
                FirebaseTracker.getInstance().logEvent("limit_buy_exit_window_confirm");
                Analytics.getInstance().trackEvent("diamond_exit_confirm_think_again");
                break;
            case 1004:
                Map<String,Object> params3 = new HashMap<>();
                params3.put("insufficient_purchase_show_type", AppPrefs.getInstance().getPayStyle());
                FirebaseTracker.getInstance().logEventWithParams("insufficient_buy_exit_window_confirm",params3);
                Analytics.getInstance().trackEvent("diamond_exit_confirm_think_again");
                break;
        }
        dismiss();
    }

    private void showAd(){
        // Ads are skipped while the manager is disabled or before the home config is ready. VIP
        // users and a missing activity or binding also end the call early.
        if (!AdManager.isDisabled() && HomeActivity.configReady) {

            if (getActivity() == null || shouldHideAds() || getActivity() == null) return;

            if (binding == null) return;

            // An ad is taken only when none is shown yet and the placement reports one ready. In
            // any other case a load is requested for the placement.
            if (!adShown && AdManager.getInstance(getActivity()).isReady(AdPlacement.EXIT_DIALOG)) {
                adItem = AdManager.getInstance(getActivity()).takeAd(AdPlacement.EXIT_DIALOG);
                // An ad that is not a NativeAdItem is taken but not displayed, and adShown stays
                // false.
                if(adItem instanceof NativeAdItem) {
                    // removeAllViews first keeps the container to a single ad view.
                    binding.adContainer.removeAllViews();
                    binding.adContainer.addView(((NativeAdItem) adItem).adView);
                    binding.adContainer.setVisibility(View.VISIBLE);
                    AdViewUtils.onAdViewAdded(((NativeAdItem) adItem).adView);
                    // 标记：当前这一次加载周期，我已经展示过了，不要再展示了！
                    adShown = true;
                }
            } else {
                AdManager.getInstance(getActivity()).load(AdPlacement.EXIT_DIALOG);
            }
        }
    }

    /**
     * @param type purchase flow reported in the exit events: 1001 vip, 1002 gems, 1003 limit, 1004 insufficient
     * */
    public static ExitConfirmDialog newInstance(FragmentManager fragmentManager, int type){
        // The type goes into the arguments so it survives recreation and is read back in
        // onViewCreated.
        ExitConfirmDialog fragment = new ExitConfirmDialog();
        Bundle bd = new Bundle();
        bd.putInt("type", type);
        fragment.setArguments(bd);
        fragment.setFragmentManager(fragmentManager);
        return fragment;
    }

    /**
     * Must run before showAd, since a load started by showAd reports back only through this
     * listener. Returns early under the same disabled, config and VIP conditions as showAd,
     * leaving adListener null.
     */
    private void registerAdListener() {
        if (!AdManager.isDisabled() && HomeActivity.configReady) {
            if (getActivity() == null || shouldHideAds()) return;
            // Ad config values are narrowed to int for the container, and its limit listener
            // routes to hideAd.
            binding.adContainer.setLimitAction((int) AppPrefs.getInstance().getAdConfig().getLimitAction());
            binding.adContainer.setShowRate((int) AppPrefs.getInstance().getAdConfig().getShowRate());
            binding.adContainer.setLimitListener(() -> {
                hideAd();
            });
            adListener = new AdManager.AdListener() {
                @Override
                public void onClosed(boolean rewarded) {
                    super.onClosed(rewarded);
                    adShown = false;
                    if (AdManager.getInstance(getActivity()).isReady(AdPlacement.EXIT_DIALOG)) {
                        showAd();
                    } else {
                        AdManager.getInstance(getActivity()).load(AdPlacement.EXIT_DIALOG);
                    }
                }

                @Override
                public void onLoaded(boolean success) {
                    super.onLoaded(success);
                    if (success) {
                        showAd();
                    }
                }
            };
            AdManager.getInstance(getActivity()).addListener(AdPlacement.EXIT_DIALOG, adListener);
        }
    }

    /**
     * Missing user info counts as non-VIP, so ads stay allowed. Only vip equal to 1 hides them.
     */
    private boolean shouldHideAds() {
        if (Checks.isNull(AppPrefs.getInstance().getUserInfo())) {
            return false;
        }

        return AppPrefs.getInstance().getUserInfo().getVip() == 1;
    }

    /**
     * Requests a fresh load for the placement; it does not touch the container.
     */
    private void hideAd(){
        AdManager.getInstance(getActivity()).load(AdPlacement.EXIT_DIALOG);
    }

    /**
     * Logs the cancel event for the flow type, then hands the click to exitListener. The dialog
     * does not dismiss itself here, so the listener decides what closes.
     */
    private void onCancelClicked(View v){
        switch (purchaseType){
            case 1001:
                Map<String,Object> params = new HashMap<>();
                params.put("subscribe_purchase_show_type", AppPrefs.getInstance().getSubscriptionStyle());
                FirebaseTracker.getInstance().logEventWithParams("vip_buy_exit_window_cancel",params);
                Analytics.getInstance().trackEvent("vip_exit_confirm_close");
                break;
            case 1002:
                Map<String,Object> params1 = new HashMap<>();
                params1.put("gems_purchase_show_type", AppPrefs.getInstance().getWalletsStyle());
                FirebaseTracker.getInstance().logEventWithParams("gem_buy_exit_window_cancel",params1);
                Analytics.getInstance().trackEvent("diamond_exit_confirm_close");
                break;
            case 1003:
                FirebaseTracker.getInstance().logEvent("limit_buy_exit_window_cancel");
                Analytics.getInstance().trackEvent("diamond_exit_confirm_close");
                break;
            case 1004:
                Map<String,Object> params3 = new HashMap<>();
                params3.put("insufficient_purchase_show_type", AppPrefs.getInstance().getPayStyle());
                FirebaseTracker.getInstance().logEventWithParams("insufficient_buy_exit_window_cancel",params3);
                Analytics.getInstance().trackEvent("diamond_exit_confirm_close");
                break;
        }
        // With no exit listener set, cancel only logs.
        if(exitListener != null){
            exitListener.onClick(v);
        }
    }

    /**
     * Kept only in a field, so after system recreation it is null.
     */
    public void setExitListener(View.OnClickListener exitListener){
        this.exitListener = exitListener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_exitconfirm;
    }

    public ExitConfirmDialog showAsDialog(){
        showDialog(fragmentManager);
        return this;
    }

    @Override
    public void applyFullScreenStyle(Dialog dialog){
        if(dialog!=null){
            DisplayMetrics metrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
            Window dialogWindow = getDialog().getWindow();
            // Zero decor padding lets the MATCH_PARENT size reach the screen edges instead of the
            // theme's inset.
            dialogWindow.getDecorView().setPadding(
                    0, 0, 0, 0);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            // The window fills the screen.
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            setupWindow(dialogWindow);
            // The width and height set on lp are written back after setupWindow runs.
            dialogWindow.setAttributes(lp);
            dialogWindow.setBackgroundDrawable(new ColorDrawable());
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run in onCreate, before the dialog is built, for the no-title style to
        // apply.
        setStyle(STYLE_NO_TITLE, R.style.Theme_AppCompat_Dialog);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here keeps ad callbacks from reaching showAd after the binding's view is
        // gone.
        AdManager.getInstance(getActivity()).removeListener(AdPlacement.EXIT_DIALOG, adListener);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.btnCancel.setOnClickListener(v->{
            onCancelClicked(v);
        });

        binding.btnThinkAgain.setOnClickListener(v->{
            onThinkAgainClicked(v);
        });

        Bundle bd = getArguments();
        // The show event is logged each time the view is created, so a recreated view logs it
        // again.
        if(bd != null){
            purchaseType = bd.getInt("type");
            switch (purchaseType){
                case 1001:
                    Map<String,Object> params = new HashMap<>();
                    params.put("subscribe_purchase_show_type", AppPrefs.getInstance().getSubscriptionStyle());
                    FirebaseTracker.getInstance().logEventWithParams("vip_buy_exit_window_show",params);
                    Analytics.getInstance().trackEvent("vip_exit_confirm_show");
                    break;
                case 1002:
                    Map<String,Object> params1 = new HashMap<>();
                    params1.put("gems_purchase_show_type", AppPrefs.getInstance().getWalletsStyle());
                    FirebaseTracker.getInstance().logEventWithParams("gem_buy_exit_window_show",params1);
                    Analytics.getInstance().trackEvent("diamond_exit_confirm_show");
                    break;
                case 1003:
                    FirebaseTracker.getInstance().logEvent("limit_buy_exit_window_show");
                    Analytics.getInstance().trackEvent("diamond_exit_confirm_show");
                    break;
                case 1004:
                    Map<String, Object> params3 = new HashMap<>();
                    params3.put("insufficient_purchase_show_type", AppPrefs.getInstance().getPayStyle());
                    FirebaseTracker.getInstance().logEventWithParams("insufficient_buy_exit_window_show", params3);
                    Analytics.getInstance().trackEvent("diamond_exit_confirm_show");
                    break;
            }
        }
        // Plays the pay_keep animation in the dialog's animation view.
        SvgaLoader.load("pay_keep.svga", binding.svgaView);

        registerAdListener();
        // showAd is also called directly, so an ad that is already ready is used without waiting
        // for a load callback.
        showAd();
    }
}
