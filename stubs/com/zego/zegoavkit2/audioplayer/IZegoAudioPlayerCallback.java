/* Stand-in for the Zego AVKit SDK (com.zego.zegoavkit2), not served by any registry: only the members this project calls. */
package com.zego.zegoavkit2.audioplayer;

/**
 * Events of the sound-effect player; err 0 means success.
 */
public interface IZegoAudioPlayerCallback {
    void onPlayEffect(int soundID, int err);

    void onPlayEnd(int soundID);

    void onPreloadEffect(int soundID, int err);

    void onPreloadComplete(int soundID);
}
