/*
 * Shows the user's gem count, a button to the ad reward screen and a tabbed pager with one
 * GemsPayFragment per usable payment method. The pager is built from the CacheManager copy of the
 * methods when one exists, otherwise from the presenter's reply, and every reply overwrites that
 * cache. setupPager filters the methods and fills the tab list and the fragment list in the same
 * order, which PayPagerAdapter relies on to title page i with tab entry i.
 */
package com.zenvitix.live.ui.wallets;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.zenvitix.live.SocialApplication;
import com.zenvitix.live.base.BaseMvpFragment;
import com.zenvitix.live.binding.FragmentWalletsGemBinding;
import com.zenvitix.live.api.model.ApiResponse;
import com.zenvitix.live.net.model.PaymentMethodInfo;
import com.zenvitix.live.prefs.AppPrefs;
import com.zenvitix.live.prefs.CacheManager;
import com.zenvitix.live.ui.adsgetcoin.ADGetCoinActivity;
import com.zenvitix.live.ui.pay.PayTabHelper;
import com.zenvitix.live.ui.pay.contract.PayChannelPresenter;
import com.zenvitix.live.ui.pay.contract.SubscriptionView;
import com.zenvitix.live.ui.pay.gemdialog.GemsPayFragment;
import com.zenvitix.live.ui.pay.presenter.PayChannelPresenterImpl;
import com.zenvitix.live.widget.tab.TabItem;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class WalletsGemFragment extends BaseMvpFragment<FragmentWalletsGemBinding, PayChannelPresenter, SubscriptionView>
        implements SubscriptionView {

    /**
     * Read from the arguments in initViews and handed to each pay page.
     */
    private String analysisSource;
    /**
     * Rebuilt by each setupPager call and index-aligned with the pager's fragments.
     */
    private List<TabItem> tabs;
    /**
     * True when the pager was built from cache, so showPayChannels then only stores the reply.
     */
    private boolean hasCachedList;

    public static WalletsGemFragment newInstance(String analysisSource) {
        WalletsGemFragment fragment = new WalletsGemFragment();
        Bundle args = new Bundle();
        // Read back under the same key in initViews.
        args.putString("ANALYSIS_SOURCE", analysisSource);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected void readArguments() {
        super.readArguments();
    }

    @Override
    protected void initViews(View root) {
        Bundle args = getArguments();
        if (args != null) {
            analysisSource = args.getString("ANALYSIS_SOURCE");
        }
        // The reply always refreshes the cache through showPayChannels, so a later open gets
        // the new list even when this open keeps the cached tabs.
        presenter.loadPayChannels(1);

        ArrayList<PaymentMethodInfo.PaymentMethodItem> paymentMethodList = CacheManager.getInstance().getPayMethods();
        // A non-empty cached list builds the pager at once, without waiting for the network.
        if(paymentMethodList != null && paymentMethodList.size() > 0) {
            hasCachedList = true;
            setupPager(paymentMethodList);
        }

        // Gem count comes from stored user info; showBalance updates it later.
        binding.gemCountText.setText(String.valueOf(AppPrefs.getInstance().getUserInfo().getGems()));
        binding.earnGemsButton.setOnClickListener(this::onEarnGemsClicked);
    }

    @Override
    protected PayChannelPresenter createPresenter() {
        return new PayChannelPresenterImpl();
    }

    @Override
    protected int getLayoutId() {
        return 2131558672;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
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
    public void showPayChannels(ApiResponse<PaymentMethodInfo> response) {
        if(response != null && response.getData().getPayMethods() != null) {
            // The reply is cached before the hasCachedList check, so it is kept even when it is
            // not drawn.
            CacheManager.getInstance().setPayMethods(response.getData().getPayMethods());
            if(!hasCachedList) {
                setupPager(response.getData().getPayMethods());
            }
        }
    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public Context getViewContext() {
        return context;
    }

    public void showBalance(int gems) {
        // Skips the update when binding is null, as when no view exists.
        if(binding != null) {
            binding.gemCountText.setText(String.valueOf(gems));
        }
    }


    private void setupPager(ArrayList<PaymentMethodInfo.PaymentMethodItem> list) {
        // Empty input leaves the current pager as it is.
        if(list.size() == 0) { return; }

        tabs = new ArrayList<>();
        ArrayList<Fragment> fragments = new ArrayList<>();

        // Pay types are stored as strings, so the check below compares String.valueOf of the pay
        // type.
        Set<String> paySdkList = AppPrefs.getInstance().getPaySdkList();

        for (int i = 0; i < list.size(); i++) {
            // Example: an item with sdkType 1 and payType 3 is kept only if the set holds "3";
            // items with any other sdkType skip that check.
            PaymentMethodInfo.PaymentMethodItem item = list.get(i);

            // Methods flagged with 1 are only shown when their pay type is in the supported SDK list
            if(item.getSdkType() == 1 && !paySdkList.contains(String.valueOf(item.getPayType()))) {
                continue;
            }

            // Pay type 10 is left out of this pager whatever its sdk type.
            if(item.getPayType() == 10) {
                continue;
            }

            String itemName = item.getName();
            fragments.add(GemsPayFragment.newInstanceBasic(item.getPayType(), itemName, analysisSource, item.getChannelCode(), ""));

            TabItem tab = new TabItem();
            tab.setIcon(item.getIcon());
            tab.setSelectedIcon(item.getSelectedIcon());
            tab.setDescription(item.getDescription());
            tab.setName(item.getName());
            tab.setBadge(item.getBadge());
            // Tab and fragment are appended in the same iteration, keeping both lists aligned.
            tabs.add(tab);
        }
        PayPagerAdapter adapter = new PayPagerAdapter(getChildFragmentManager());
        adapter.setFragments(fragments);
        // The limit equals the page count, so every pay page stays created while switching tabs.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.setCurrentItem(0);
        PayTabHelper.setupTabs(binding.tabLayout, tabs);
        // Tabs are built first, then bound to the pager that now has its adapter.
        binding.tabLayout.setViewPager(binding.viewPager);
    }

    private void onEarnGemsClicked(View view) {
        // Nothing happens when the fragment has no activity.
        if(getActivity() != null) {
            MobclickAgent.onEvent(SocialApplication.getAppContext(), "wallet_gems_earn_gems");
            ADGetCoinActivity.start(getActivity());
        }
    }


    /**
     * Pages come from setFragments, which must run before the adapter is attached, since getCount
     * reads mFragments.
     */
    private class PayPagerAdapter extends FragmentPagerAdapter {
        private ArrayList<Fragment> mFragments;

        public PayPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public Fragment getItem(int i) {
            return mFragments.get(i);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Relies on tabs matching mFragments index for index.
            return tabs.get(position).getName();
        }

        public void setFragments(ArrayList<Fragment> fragments) {
            this.mFragments = fragments;
        }
    }


}
