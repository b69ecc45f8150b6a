/*
 * Declares the media playback contract that callers code against: video or audio on a TextureView,
 * transport control, volume, speed and teardown, with sound effects inherited from ISoundEffect.
 */
package com.ixlevex.zego.media;

import android.view.TextureView;

public abstract class IMediaApi implements ISoundEffect {

    public static IMediaApi getInstance() {
        // Builds a new ZGMediaPlayer on each call, so callers never share one instance.
        return new ZGMediaPlayer();
    }

    public abstract void prepare();
    public abstract void startPlayVideo(TextureView surfaceTexture, String url, boolean repeat);
    public abstract void startPlay(String content, boolean repeat);
    public void startPlay(String content){startPlay(content, false);}
    public abstract void pause();
    public abstract void resume();
    public abstract void stopPlay();
    public abstract boolean isPlaying();
    public abstract void seekTo(long mills);
    public abstract long getCurrentPosition();
    public abstract long getDuration();
    public abstract void setPlayVolume(int volume);
    public abstract void setView(TextureView textureView);
    public abstract void setSpeed(float speed);
    public abstract void release();

    public abstract void setEffectVolume(int effectVolume);
    public abstract void enableRepeat(boolean enable);
}
