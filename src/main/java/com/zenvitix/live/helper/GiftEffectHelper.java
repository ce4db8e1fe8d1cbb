package com.zenvitix.live.helper;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.cloud.im.contact.ContactInfo;
import com.cloud.im.http.model.IMGiftBean;
import com.cloud.im.model.message.GiftScene;
import com.cloud.im.util.FileUtils;
import com.cloud.im.util.UrlUtils;
import com.opensource.svgaplayer.SVGAImageView;
import com.zenvitix.live.utils.SvgaUtils;
import com.zenvitix.live.zego.ui.dialog.GiftPanelDialog;

import java.io.File;

/**
 * Plays a gift's effect over the call: the SVGA file downloaded to the gift folder, with the
 * gift's picture, in the given container for SHOW_MS, then removes it.
 */
public class GiftEffectHelper {
    private static final long SHOW_MS = 3000L;

    private final Activity activity;
    private final Runnable onFinished;
    private final ViewGroup container;
    private final IMGiftBean gift;
    private final String effectPath;

    private GiftEffectHelper(Activity activity, Runnable onFinished, ViewGroup container, IMGiftBean gift, String effectPath) {
        this.activity = activity;
        this.onFinished = onFinished;
        this.container = container;
        this.gift = gift;
        this.effectPath = effectPath;
    }

    /**
     * With a remote uid, sends the gift to that user in that scene (GiftPanelDialog.sendGift) and
     * plays it once sent, returning null. Otherwise null when the gift has no effect file
     * downloaded yet.
     */
    @Nullable
    public static GiftEffectHelper create(Activity activity, @Nullable Runnable onFinished, ViewGroup container, long remoteUid,
            ContactInfo contact, IMGiftBean gift, GiftScene scene) {
        if (remoteUid > 0L) {
            GiftPanelDialog.sendGift(remoteUid, gift.giftId, scene.value(), false, spent -> {
                GiftEffectHelper effect = create(activity, onFinished, container, 0L, contact, gift, scene);
                if (effect != null) {
                    effect.play();
                }
            }, () -> {
            });
            return null;
        }
        if (gift == null || TextUtils.isEmpty(gift.effect)) {
            return null;
        }
        String path = FileUtils.getGiftDir() + UrlUtils.getFileName(gift.effect);
        if (!new File(path).exists()) {
            return null;
        }
        return new GiftEffectHelper(activity, onFinished, container, gift, path);
    }

    public static void playDynamic(Activity activity, ViewGroup container, IMGiftBean gift) {
        GiftEffectHelper helper = create(activity, null, container, 0L, null, gift, null);
        if (helper != null) {
            helper.play();
        }
    }

    public void play() {
        if (activity.isFinishing()) {
            return;
        }
        SVGAImageView view = new SVGAImageView(activity);
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        SvgaUtils.play(effectPath, view);
        Glide.with(view).load(gift.image).into(view);
        view.postDelayed(() -> {
            container.removeView(view);
            if (onFinished != null) {
                onFinished.run();
            }
        }, SHOW_MS);
    }
}
