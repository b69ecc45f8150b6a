/*
 * Gives an IZegoMediaPlayerWithIndexCallback in which every callback method has an empty body, so
 * a subclass can override only the player events it cares about. The events it does not override
 * are ignored. Each callback receives the int index passed with the event. The class keeps no
 * state of its own.
 */
package com.ixlevex.utakemeapp.player;

import android.graphics.Bitmap;

import com.zego.zegoavkit2.IZegoMediaPlayerWithIndexCallback;

/**
 * Overriding is optional for all seventeen callbacks. One left as is, such as onPlayError, drops
 * its errorCode without logging it.
 */
@Deprecated
public class ZegoMediaPlayerWithIndexSimple implements IZegoMediaPlayerWithIndexCallback {
    @Override
    public void onPlayStart(int index) {
    }

    @Override
    public void onPlayPause(int index) {
    }

    @Override
    public void onPlayResume(int index) {
    }

    @Override
    public void onPlayStop(int index) {
    }

    @Override
    public void onPlayError(int index, int errorCode) {
    }

    @Override
    public void onVideoBegin(int index) {
    }

    @Override
    public void onAudioBegin(int index) {
    }

    @Override
    public void onBufferBegin(int index) {
    }

    @Override
    public void onBufferEnd(int index) {
    }

    @Override
    public void onMediaPlayerVideoSizeChanged(int width, int height, int index) {
    }

    @Override
    public void onReadEOF(int index) {
    }

    @Override
    public void onSeekComplete(int index, long millisecond, int result) {
    }

    @Override
    public void onLoadComplete(int index) {
    }

    @Override
    public void onProcessInterval(long millisecond, int index) {
    }

    @Override
    public void onPlayEnd(int index) {

    }

    @Override
    public void onSnapshot(Bitmap bitmap, int index) {
    }

    @Override
    public void onRenderingProcessInterval(long millisecond, int index) {
    }
}
