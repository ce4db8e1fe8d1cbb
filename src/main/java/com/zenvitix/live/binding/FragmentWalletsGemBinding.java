/*
 * Binds a LinearLayout-rooted layout directly on ViewDataBinding, mapping four id-tagged views and
 * storing them in its own public fields. It binds no data. invalidateAll sets a dirty flag and
 * schedules a rebind, and executeBindings only clears that flag, both under the instance lock.
 */
package com.zenvitix.live.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.zenvitix.live.R;

public class FragmentWalletsGemBinding extends ViewDataBinding {
    /**
     * The public view fields are assigned once, from bindings slots 1 to 4, in the private
     * constructor.
     */
    @NonNull
    public final View earnGemsButton;
    @NonNull
    public final TextView gemCountText;
    @NonNull
    public final SmartTabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Gives each id a slot. The root keeps slot 0, so the four views use slots 1 to 4.
        sViewsWithIds.put(R.id.earn_gems_button, 1);
        sViewsWithIds.put(R.id.gem_count_text, 2);
        sViewsWithIds.put(R.id.tab_layout, 3);
        sViewsWithIds.put(R.id.view_pager, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentWalletsGemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus four views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentWalletsGemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No parent class stores these views, so each is cast and assigned here after super(...);
        // for example, bindings[3] becomes tabLayout.
        super(bindingComponent, root, 0);
        this.earnGemsButton = (View) bindings[1];
        this.gemCountText = (TextView) bindings[2];
        this.tabLayout = (SmartTabLayout) bindings[3];
        this.viewPager = (ViewPager) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag once it has been mapped, and setRootTag then registers this
        // binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0 is used, and requestRebind schedules the pass that clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays nonzero until executeBindings runs.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id; no value is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flag without touching any view.
            mDirtyFlags = 0;
        }
    }

    /**
     * The value -1 means pending until the constructor sets 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
