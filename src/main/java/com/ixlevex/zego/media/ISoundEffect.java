/*
 * Contract for preloading a sound effect by path and then playing it.
 */
package com.ixlevex.zego.media;

/**
 * 声音效果的接口
 */
public interface ISoundEffect {

    void preloadEffect(String path);
    void playEffect(String path);

}
