/*
 * Abstract binding for a home screen that holds final references to fourteen views: an avatar
 * image, three call-button views, three HeartbeatCardView cards, an overlay, a count text, a
 * preview container, a start button, and SVGA, Lottie and TigerView animation views. A subclass
 * finds these views and passes them all to the constructor, which stores each once. Nothing here
 * inflates a layout or binds data; callers reach the views through the public fields.
 */
package com.zenvitix.live.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.opensource.svgaplayer.SVGAImageView;
import com.zenvitix.live.widget.HeartbeatCardView;
import com.zenvitix.live.widget.tiger.TigerView;

public abstract class LiveHomeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatarImage;

    /**
     * The call-button fields are typed as plain View, so anything beyond View methods needs a
     * cast.
     */
    @NonNull
    public final View callButtonOne;

    @NonNull
    public final View callButtonThree;

    @NonNull
    public final View callButtonTwo;

    @NonNull
    public final View cardsOverlay;

    @NonNull
    public final TextView countText;

    @NonNull
    public final HeartbeatCardView heartbeatCardOne;

    @NonNull
    public final HeartbeatCardView heartbeatCardThree;

    @NonNull
    public final HeartbeatCardView heartbeatCardTwo;

    @NonNull
    public final FrameLayout previewContainer;

    @NonNull
    public final TextView startButton;

    @NonNull
    public final SVGAImageView svgaView;

    @NonNull
    public final TigerView tigerView;

    @NonNull
    public final LottieAnimationView vipEntryAnimation;

    /**
     * Parameters come in name order, so each numbered group arrives as One, Three, Two rather than
     * in numeric order; a subclass must match views by name, or the second and third button or
     * card get swapped.
     */
    protected LiveHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView avatarImage, View callButtonOne, View callButtonThree, View callButtonTwo, View cardsOverlay, TextView countText, HeartbeatCardView heartbeatCardOne, HeartbeatCardView heartbeatCardThree, HeartbeatCardView heartbeatCardTwo, FrameLayout previewContainer, TextView startButton, SVGAImageView svgaView, TigerView tigerView, LottieAnimationView vipEntryAnimation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.callButtonOne = callButtonOne;
        this.callButtonThree = callButtonThree;
        this.callButtonTwo = callButtonTwo;
        this.cardsOverlay = cardsOverlay;
        this.countText = countText;
        this.heartbeatCardOne = heartbeatCardOne;
        this.heartbeatCardThree = heartbeatCardThree;
        this.heartbeatCardTwo = heartbeatCardTwo;
        this.previewContainer = previewContainer;
        this.startButton = startButton;
        this.svgaView = svgaView;
        this.tigerView = tigerView;
        this.vipEntryAnimation = vipEntryAnimation;
    }
}
