/*
 * Shows a three-column grid of exchange offers, filled first from the prefs cache and then from
 * the presenter's reply, and lets the user flip between the two offer lists and confirm one
 * exchange. initViews must build the adapter before any list is applied, and applyWalletData and
 * toggleTab both read gemsTabSelected to pick which stored list goes to the grid. Tapping an offer
 * opens a confirm dialog and remembers the item in selectedItem. On OK the presenter exchanges by
 * id, and onExchangeResult reads selectedItem to decide whether a failure opens the pay screen.
 */
package com.zenvitix.live.ui.wallets;

import android.content.Context;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.zenvitix.live.SocialApplication;
import com.zenvitix.live.base.BaseMvpFragment;
import com.zenvitix.live.binding.FragmentExchangeBinding;
import com.zenvitix.live.api.model.ApiResponse;
import com.zenvitix.live.data.model.ExchangeItem;
import com.zenvitix.live.data.model.KeyCacheData;
import com.zenvitix.live.prefs.AppPrefs;
import com.zenvitix.live.prefs.KeyCachePrefHelper;
import com.zenvitix.live.ui.dialog.RewardCoinDialog;
import com.zenvitix.live.ui.pay.PayActivity;
import com.zenvitix.live.ui.wallets.adapter.ExchangeAdapter;
import com.zenvitix.live.ui.wallets.contract.ExchangePresenter;
import com.zenvitix.live.ui.wallets.contract.ExchangeView;
import com.zenvitix.live.ui.wallets.presenter.ExchangePresenterImpl;
import com.zenvitix.live.utils.AlertUtils;
import com.zenvitix.live.utils.AppContext;
import com.zenvitix.live.widget.CustomGridLayoutManager;
import com.zenvitix.live.R;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ExchangeFragment extends BaseMvpFragment<FragmentExchangeBinding, ExchangePresenter, ExchangeView>
        implements ExchangeView, OnItemClickListener {

    /**
     * Starts true; while true the grid holds diamondItems and the tabs rest at their start offset,
     * and each toggleTab call flips it.
     */
    private boolean gemsTabSelected = true;
    private ExchangeAdapter adapter;
    /**
     * Both lists are kept from the last wallet data, so toggling swaps lists without a new
     * request.
     */
    private ArrayList<ExchangeItem> diamondItems;
    private ArrayList<ExchangeItem> gemItems;
    /**
     * Set when the prefs cache had data at startup; the network reply then only refreshes the
     * cache and leaves the cached rows on screen until the next open.
     */
    private boolean hasInitialData;
    /**
     * Last item offered for confirmation; onExchangeResult reads its type after the reply, and it
     * stays set even when the dialog was cancelled.
     */
    private ExchangeItem selectedItem;

    @Override
    protected void readArguments() {
        super.readArguments();
    }

    @Override
    protected void initViews(View root) {
        // The adapter must exist before applyWalletData runs below, since that calls
        // setNewInstance on it.
        setupRecycler();
        binding.switchButton.setOnClickListener(this::onExchangeClicked);

        KeyCacheData cached = KeyCachePrefHelper.getInstance().getKeyCache();
        if(cached != null) {
            hasInitialData = true;
            applyWalletData(cached);
        }
        // The request goes out even when the cache was drawn, so the cache is refreshed for the
        // next open.
        presenter.getData();

        MobclickAgent.onEvent(SocialApplication.getAppContext(), "wallet_gems_tab_show");

        // Balance comes from stored user info; updateBalance replaces it later.
        binding.balanceText.setText(String.valueOf(AppPrefs.getInstance().getUserInfo().getGems()));
    }

    @Override
    public void onWalletData(ApiResponse<KeyCacheData> response) {
        KeyCacheData data = response.getData();
        if(data != null) {
            // The cache is written on every non-null reply, before the hasInitialData check, so a
            // later open starts from the newest data.
            KeyCachePrefHelper.getInstance().setKeyCache(data);
            if(hasInitialData) { return; }
            applyWalletData(response.getData());
        }
    }

    @Override
    public Context getViewContext() {
        return context;
    }

    @Override
    public void onExchangeResult(ApiResponse<String> response) {
        // Code 200 posts the success and user-info strings to EventBus subscribers, and 1011 gets
        // its own alert. Any other code shows a toast and, for a type 1 item, also opens the pay
        // screen.
        if(response.getCode() == 200) {
            EventBus.getDefault().post("EVENT_EXCHANGE_SUCCESS");
            EventBus.getDefault().post("EVENT_ME_UPDATE_USER_INFO");
            AlertUtils.show(false,
                    AppContext.getContext().getString(2131886575), 2131231771);

        } else if(response.getCode() == 1011) {
            AlertUtils.show(false, AppContext.getContext().getString(2131887748), 2131231776);
        } else {
            AlertUtils.showToast(1002);
            if(selectedItem != null && selectedItem.getType() == 1) {
                PayActivity.start(SocialApplication.getAppContext(), "");
            }
        }
    }

    @Override
    protected ExchangePresenter createPresenter() {
        return new ExchangePresenterImpl();
    }

    @Override
    protected int getLayoutId() {
        return 2131558671;
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Reads the field adapter, not the callback parameter of the same name; an empty list
        // opens no dialog.
        List<ExchangeItem> items = this.adapter.getData();
        if(items.size() > 0) {
            showConfirmDialog(items.get(position));
        }
    }

    private void showConfirmDialog(ExchangeItem item) {
        if(item == null) { return; }

        this.selectedItem = item;

        // Types other than 1 and 2 leave msg empty, so the dialog opens with no body text.
        String msg = "";
        if(item.getType() == 1) {
            MobclickAgent.onEvent(SocialApplication.getAppContext(), "wallet_gems_to_diamonds");
            // Type 1 passes the gem amount then the diamond amount to the format string; type 2
            // below passes them in the reverse order.
            msg = AppContext.getString(2131886581, String.valueOf(item.getGemAmount()), String.valueOf(item.getDiamondAmount()));
        }
        if(item.getType() == 2) {
            MobclickAgent.onEvent(SocialApplication.getAppContext(), "wallet_diamonds_to_gems");
            msg = AppContext.getString(2131886580, String.valueOf(item.getDiamondAmount()), String.valueOf(item.getGemAmount()));
        }

        RewardCoinDialog dialog = RewardCoinDialog.newInstance(getChildFragmentManager(), true, false,
                getString(2131886582), msg,
                getString(2131886454), getString(R.string.cancel), true);
        dialog.showAsDialog();
        // OK logs, dismisses, then sends the exchange; cancel and close only log and dismiss, so
        // no request is made.
        dialog.setOkListener(view -> onConfirmClicked(dialog, item, view));
        dialog.setCancelListener(view -> {
            MobclickAgent.onEvent(SocialApplication.getAppContext(), "wallet_confirm_transactions_cancel");
            dialog.dismissAllowingStateLoss();
        });
        dialog.setCloseListener(view -> {
            MobclickAgent.onEvent(SocialApplication.getAppContext(), "wallet_confirm_transactions_cancel");
            dialog.dismissAllowingStateLoss();
        });
    }

    private void onConfirmClicked(RewardCoinDialog dialog, ExchangeItem item, View view) {
        MobclickAgent.onEvent(SocialApplication.getAppContext(), "wallet_confirm_transactions_confirm");
        dialog.dismissAllowingStateLoss();
        // The outcome arrives through onExchangeResult.
        presenter.exchange(item.getId());
    }

    public void updateBalance(int gems) {
        // Skips the update when binding is null, as when no view exists.
        if(binding != null) {
            binding.balanceText.setText(String.valueOf(gems));
        }
    }

    /**
     * Only the list of the tab shown goes to the grid here. A null or empty list leaves the rows
     * already shown.
     */
    private void applyWalletData(KeyCacheData data) {
        diamondItems = data.getDiamondItems();
        gemItems = data.getGemItems();
        // Example: right after start gemsTabSelected is true, so diamondItems is drawn; after one
        // toggle it is false and gemItems would be used.
        ArrayList<ExchangeItem> shownItems = gemsTabSelected ? diamondItems : gemItems;
        if(shownItems != null && shownItems.size() > 0) {
            adapter.setNewInstance(shownItems);
        }
    }

    // Swaps the two tab labels by sliding them past each other and switches the shown list
    private void toggleTab() {
        MobclickAgent.onEvent(SocialApplication.getAppContext(), "wallet_exchange_button");
        // Each label moves by half the container height, e.g. a 200 px container gives 100 px: the
        // upper one down, the lower one up, so they trade places; the else branch returns both to
        // 0.
        float moveY = binding.tabContainer.getHeight() * 0.5f;
        if(gemsTabSelected) {
            MobclickAgent.onEvent(SocialApplication.getAppContext(), "wallet_gems_tab_show");
            binding.upperTab.animate()
                    .translationY(moveY)
                    .setDuration(250)
                    .setInterpolator(new LinearInterpolator());
            binding.lowerTab.animate()
                    .translationY(-moveY)
                    .setDuration(250)
                    .setInterpolator(new LinearInterpolator());
            // A null or empty list keeps the current rows, but the flag below still flips.
            if(gemItems != null && gemItems.size() > 0) {
                adapter.setNewInstance(gemItems);
            }
        } else {
            MobclickAgent.onEvent(SocialApplication.getAppContext(), "wallet_diamonds_tab_show");

            binding.upperTab.animate()
                    .translationY(0f)
                    .setDuration(250)
                    .setInterpolator(new LinearInterpolator());
            binding.lowerTab.animate()
                    .translationY(0f)
                    .setDuration(250)
                    .setInterpolator(new LinearInterpolator());

            if(diamondItems != null && diamondItems.size() > 0) {
                adapter.setNewInstance(diamondItems);
            }
        }
        // Flipped last, so the branch above reads the state from before the tap.
        gemsTabSelected = !gemsTabSelected;
    }


    private void setupRecycler() {
        adapter = new ExchangeAdapter();
        // Three columns per row.
        binding.recyclerView.setLayoutManager(new CustomGridLayoutManager(SocialApplication.getAppContext(), 3));
        binding.recyclerView.setAdapter(adapter);
        // Taps land in onItemClick on this fragment.
        adapter.setOnItemClickListener(this);
    }


    private void onExchangeClicked(View view) {
        toggleTab();
    }
}
