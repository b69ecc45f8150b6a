/* Stand-in for the Zego AVKit SDK (com.zego.zegoavkit2), not served by any registry: only the members this project calls. */
package com.zego.zegoavkit2;

import android.graphics.Bitmap;

/**
 * Events of a media player; index is the player's index given to init.
 */
public interface IZegoMediaPlayerWithIndexCallback {
    void onPlayStart(int index);

    void onPlayPause(int index);

    void onPlayStop(int index);

    void onPlayResume(int index);

    void onPlayError(int index, int errorCode);

    void onVideoBegin(int index);

    void onAudioBegin(int index);

    void onPlayEnd(int index);

    void onBufferBegin(int index);

    void onBufferEnd(int index);

    void onLoadComplete(int index);

    void onMediaPlayerVideoSizeChanged(int index, int width, int height);

    void onSeekComplete(int result, long millisecond, int index);

    void onSnapshot(Bitmap bitmap, int index);

    void onProcessInterval(long timestamp, int index);

    void onReadEOF(int index);

    void onRenderingProcessInterval(long timestamp, int index);
}
