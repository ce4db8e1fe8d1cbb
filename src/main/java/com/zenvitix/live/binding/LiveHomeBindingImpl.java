/*
 * Looks up fourteen views by id in a layout whose root is a ConstraintLayout, casts each to its
 * widget type and passes them to the LiveHomeBinding constructor. The public constructor maps the
 * view tree into an array, and the private one unpacks it, tags the root and schedules a first
 * rebind. A single dirty flag is the only binding state: invalidateAll sets it, hasPendingBindings
 * reads it and executeBindings clears it.
 */
package com.zenvitix.live.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.opensource.svgaplayer.SVGAImageView;
import com.zenvitix.live.R;
import com.zenvitix.live.widget.HeartbeatCardView;
import com.zenvitix.live.widget.tiger.TigerView;

public class LiveHomeBindingImpl extends LiveHomeBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a slot in the bindings array, starting at 1 because slot 0 holds the root.
        // Every slot number must match the index cast in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar_image, 1);
        sViewsWithIds.put(R.id.call_button_one, 2);
        sViewsWithIds.put(R.id.call_button_three, 3);
        sViewsWithIds.put(R.id.call_button_two, 4);
        sViewsWithIds.put(R.id.cards_overlay, 5);
        sViewsWithIds.put(R.id.count_text, 6);
        sViewsWithIds.put(R.id.heartbeat_card_one, 7);
        sViewsWithIds.put(R.id.heartbeat_card_three, 8);
        sViewsWithIds.put(R.id.heartbeat_card_two, 9);
        sViewsWithIds.put(R.id.preview_container, 10);
        sViewsWithIds.put(R.id.start_button, 11);
        sViewsWithIds.put(R.id.svga_view, 12);
        sViewsWithIds.put(R.id.tiger_view, 13);
        sViewsWithIds.put(R.id.vip_entry_animation, 14);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public LiveHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 15 is the root slot plus the 14 ids registered above, so adding an id means
        // raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private LiveHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero local fields because nothing is observed. A view whose type doesn't match
        // its cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (View) bindings[2]
            , (View) bindings[3]
            , (View) bindings[4]
            , (View) bindings[5]
            , (TextView) bindings[6]
            , (HeartbeatCardView) bindings[7]
            , (HeartbeatCardView) bindings[8]
            , (HeartbeatCardView) bindings[9]
            , (FrameLayout) bindings[10]
            , (TextView) bindings[11]
            , (SVGAImageView) bindings[12]
            , (TigerView) bindings[13]
            , (LottieAnimationView) bindings[14]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag ties the root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // Reports any variable id as accepted while storing nothing.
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
     * Starts with every bit set, so the binding counts as pending until executeBindings first
     * clears it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
