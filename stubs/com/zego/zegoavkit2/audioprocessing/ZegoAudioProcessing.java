/* Stand-in for the Zego AVKit SDK (com.zego.zegoavkit2), not served by any registry: only the members this project calls. */
package com.zego.zegoavkit2.audioprocessing;

/**
 * Voice changer and reverb settings of the captured audio. There is no audio engine here; the
 * settings are kept, the latest one of each kind winning.
 */
public final class ZegoAudioProcessing {
    private static ZegoVoiceChangerType voicePreset = ZegoVoiceChangerType.CHANGER_OFF;
    private static float voiceChangerParam;
    private static ZegoVoiceReverbType reverbPreset;
    private static float reverbRoomSize;

    private ZegoAudioProcessing() {
    }

    public static synchronized boolean setVoicePreset(ZegoVoiceChangerType type) {
        if (type == null) {
            return false;
        }
        voicePreset = type;
        return true;
    }

    /** The pitch shift, from -8 to 8; values outside are refused. */
    public static synchronized boolean setVoiceChangerParam(float param) {
        if (param < -8f || param > 8f) {
            return false;
        }
        voiceChangerParam = param;
        return true;
    }

    public static synchronized boolean setReverbPreset(ZegoVoiceReverbType type) {
        if (type == null) {
            return false;
        }
        reverbPreset = type;
        return true;
    }

    /** The room size runs from 0 to 1; values outside are refused. */
    public static synchronized boolean setReverbParam(ZegoAudioReverbParam param) {
        if (param == null || param.roomSize < 0f || param.roomSize > 1f) {
            return false;
        }
        reverbRoomSize = param.roomSize;
        return true;
    }
}
