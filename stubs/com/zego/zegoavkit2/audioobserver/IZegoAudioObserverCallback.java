/* Stand-in for the Zego AVKit SDK (com.zego.zegoavkit2), not served by any registry: only the members this project calls. */
package com.zego.zegoavkit2.audioobserver;

/**
 * PCM of the observed sources, with its length, sample rate and channel count.
 */
public interface IZegoAudioObserverCallback {
    void onCapturedAudioData(byte[] data, int dataLength, int sampleRate, int channels);

    void onMixAudioData(byte[] data, int dataLength, int sampleRate, int channels);

    void onPlaybackAudioData(byte[] data, int dataLength, int sampleRate, int channels);

    void onAudioObserverError(int errorCode);
}
