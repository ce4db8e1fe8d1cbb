/*
 * Holds typed references to the home screen's views, found once when the binding is built.
 * mapBindings walks the root and fills a 12-slot array. The root goes in slot 0, and each
 * id-tagged view goes in the slot that sViewsWithIds gives it. The private constructor casts each
 * slot into its field. The binding has no variables and no observed fields, so a rebind only
 * clears the dirty flag.
 */
package com.zenvitix.live.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zenvitix.live.R;
import com.zenvitix.live.ui.limited.offer.LimitedOfferBannerView;
import com.zenvitix.live.widget.HomeTabView;

public class ActivityHomeBinding extends ViewDataBinding {
    @NonNull
    public final LimitedOfferBannerView bannerView;
    @NonNull
    public final View indicator;
    @NonNull
    public final View indicatorShadow;
    @NonNull
    public final HomeTabView tabHome;
    @NonNull
    public final LinearLayout tabLayout;
    @NonNull
    public final HomeTabView tabLive;
    @NonNull
    public final HomeTabView tabMe;
    @NonNull
    public final HomeTabView tabMessage;
    @NonNull
    public final HomeTabView tabParty;
    @NonNull
    public final View touchView;
    @NonNull
    public final ViewPager viewPager;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each R.id to its slot in the bindings array. Slot 0 belongs to the root, so the 11
        // ids take slots 1 to 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner_view, 1);
        sViewsWithIds.put(R.id.indicator, 2);
        sViewsWithIds.put(R.id.indicator_shadow, 3);
        sViewsWithIds.put(R.id.tab_home, 4);
        sViewsWithIds.put(R.id.tab_layout, 5);
        sViewsWithIds.put(R.id.tab_live, 6);
        sViewsWithIds.put(R.id.tab_me, 7);
        sViewsWithIds.put(R.id.tab_message, 8);
        sViewsWithIds.put(R.id.tab_party, 9);
        sViewsWithIds.put(R.id.touch_view, 10);
        sViewsWithIds.put(R.id.view_pager, 11);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityHomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is one more than the highest slot index, 11, so every mapped view fits in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0);
        this.bannerView = (LimitedOfferBannerView) bindings[1];
        this.indicator = (View) bindings[2];
        this.indicatorShadow = (View) bindings[3];
        this.tabHome = (HomeTabView) bindings[4];
        this.tabLayout = (LinearLayout) bindings[5];
        this.tabLive = (HomeTabView) bindings[6];
        this.tabMe = (HomeTabView) bindings[7];
        this.tabMessage = (HomeTabView) bindings[8];
        this.tabParty = (HomeTabView) bindings[9];
        this.touchView = (View) bindings[10];
        this.viewPager = (ViewPager) bindings[11];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag on the root view that the lookup relied on. setRootTag then records this
        // binding on the root so it can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind. executeBindings only resets the flag, so
        // that pass does no view work.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables to set, so every id and value is accepted and ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all bits set. The constructor's invalidateAll then narrows it to 1, and
     * executeBindings clears it to 0, which hasPendingBindings reports as false.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
