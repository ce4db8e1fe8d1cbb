/*
 * Keeps final, typed references to 11 id-bearing views under a ConstraintLayout root. The public
 * constructor has mapBindings fill a 12-slot array using the id-to-slot table, and the private
 * constructor casts each slot into its field. No variables or observables exist, so a rebind pass
 * only clears the dirty flag.
 */
package com.zenvitix.live.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.zenvitix.live.R;
import com.zenvitix.live.widget.RippleView;

public class IncludeVideoCallingBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final RippleView avatarRipple;
    @NonNull
    public final View background;
    @NonNull
    public final View cancelButton;
    @NonNull
    public final SVGAImageView connectingSvga;
    @NonNull
    public final TextView countryText;
    @NonNull
    public final ImageView flagImage;
    @NonNull
    public final View infoBadge;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView statusText;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-to-slot table. Slot 0 is the root, and ids fill slots 1 through 11, so the view with id
     * price_text lands in slot 10.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar_image, 1);
        sViewsWithIds.put(R.id.avatar_ripple, 2);
        sViewsWithIds.put(R.id.background, 3);
        sViewsWithIds.put(R.id.cancel_button, 4);
        sViewsWithIds.put(R.id.connecting_svga, 5);
        sViewsWithIds.put(R.id.country_text, 6);
        sViewsWithIds.put(R.id.flag_image, 7);
        sViewsWithIds.put(R.id.info_badge, 8);
        sViewsWithIds.put(R.id.name_text, 9);
        sViewsWithIds.put(R.id.price_text, 10);
        sViewsWithIds.put(R.id.status_text, 11);
    }
    /**
     * Root from slot 0. The layout root must be a ConstraintLayout, or construction throws
     * ClassCastException.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    public IncludeVideoCallingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root plus the 11 ids in sViewsWithIds. The count, the table and the casts
        // must change together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private IncludeVideoCallingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast assumes the layout view at that id has the field's class, for example a
        // RippleView at avatar_ripple in slot 2.
        this.avatarImage = (ImageView) bindings[1];
        this.avatarRipple = (RippleView) bindings[2];
        this.background = (View) bindings[3];
        this.cancelButton = (View) bindings[4];
        this.connectingSvga = (SVGAImageView) bindings[5];
        this.countryText = (TextView) bindings[6];
        this.flagImage = (ImageView) bindings[7];
        this.infoBadge = (View) bindings[8];
        this.nameText = (TextView) bindings[9];
        this.priceText = (TextView) bindings[10];
        this.statusText = (TextView) bindings[11];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's existing tag before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit to 1 and schedules the first rebind pass.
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

    /**
     * Every variable id is accepted and ignored, because this binding holds no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets mDirtyFlags under the lock; there is nothing to copy into the views.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits set until the constructor's invalidateAll call sets the value to 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
