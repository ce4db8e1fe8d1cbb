/*
 * Holds typed references to 34 id-bearing views under a FrameLayout root, and looks each one up
 * once at construction. The public constructor calls mapBindings, which walks the root and puts
 * each view into the slot that sViewsWithIds assigns to its id. The private constructor then casts
 * each slot into a final field. The class declares no variables and binds no data: invalidateAll
 * marks the binding dirty, requestRebind schedules executeBindings, and executeBindings only
 * clears the flag.
 */
package com.zenvitix.live.binding;

import android.util.SparseIntArray;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.faceunity.beautycontrolview.BeautyControlView;
import com.opensource.svgaplayer.SVGAImageView;
import com.zenvitix.live.R;
import com.zenvitix.live.widget.LiveMessageListView;

public class IncludeLiveConnectedBinding extends ViewDataBinding {
    @NonNull
    public final View anchorPlaying;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final View beautyButton;
    @NonNull
    public final BeautyControlView beautyPanel;
    @NonNull
    public final View beautyTip;
    @NonNull
    public final View closeButton;
    @NonNull
    public final View countdownLayout;
    @NonNull
    public final ProgressBar countdownProgress;
    @NonNull
    public final SVGAImageView countdownSvga;
    @NonNull
    public final TextView countdownText;
    @NonNull
    public final TextView countryText;
    @NonNull
    public final View faceHint;
    @NonNull
    public final View faceTipIcon;
    @NonNull
    public final ImageView flagImage;
    @NonNull
    public final View giftButton;
    @NonNull
    public final View giftButtonSmall;
    @NonNull
    public final View giftRequestButton;
    @NonNull
    public final View kickOutButton;
    @NonNull
    public final SVGAImageView livePlayingSvga;
    @NonNull
    public final View messageButton;
    @NonNull
    public final LiveMessageListView messageList;
    @NonNull
    public final View minimizeButton;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView noFaceCountdown;
    @NonNull
    public final View purchaseButton;
    @NonNull
    public final View quickReplyButton;
    @NonNull
    public final View rechargeButton;
    @NonNull
    public final TextureView remoteVideo;
    @NonNull
    public final View smallVideo;
    @NonNull
    public final View speakerButton;
    @NonNull
    public final TextView timerText;
    @NonNull
    public final TextView timerTextLarge;
    @NonNull
    public final View userActions;
    @NonNull
    public final View waitingView;

    /**
     * Null, so mapBindings creates no nested bindings for included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so the
     * indices run from 1 to 34.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.anchor_playing, 1);
        sViewsWithIds.put(R.id.avatar_image, 2);
        sViewsWithIds.put(R.id.beauty_button, 3);
        sViewsWithIds.put(R.id.beauty_panel, 4);
        sViewsWithIds.put(R.id.beauty_tip, 5);
        sViewsWithIds.put(R.id.close_button, 6);
        sViewsWithIds.put(R.id.countdown_layout, 7);
        sViewsWithIds.put(R.id.countdown_progress, 8);
        sViewsWithIds.put(R.id.countdown_svga, 9);
        sViewsWithIds.put(R.id.countdown_text, 10);
        sViewsWithIds.put(R.id.country_text, 11);
        sViewsWithIds.put(R.id.face_hint, 12);
        sViewsWithIds.put(R.id.face_tip_icon, 13);
        sViewsWithIds.put(R.id.flag_image, 14);
        sViewsWithIds.put(R.id.gift_button, 15);
        sViewsWithIds.put(R.id.gift_button_small, 16);
        sViewsWithIds.put(R.id.gift_request_button, 17);
        sViewsWithIds.put(R.id.kick_out_button, 18);
        sViewsWithIds.put(R.id.live_playing_svga, 19);
        sViewsWithIds.put(R.id.message_button, 20);
        sViewsWithIds.put(R.id.message_list, 21);
        sViewsWithIds.put(R.id.minimize_button, 22);
        sViewsWithIds.put(R.id.name_text, 23);
        sViewsWithIds.put(R.id.no_face_countdown, 24);
        sViewsWithIds.put(R.id.purchase_button, 25);
        sViewsWithIds.put(R.id.quick_reply_button, 26);
        sViewsWithIds.put(R.id.recharge_button, 27);
        sViewsWithIds.put(R.id.remote_video, 28);
        sViewsWithIds.put(R.id.small_video, 29);
        sViewsWithIds.put(R.id.speaker_button, 30);
        sViewsWithIds.put(R.id.timer_text, 31);
        sViewsWithIds.put(R.id.timer_text_large, 32);
        sViewsWithIds.put(R.id.user_actions, 33);
        sViewsWithIds.put(R.id.waiting_view, 34);
    }
    /**
     * The root view, taken from slot 0. It must be a FrameLayout, or the cast in the private
     * constructor throws.
     */
    @NonNull
    private final FrameLayout mboundView0;

