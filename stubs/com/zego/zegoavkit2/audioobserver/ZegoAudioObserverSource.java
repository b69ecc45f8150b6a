/* Stand-in for the Zego AVKit SDK (com.zego.zegoavkit2), not served by any registry: only the members this project calls. */
package com.zego.zegoavkit2.audioobserver;

/**
 * Which audio an observer receives; value() is the bit passed to startAudioObserver.
 */
public enum ZegoAudioObserverSource {
    CAPTURE(1);

    private final int value;

    ZegoAudioObserverSource(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
