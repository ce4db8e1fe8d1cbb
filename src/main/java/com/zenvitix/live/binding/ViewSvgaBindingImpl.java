/*
 * Binds a layout whose root LinearLayout holds an SVGA image view and a text view to the two
 * matching slots of ViewSvgaBinding, finding both through mapBindings by resource id. The layout
 * declares no variables or expressions. A rebind therefore only clears the dirty flag.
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

import com.cloud.im.ui.widget.IMSVGAImageView;
import com.zenvitix.live.R;

public class ViewSvgaBindingImpl extends ViewSvgaBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array mapBindings returns: slot 0 is the root, 1
        // the SVGA view, 2 the name text.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.svga_pay_item, 1);
        sViewsWithIds.put(R.id.item_pay_name, 2);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ViewSvgaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 3 covers the root plus the two views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ViewSvgaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the fourth and eighth view arguments come from the layout; the other six slots
        // receive null because this layout has none of those views.
        super(bindingComponent, root, 0
            , null
            , null
            , (IMSVGAImageView) bindings[1]
            , null
            , null
            , null
            , (TextView) bindings[2]
            , null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and asks for a rebind, so one empty binding pass runs after
        // construction.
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
        // The binding stores no variables, so any id is ignored and still reported as accepted.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to push into the views; zeroing the flag makes hasPendingBindings false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to the one bit 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
