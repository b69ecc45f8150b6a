/*
 * Playback contract for ZGMediaManager: an init/unInit lifecycle around one main media track with
 * its view, volume and seeking, plus separately preloaded short effects with their own volume.
 */
package com.ixlevex.zego;

import android.view.TextureView;

public interface IZGMediaApi {
    void init();

    void unInit();

    void enableRepeatMode(boolean enabled);

    void startPlay(String path);

    void startPlay(String path, boolean repeat);

    void stopPlay();

    void pausePlay();

    void resumePlay();

    void seekTo(long millisecond);

    void preloadEffect(String filePath);

    void playEffect(String filePath);

    void setPlayerType(int type);

    void setView(TextureView view);

    void setPlayVolume(int value);

    int getPlayVolume();

    void setEffectVolume(int value);

    int getEffectVolume();

    long getPlayDuration();

    long getDuration();
}
