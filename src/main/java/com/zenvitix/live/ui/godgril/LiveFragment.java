/*
 * Shows one feed page per country from a server-provided list, behind a tab strip and a ViewPager.
 * requestCountries starts the load behind a loading dialog. onCountriesLoaded then builds the
 * titles and one NationFeedFragment per country in list order, and setupViewPager wires them in.
 * The pager listener lets users with sex 1 open any page, but sends other users to the
 * subscription screen when they pick a non-VIP country. The refresh button clears the page lists
 * and reloads, and an animated button leads to the subscription or wallet screen depending on the
 * same sex value.
 */
package com.zenvitix.live.ui.godgril;

import android.animation.ValueAnimator;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.zenvitix.live.R;
import com.zenvitix.live.SocialApplication;
import com.zenvitix.live.base.BaseFragment;
import com.zenvitix.live.base.util.check.ObjectUtils;
import com.zenvitix.live.binding.FragmentLiveBinding;
import com.zenvitix.live.analytics.AnalyticsManager;
import com.zenvitix.live.prefs.AppPrefs;
import com.zenvitix.live.region.CountryUtils;
import com.zenvitix.live.api.ApiFactory;
import com.zenvitix.live.api.model.ApiResponse;
import com.zenvitix.live.api.model.Country;
import com.zenvitix.live.ui.message.TabEntity;
import com.zenvitix.live.ui.subscription.SubscriptionActivity2;
import com.zenvitix.live.ui.wallets.WalletsActivity;
import com.zenvitix.live.utils.EventTracker;
import com.zenvitix.live.utils.RxUtils;
import com.zenvitix.live.widget.LoadingDialog;
import com.zenvitix.stats.core.event.StatsTracker;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.disposables.Disposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class LiveFragment extends BaseFragment<FragmentLiveBinding> {

     /**
      * The country-list request, disposed when it completes or fails, or when the fragment is
      * destroyed.
      */
     private Disposable requestDisposable;
    /**
     * Created lazily; while it is showing, it also marks a country request as in flight.
     */
    private LoadingDialog loadingDialog;
    /**
     * Countries in the same order as the pages, so a page position indexes straight into this
     * list.
     */
    private List<Country> countries;

    private ArrayList<Fragment> fragments = new ArrayList<>();

    private ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();

    private List<String> tabTitles = new ArrayList<>();

    /**
     * Returned by the adapter's getPageTitle by position; the tab strip itself is labelled from
     * tabTitles, which setupViewPager passes in.
     */
    private String[] statuses = {"Online", "Active", "Online", "Active", "Online", "Active", "Active", "Active", "Active", "Active"};

    /**
     * The last page the user was allowed onto; a locked selection snaps back to it.
     */
    private int currentPosition = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_live;
    }

    @Override
    protected void onLoadData() {
        super.onLoadData();
    }

    /**
     * Reads the shared fragments list on every call, so the pager's count and pages follow
     * whatever that list holds when it asks.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {

        MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return statuses[position];
        }
    }

    private void setupViewPager() {
        // Removing old listeners keeps a refresh, which calls this again, from stacking a second
        // gating listener on the pager.
        binding.viewPager.clearOnPageChangeListeners();
        binding.viewPager.setAdapter(new MyPagerAdapter(getChildFragmentManager()));

        String[] tabs = tabTitles.toArray(new String[tabTitles.size()]);
        binding.viewPager.setCurrentItem(0);
        // A limit equal to the page count keeps every country page attached instead of recreating
        // pages while the user swipes.
        binding.viewPager.setOffscreenPageLimit(fragments.size());
        // The tab strip takes its labels from this array: the localized country name where one
        // exists, otherwise the server name.
        binding.tabLayout.setViewPager(binding.viewPager, tabs);
        /** Set up view pager listener */
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (countries != null && countries.size() > 0) {
                    try {
                        boolean isFemale = false;
                        if (AppPrefs.getInstance().getUserInfo().getSex() == 1) {
                            isFemale = true;
                        }
                        // This lookup works because pages were added in country order; for
                        // example, position 2 is the third country in the response.
                        Country country = countries.get(position);

                        // A user with sex 1, or a VIP country, is let through and the tab strip
                        // follows the pager. Example: a user with another sex value on page 0
                        // swipes to a non-VIP page 1. The tab and pager are set back to 0, and the
                        // subscription screen opens 100 ms later.
                        if (isFemale || country.isVip()) {
                            binding.tabLayout.onPageSelected(position);
                            currentPosition = position;
                            MobclickAgent.onEvent(SocialApplication.getAppContext(), "live_list_slide");
                        } else {
                            // Locked country: stay on the previous page and offer the subscription
                            binding.tabLayout.onPageSelected(currentPosition);
                            binding.viewPager.setCurrentItem(currentPosition);

                            // The subscription screen is posted 100 ms after the pager is set
                            // back, opened with the arguments 2 and an empty string.
                            binding.viewPager.postDelayed(() -> {
                                EventTracker.getInstance().track("vip_star_country");
                                SubscriptionActivity2.start(SocialApplication.getAppContext(), 2, "");
                            }, 100);

                        }
                    } catch (Exception e) {
                        // Any exception here, such as one from the user info or the country
                        // lookup, is printed and does not escape the pager callback.
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        binding.tabLayout.onPageSelected(0);
    }

    private void onRefreshClick(View view) {

        // Entities, titles and fragments are cleared so the reload rebuilds the pages from the new
        // country list.
        tabEntities.clear();
        tabTitles.clear();
        fragments.clear();
        requestCountries();
    }

    /**
     * A code of 200 with a non-empty list builds the pages; a null response, any other code, or an
     * empty list shows the empty view instead. The dialog is dismissed and the request disposed on
     * every path, which also clears the in-flight guard for the next refresh.
     */
    private void onCountriesLoaded(ApiResponse<ArrayList<Country>> resp) throws Exception {
        if (ObjectUtils.isNotEmpty(resp)) {
            if (resp.getCode() == 200) {
                if (resp.getData() == null || resp.getData().size() <= 0) {
                    binding.contentView.setVisibility(View.GONE);
                    binding.emptyView.setVisibility(View.VISIBLE);
                } else {
                    countries = resp.getData();
                    // The first country is marked selected, matching the first feed fragment,
                    // which is created with true.
                    countries.get(0).setSelected(true);
                    binding.contentView.setVisibility(View.VISIBLE);
                    binding.emptyView.setVisibility(View.GONE);

                    for (int i = 0; i < resp.getData().size(); i++) {
                        Country country = resp.getData().get(i);

                        // A tab title uses the localized name when CountryUtils returns one, but
                        // the tab entity always keeps the server name.
                        String localName = CountryUtils.getLocalizedName(country.getCode());

                        if (TextUtils.isEmpty(localName)) {
                            tabEntities.add(new TabEntity(country.getName()));
                            tabTitles.add(country.getName());

                        } else {
                            tabEntities.add(new TabEntity(country.getName()));
                            tabTitles.add(localName);
                        }

                        // One feed fragment per country, keyed by its code; only index 0 gets
                        // true.
                        fragments.add(NationFeedFragment.newInstance(country.getCode(), i == 0 ? true : false));
                    }
                    setupViewPager();

                }
            } else {
                binding.contentView.setVisibility(View.GONE);
                binding.emptyView.setVisibility(View.VISIBLE);
            }
        } else {
            binding.contentView.setVisibility(View.GONE);
            binding.emptyView.setVisibility(View.VISIBLE);
        }
        // dismissAllowingStateLoss lets the dialog close even when the result arrives after the
        // fragment's state was saved.
        loadingDialog.dismissAllowingStateLoss();
        RxUtils.dispose(requestDisposable);
    }

    /**
     * A failed request ends the same way as an empty list, hiding the content and releasing both
     * the dialog and the request.
     */
    private void onCountriesError(Throwable throwable) throws Exception {
        binding.contentView.setVisibility(View.GONE);
        binding.emptyView.setVisibility(View.VISIBLE);
        loadingDialog.dismissAllowingStateLoss();
        throwable.printStackTrace();
        RxUtils.dispose(requestDisposable);
    }


    private void requestCountries() {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog.newInstance(getChildFragmentManager());
        }

        // A request is already in progress
        if (loadingDialog.isShowing()) {
            return;
        }

        loadingDialog.showAsDialog();

        // Results are delivered on the main thread because both callbacks change views.
        requestDisposable = ApiFactory.getService().requestLiveCountry(UUID.randomUUID().toString(), System.currentTimeMillis())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onCountriesLoaded, this::onCountriesError);

    }

    @Override
    protected void initViews(View view) {

        binding.refreshButton.setOnClickListener(v -> onRefreshClick(v));

        // Users whose sex is not 1 get the VIP animation and the subscription entry; sex 1 gets
        // the gems animation and the wallet entry, each logged to the trackers.
        if(AppPrefs.getInstance().getUserInfo().getSex()!=1){
            binding.animationView.setAnimation(R.raw.vip_animation);
        binding.animationView.setRepeatCount(ValueAnimator.INFINITE);
        binding.animationView.playAnimation();
        StatsTracker.getInstance().track("Hot_vip_button_show");
        }else {
            binding.animationView.setAnimation(R.raw.gems_animation);
            binding.animationView.setRepeatCount(ValueAnimator.INFINITE);
            binding.animationView.playAnimation();
            MobclickAgent.onEvent(SocialApplication.getAppContext(), "hot_gems_show");
            AnalyticsManager.getInstance().logEvent("hot_gems_show");
            StatsTracker.getInstance().track("hot_gems_show  ");

        }

        binding.animationView.setOnClickListener((v)->{
            // Sex is read again at click time rather than reused from setup, so the target follows
            // the user info stored at that moment.
            if(AppPrefs.getInstance().getUserInfo().getSex()!=1){
                AppPrefs.getInstance().setVipChannel(6);
                EventTracker.getInstance().track("vip_star_button");
                SubscriptionActivity2.startWithSource(SocialApplication.getAppContext(), "");
                MobclickAgent.onEvent(SocialApplication.getAppContext(), "vip_popup_show");
                MobclickAgent.onEvent(SocialApplication.getAppContext(), "vip_discovery_enter");
                StatsTracker.getInstance().track("Hot_vip_button_click");

            } else{
                EventTracker.getInstance().track("gems_star_button");
                WalletsActivity.startWithType(SocialApplication.getAppContext(), false);
                MobclickAgent.onEvent(SocialApplication.getAppContext(), "hot_gems_click");
                AnalyticsManager.getInstance().logEvent("hot_gems_click");
                StatsTracker.getInstance().track("hot_gems_click  ");
                EventTracker.getInstance().track("gems_hot_vip_click");
            }
        });
        // The first country load runs once the views and listeners are in place.
        requestCountries();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing here stops a late country response from reaching binding views after the
        // fragment is destroyed.
        RxUtils.dispose(requestDisposable);
    }

}
