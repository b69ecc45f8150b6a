/*
 * Stream operations an implementer supplies: preview, push, pull, mixing and their stops, audio,
 * camera switch, mirror, bitrate.
 */
package com.ixlevex.zego.action;

public interface StreamAction {
    void startPreview();
    void push();
    void pushStop();
    void pull();
    void pullStop();
    void mixStream();
    void mixStreamStop();
    void audio();
    void switchCamera();
    void mirror();
    void changeBitrate();
}
