/*
 * Plays a single uri into a TextureView and rescales the frames so the video covers the view. Both
 * setVideoURI and onSurfaceTextureAvailable call openVideo, so the uri and the surface can arrive
 * in either order. Player and texture size changes both run cropToFill. Destroying the surface or
 * detaching from the window releases the player.
 */
package com.zenvitix.live.widget;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;

import com.zenvitix.live.utils.LogUtils;

/**
 * Plays a video on a TextureView, cropped to fill the view at the video's aspect ratio. The
 * player is made once both the uri and the surface are there; the OnPreparedListener starts it.
 */
public class FixedTextureVideoView extends TextureView implements TextureView.SurfaceTextureListener {
    private Uri uri;
    private MediaPlayer.OnPreparedListener preparedListener;
    private MediaPlayer player;
    private Surface surface;

    public FixedTextureVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSurfaceTextureListener(this);
    }

    public void setVideoURI(Uri uri) {
        this.uri = uri;
        openVideo();
    }

    public void setOnPreparedListener(MediaPlayer.OnPreparedListener listener) {
        preparedListener = listener;
    }

    private void openVideo() {
        if (uri == null || surface == null) {
            return;
        }
        // Drops any earlier player, so a new uri replaces the current video rather than playing
        // alongside it.
        release();
        player = new MediaPlayer();
        try {
            player.setDataSource(getContext(), uri);
            player.setSurface(surface);
            player.setOnVideoSizeChangedListener((mp, width, height) -> cropToFill(width, height));
            // preparedListener is read when preparation completes, so a listener set after
            // setVideoURI is still called.
            player.setOnPreparedListener(mp -> {
                if (preparedListener != null) {
                    preparedListener.onPrepared(mp);
                }
            });
            player.prepareAsync();
        } catch (Exception e) {
            LogUtils.logException(e);
            release();
        }
    }

    /** Center crop: the video fills the view and keeps its aspect ratio. */
    private void cropToFill(int videoWidth, int videoHeight) {
        // Sizes are zero before the video size is known or before layout, and dividing by them
        // would give an infinite scale.
        if (videoWidth == 0 || videoHeight == 0 || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        // TextureView stretches frames to the view, so the matrix undoes that stretch and applies
        // the larger ratio. For a 1000x500 view and a 1920x1080 video, scale is max(0.521, 0.463)
        // = 0.521, giving x 1.0 and y 1.125, which crops the top and bottom around the center.
        float scale = Math.max((float) getWidth() / videoWidth, (float) getHeight() / videoHeight);
        Matrix matrix = new Matrix();
        matrix.setScale(videoWidth * scale / getWidth(), videoHeight * scale / getHeight(), getWidth() / 2f, getHeight() / 2f);
        setTransform(matrix);
    }

    private void release() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        surface = new Surface(texture);
        openVideo();
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
        if (player != null) {
            cropToFill(player.getVideoWidth(), player.getVideoHeight());
        }
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        release();
        surface.release();
        surface = null;
        // Returning true lets TextureView free the texture, since the player and surface are
        // already gone.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }

    @Override
    protected void onDetachedFromWindow() {
        release();
        super.onDetachedFromWindow();
    }
}
