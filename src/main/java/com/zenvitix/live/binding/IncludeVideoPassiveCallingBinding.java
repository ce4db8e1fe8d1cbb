/*
 * Collects 14 id-bearing views under a ConstraintLayout root into final, typed fields, including
 * two RippleView fields and several plain View fields. Construction runs in two steps: mapBindings
 * fills a 15-slot array from the id table, then the private constructor casts each slot and
 * registers the binding on the root. Afterwards the dirty-flag methods only track whether a no-op
 * rebind is pending, because no variables or observed fields exist.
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

import com.zenvitix.live.R;
import com.zenvitix.live.widget.RippleView;

public class IncludeVideoPassiveCallingBinding extends ViewDataBinding {
    @NonNull
    public final View acceptButton;
    @NonNull
    public final View acceptLabel;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final RippleView avatarRipple;
    @NonNull
    public final RippleView callRipple;
    @NonNull
    public final TextView countryText;
    @NonNull
    public final View declineButton;
    @NonNull
    public final View declineLabel;
    @NonNull
    public final ImageView flagImage;
    @NonNull
    public final View freeIcon;
    @NonNull
    public final View freeLabel;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView statusText;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Assigns each id a slot from 1 to 14. For example, decline_button maps to 7, so bindings[7]
     * becomes declineButton.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.accept_button, 1);
        sViewsWithIds.put(R.id.accept_label, 2);
        sViewsWithIds.put(R.id.avatar_image, 3);
        sViewsWithIds.put(R.id.avatar_ripple, 4);
        sViewsWithIds.put(R.id.call_ripple, 5);
        sViewsWithIds.put(R.id.country_text, 6);
        sViewsWithIds.put(R.id.decline_button, 7);
        sViewsWithIds.put(R.id.decline_label, 8);
        sViewsWithIds.put(R.id.flag_image, 9);
        sViewsWithIds.put(R.id.free_icon, 10);
        sViewsWithIds.put(R.id.free_label, 11);
        sViewsWithIds.put(R.id.name_text, 12);
        sViewsWithIds.put(R.id.price_text, 13);
        sViewsWithIds.put(R.id.status_text, 14);
    }
    /**
     * The root, always slot 0. A root of any class other than ConstraintLayout makes the cast in
     * the private constructor fail.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    public IncludeVideoPassiveCallingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 equals the root slot plus the 14 table entries. Keep it in step with sViewsWithIds
        // when adding or removing ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private IncludeVideoPassiveCallingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 local fields means the base class watches nothing, which fits onFieldChange
        // returning false.
        super(bindingComponent, root, 0);
        // Slot order follows the table, not the field order; here the two happen to line up from
        // acceptButton at 1 to statusText at 14.
        this.acceptButton = (View) bindings[1];
        this.acceptLabel = (View) bindings[2];
        this.avatarImage = (ImageView) bindings[3];
        this.avatarRipple = (RippleView) bindings[4];
        this.callRipple = (RippleView) bindings[5];
        this.countryText = (TextView) bindings[6];
        this.declineButton = (View) bindings[7];
        this.declineLabel = (View) bindings[8];
        this.flagImage = (ImageView) bindings[9];
        this.freeIcon = (View) bindings[10];
        this.freeLabel = (View) bindings[11];
        this.nameText = (TextView) bindings[12];
        this.priceText = (TextView) bindings[13];
        this.statusText = (TextView) bindings[14];
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag on the root so that setRootTag can attach this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 1 and a rebind requested, so hasPendingBindings is true until
        // executeBindings runs.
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
     * Initialized to all ones, then overwritten with 1 by the constructor's invalidateAll call.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
