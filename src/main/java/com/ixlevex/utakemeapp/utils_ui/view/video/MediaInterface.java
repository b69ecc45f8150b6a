package com.ixlevex.utakemeapp.utils_ui.view.video;

import android.view.TextureView;

/**
 * The player behind one BaseVideo. It is the listener of the video's TextureView: once the
 * surface exists it prepares the video's DataSource on it and reports back through the video's
 * callbacks (onPrepared, onInfo, onError, ...). release() may be called more than once.
 */
public abstract class MediaInterface implements TextureView.SurfaceTextureListener {

    /**
     * The view this player reports to.
     */
    public final BaseVideo video;

    public MediaInterface(BaseVideo video) {
        this.video = video;
    }

    public abstract void start();

    public abstract void release();

    public abstract void setVolume(float leftVolume, float rightVolume);
}
