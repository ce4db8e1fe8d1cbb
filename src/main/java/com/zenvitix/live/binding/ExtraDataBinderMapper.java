/*
 * Resolves bindings for a fixed set of 23 layouts. It maps the tag string on an inflated root view
 * to an R.layout id, checks that id against the one requested, and builds the matching binding
 * class. InnerLayoutIdLookup.sKeys is the one table both directions read: getLayoutId turns a tag
 * into an id, and getDataBinder first checks that the requested id is among its values. Any layout
 * outside the table gets null, and this mapper declares no dependencies or BR names.
 */
package com.zenvitix.live.binding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenvitix.live.R;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/** Binds the layouts that screens bind and DataBinderMapperImpl lacks, keyed by their R.layout ids. */
public class ExtraDataBinderMapper extends DataBinderMapper {

    @Override
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // containsValue scans every entry in the table. For a layout that is not listed, it
        // returns null before the view's tag is read, so other layouts' views are never rejected
        // here.
        if (!InnerLayoutIdLookup.sKeys.containsValue(layoutId)) {
            return null;
        }
        final Object tag = view.getTag();
        // A view of a listed layout must carry its layout tag; without one it cannot be checked,
        // so this throws instead of returning null.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // The tag must name the requested layout. A root tagged "layout/dialog_confirm_0" resolves
        // to R.layout.dialog_confirm, so asking for R.layout.dialog_option with that view throws.
        if (getLayoutId(tag.toString()) != layoutId) {
            throw new IllegalArgumentException("The tag for layout " + Integer.toHexString(layoutId) + " is invalid. Received: " + tag);
        }
        // Every id in sKeys has a case here. A new layout needs both a table entry and a case,
        // otherwise it passes the guard, falls to default and returns null.
        switch (layoutId) {
            case R.layout.dialog_option:
                return new OptionBindingImpl(component, view);
            case R.layout.dialog_confirm:
                return new ConfirmBindingImpl(component, view);
            case R.layout.dialog_paykeep:
                return new PayKeepBindingImpl(component, view);
            case R.layout.dialog_two_button:
                return new TwoButtonBindingImpl(component, view);
            case R.layout.dialog_exitconfirm:
                return new ExitConfirmBindingImpl(component, view);
            case R.layout.wallets_activity:
                return new WalletsActivityBindingImpl(component, view);
            case R.layout.fragment_gems_pay_list:
                return new GemsPayBindingImpl(component, view);
            case R.layout.fragment_subscription_pav:
                return new GemPayBindingImpl(component, view);
            case R.layout.fragment_live:
                return new FragmentLiveBindingImpl(component, view);
            case R.layout.fragment_live_home:
                return new LiveHomeBindingImpl(component, view);
            case R.layout.fragment_multistate_refresh_recycler:
                return new MultiStateRefreshRecyclerBindingImpl(component, view);
            case R.layout.banner:
                return new BannerBindingImpl(component, view);
            case R.layout.subscription_banner:
                return new SubscriptionBannerBindingImpl(component, view);
            case R.layout.subscription_banner2:
                return new SubscriptionBanner2BindingImpl(component, view);
            case R.layout.item_pay_package:
                return new ItemPayPackageBindingImpl(component, view);
            case R.layout.item_pay_package_alt:
                return new ItemPayPackageAltBindingImpl(component, view);
            case R.layout.item_pay_tag:
                return new ItemPayTagBindingImpl(component, view);
            case R.layout.item_pay_badge:
                return new ItemPayBadgeBindingImpl(component, view);
            case R.layout.item_pay_gift:
                return new ItemPayGiftBindingImpl(component, view);
            case R.layout.view_svga:
                return new ViewSvgaBindingImpl(component, view);
            // These three layouts fall through to the same case and are all bound with a
            // WalletsActivity2Binding.
            case R.layout.wallets_activity2_diamond_title:
            case R.layout.wallets_activity2_gem_title:
            case R.layout.wallets_activity2_bg_with_title:
                return new WalletsActivity2Binding(component, view);
            default:
                return null;
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // The multi-root variant is not handled and returns null for every layout.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null or unknown tag gives 0, which matches no generated R.layout id, so
        // getDataBinder's tag comparison throws for such tags.
        Integer layoutId = tag == null ? null : InnerLayoutIdLookup.sKeys.get(tag);
        return layoutId == null ? 0 : layoutId;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // This mapper names no BR ids.
        return null;
    }

    /**
     * Static holder class, so the table is built the first time sKeys is touched.
     */
    private static class InnerLayoutIdLookup {
        /**
         * Keys are tag strings of the form layout/<name>_0 and values are the matching R.layout
         * ids; the static block adds 23 entries.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(20);

        static {
            sKeys.put("layout/dialog_option_0", R.layout.dialog_option);
            sKeys.put("layout/dialog_confirm_0", R.layout.dialog_confirm);
            sKeys.put("layout/dialog_paykeep_0", R.layout.dialog_paykeep);
            sKeys.put("layout/dialog_two_button_0", R.layout.dialog_two_button);
            sKeys.put("layout/dialog_exitconfirm_0", R.layout.dialog_exitconfirm);
            sKeys.put("layout/wallets_activity_0", R.layout.wallets_activity);
            sKeys.put("layout/fragment_gems_pay_list_0", R.layout.fragment_gems_pay_list);
            sKeys.put("layout/fragment_subscription_pav_0", R.layout.fragment_subscription_pav);
            sKeys.put("layout/fragment_live_0", R.layout.fragment_live);
            sKeys.put("layout/fragment_live_home_0", R.layout.fragment_live_home);
            sKeys.put("layout/fragment_multistate_refresh_recycler_0", R.layout.fragment_multistate_refresh_recycler);
            sKeys.put("layout/banner_0", R.layout.banner);
            sKeys.put("layout/subscription_banner_0", R.layout.subscription_banner);
            sKeys.put("layout/subscription_banner2_0", R.layout.subscription_banner2);
            sKeys.put("layout/item_pay_package_0", R.layout.item_pay_package);
            sKeys.put("layout/item_pay_package_alt_0", R.layout.item_pay_package_alt);
            sKeys.put("layout/item_pay_tag_0", R.layout.item_pay_tag);
            sKeys.put("layout/item_pay_badge_0", R.layout.item_pay_badge);
            sKeys.put("layout/item_pay_gift_0", R.layout.item_pay_gift);
            sKeys.put("layout/view_svga_0", R.layout.view_svga);
            sKeys.put("layout/wallets_activity2_diamond_title_0", R.layout.wallets_activity2_diamond_title);
            sKeys.put("layout/wallets_activity2_gem_title_0", R.layout.wallets_activity2_gem_title);
            sKeys.put("layout/wallets_activity2_bg_with_title_0", R.layout.wallets_activity2_bg_with_title);
        }
    }
}
