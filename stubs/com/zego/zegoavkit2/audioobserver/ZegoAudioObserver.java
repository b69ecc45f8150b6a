/* Stand-in for the Zego AVKit SDK (com.zego.zegoavkit2), not served by any registry: only the members this project calls. */
package com.zego.zegoavkit2.audioobserver;

/**
 * Observes captured audio. There is no microphone here, so a started observer never receives
 * PCM; start and stop keep the observer's state.
 */
public class ZegoAudioObserver {
    private IZegoAudioObserverCallback callback;
    private boolean started;
    private int sourceMask;
    private int sampleRate;
    private int channels;

    public void setAudioObserverCallback(IZegoAudioObserverCallback callback) {
        this.callback = callback;
    }

    /**
     * Refuses an empty source mask, a non-positive sample rate or other than 1 or 2 channels.
     */
    public boolean startAudioObserver(int sourceMask, int sampleRate, int channels) {
        if (sourceMask == 0 || sampleRate <= 0 || (channels != 1 && channels != 2)) {
            return false;
        }
        this.sourceMask = sourceMask;
        this.sampleRate = sampleRate;
        this.channels = channels;
        started = true;
        return true;
    }

    public boolean stopAudioObserver() {
        if (!started) {
            return false;
        }
        started = false;
        return true;
    }
}
