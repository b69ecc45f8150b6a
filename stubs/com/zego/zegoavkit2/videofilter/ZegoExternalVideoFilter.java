/* Stand-in for the Zego AVKit SDK (com.zego.zegoavkit2), not served by any registry: only the members this project calls. */
package com.zego.zegoavkit2.videofilter;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the filter factory of each channel (null removes it).
 */
public final class ZegoExternalVideoFilter {
    private static final Map<Integer, ZegoVideoFilterFactory> factories = new HashMap<>();

    private ZegoExternalVideoFilter() {
    }

    public static boolean setVideoFilterFactory(ZegoVideoFilterFactory factory, int channelIndex) {
        synchronized (factories) {
            if (factory == null) {
                factories.remove(channelIndex);
            } else {
                factories.put(channelIndex, factory);
            }
        }
        return true;
    }
}
