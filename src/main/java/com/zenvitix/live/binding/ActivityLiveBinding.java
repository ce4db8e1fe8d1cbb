/*
 * Binds the live screen: a FrameLayout root with three included layouts and four id-tagged views.
 * mapBindings fills an 8-slot array. It puts the included layouts' own bindings in slots 1 to 3
 * and the plain views in slots 4 to 7, and the constructor casts each slot into a public field.
 * There are no variables or observed fields, so a rebind only clears the dirty flag.
 */
package com.zenvitix.live.binding;

import android.util.SparseIntArray;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenvitix.live.R;

public class ActivityLiveBinding extends ViewDataBinding {
    @NonNull
    public final IncludeLiveConnectedBinding callLayout;
    @NonNull
    public final FrameLayout giftContainer;
    @NonNull
    public final IncludeVideoPassiveCallingBinding incomingLayout;
    @NonNull
    public final TextureView mainVideo;
    @NonNull
    public final IncludeVideoCallingBinding matchLayout;
    @NonNull
    public final View videoLoading;
    @NonNull
    public final SurfaceView videoSurface;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: the root at 0, the includes at 1 to 3 and the id-tagged views at 4 to 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The includes sit under the view in slot 0, the root. The three arrays line up by
        // position: include_live_connected goes to slot 1 with R.layout.include_live_connected,
        // and so on through include_video_calling in slot 3.
        sIncludes.setIncludes(0,
            new String[] {"include_live_connected", "include_video_passive_calling", "include_video_calling"},
            new int[] {1, 2, 3},
            new int[] {R.layout.include_live_connected, R.layout.include_video_passive_calling, R.layout.include_video_calling});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gift_container, 4);
        sViewsWithIds.put(R.id.main_video, 5);
        sViewsWithIds.put(R.id.video_loading, 6);
        sViewsWithIds.put(R.id.video_surface, 7);
    }
    @NonNull
    private final FrameLayout mboundView0;

    public ActivityLiveBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityLiveBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Slots 1 to 3 hold the binding objects of the included layouts rather than views, hence
        // the casts to the Include…Binding types.
        this.callLayout = (IncludeLiveConnectedBinding) bindings[1];
        this.giftContainer = (FrameLayout) bindings[4];
        this.incomingLayout = (IncludeVideoPassiveCallingBinding) bindings[2];
        this.mainVideo = (TextureView) bindings[5];
        this.matchLayout = (IncludeVideoCallingBinding) bindings[3];
        this.videoLoading = (View) bindings[6];
        this.videoSurface = (SurfaceView) bindings[7];
        this.mboundView0 = (FrameLayout) bindings[0];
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
     * All bits are set until the constructor's invalidateAll sets the flag to 1. executeBindings
     * clears it, after which hasPendingBindings returns false.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
