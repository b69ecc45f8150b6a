package com.ixlevex.zego.stream;

/**
 * Capture and audio settings that can change while streaming.
 */
public interface IStreamConfigApi {

    void enableMic(boolean enable);

    void switchCamera(boolean useFrontCamera);

    void mirror(boolean isMirror);

    void enableTorch(boolean enable);

    void voiceChangerParam(float type);

    void reverbRoomSize(float roomSize);
}
