/*
 * Circle-crops avatar bitmaps inside Glide's bitmap transformation pipeline, and gives Glide one
 * fixed identity so cached crops are reused across loads.
 */
package com.zenvitix.live.utils.image;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/** Round avatar crop. */
public class AvatarTransformation extends BitmapTransformation {
    /**
     * Feeds both the disk cache key and hashCode, so changing it makes crops already cached on
     * disk unreachable.
     */
    private static final String ID = "com.zenvitix.live.AvatarTransformation";

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap src, int w, int h) {
        // Glide's helper crops to a circle of the requested size and takes the output bitmap from
        // pool so it can be reused.
        return TransformationUtils.circleCrop(pool, src, w, h);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest md) {
        md.update(ID.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * The crop has no parameters, so every instance is equal; this matches the single hashCode and
     * cache key.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof AvatarTransformation;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }
}