    public IncludeLiveConnectedBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 is the array size: the root plus the 34 mapped ids. A new view id needs a new slot
        // here, an entry in sViewsWithIds and a cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }

    private IncludeLiveConnectedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 0, is the count of observed local fields, which fits onFieldChange
        // always returning false.
        super(bindingComponent, root, 0);
        // Each cast must match the real view class at that id. For example, slot 28 holds the view
        // with id remote_video; if that view were not a TextureView, the cast on that line would
        // throw ClassCastException.
        this.anchorPlaying = (View) bindings[1];
        this.avatarImage = (ImageView) bindings[2];
        this.beautyButton = (View) bindings[3];
        this.beautyPanel = (BeautyControlView) bindings[4];
        this.beautyTip = (View) bindings[5];
        this.closeButton = (View) bindings[6];
        this.countdownLayout = (View) bindings[7];
        this.countdownProgress = (ProgressBar) bindings[8];
        this.countdownSvga = (SVGAImageView) bindings[9];
        this.countdownText = (TextView) bindings[10];
        this.countryText = (TextView) bindings[11];
        this.faceHint = (View) bindings[12];
        this.faceTipIcon = (View) bindings[13];
        this.flagImage = (ImageView) bindings[14];
        this.giftButton = (View) bindings[15];
        this.giftButtonSmall = (View) bindings[16];
        this.giftRequestButton = (View) bindings[17];
        this.kickOutButton = (View) bindings[18];
        this.livePlayingSvga = (SVGAImageView) bindings[19];
        this.messageButton = (View) bindings[20];
        this.messageList = (LiveMessageListView) bindings[21];
        this.minimizeButton = (View) bindings[22];
        this.nameText = (TextView) bindings[23];
        this.noFaceCountdown = (TextView) bindings[24];
        this.purchaseButton = (View) bindings[25];
        this.quickReplyButton = (View) bindings[26];
        this.rechargeButton = (View) bindings[27];
        this.remoteVideo = (TextureView) bindings[28];
        this.smallVideo = (View) bindings[29];
        this.speakerButton = (View) bindings[30];
        this.timerText = (TextView) bindings[31];
        this.timerTextLarge = (TextView) bindings[32];
        this.userActions = (View) bindings[33];
        this.waitingView = (View) bindings[34];
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears any tag left on the root so that setRootTag can store this binding on it instead.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 1 and schedules the first
        // executeBindings pass.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit, then asks the base class to schedule a rebind. The lock keeps
     * this write consistent with the reads in hasPendingBindings and executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True between invalidateAll and the next executeBindings, since after construction only those
     * two methods change mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * No variables exist for this binding, so every id is accepted and its value is discarded
     * without a rebind.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Nothing is observed, so a change report never leads to a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No views are updated here. Clearing mDirtyFlags is its only effect, and afterwards
     * hasPendingBindings returns false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set. Java runs this initializer after super returns and before the
     * rest of the constructor body, where invalidateAll sets it to 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
