/* Stand-in for the Zego AVKit SDK (com.zego.zegoavkit2), not served by any registry: only the members this project calls. */
package com.zego.zegoavkit2.mediaside;

import java.nio.ByteBuffer;

/**
 * Side information sent along the published stream. Sending needs setMediaSideFlags(true, ...)
 * first; there is no remote player here, so what is sent is only kept (the latest payload) and
 * nothing is received.
 */
public class ZegoMediaSideInfo {
    private boolean started;
    private boolean onlyAudioPublish;
    private int channelIndex;
    private IZegoMediaSideCallback callback;
    private byte[] lastSent;

    public void setMediaSideFlags(boolean start, boolean onlyAudioPublish, int channelIndex) {
        this.started = start;
        this.onlyAudioPublish = onlyAudioPublish;
        this.channelIndex = channelIndex;
    }

    public void setZegoMediaSideCallback(IZegoMediaSideCallback callback) {
        this.callback = callback;
    }

    /**
     * Copies dataLength bytes from the buffer's position; ignored unless started.
     */
    public void sendMediaSideInfo(ByteBuffer data, int dataLength, boolean packet, int channelIndex) {
        if (!started || data == null || dataLength <= 0 || dataLength > data.remaining()) {
            return;
        }
        byte[] copy = new byte[dataLength];
        data.duplicate().get(copy);
        lastSent = copy;
    }
}
