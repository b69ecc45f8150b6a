/* Stand-in for the Zego AVKit SDK (com.zego.zegoavkit2), not served by any registry: only the members this project calls. */
package com.zego.zegoavkit2.camera;

import java.util.HashMap;
import java.util.Map;

/**
 * Camera settings per channel. There is no camera here; the settings are kept.
 */
public final class ZegoCamera {
    /** channel -> {enabled (0/1), min fps, max fps} */
    private static final Map<Integer, int[]> adaptiveFps = new HashMap<>();

    private ZegoCamera() {
    }

    /**
     * Lets the capture frame rate move between minFPS and maxFPS; refuses a range with min above
     * max or a non-positive bound.
     */
    public static boolean enableCamAdaptiveFPS(boolean enable, int minFPS, int maxFPS, int channelIndex) {
        if (enable && (minFPS <= 0 || maxFPS <= 0 || minFPS > maxFPS)) {
            return false;
        }
        synchronized (adaptiveFps) {
            adaptiveFps.put(channelIndex, new int[]{enable ? 1 : 0, minFPS, maxFPS});
        }
        return true;
    }
}
