/*
 * Applies the same lazy, double-checked caching to the stream API, which is taken from the
 * ZGApiManager singleton on the first call.
 */
package com.ixlevex.zego;

import com.ixlevex.zego.stream.IStreamApi;

public class StreamFactory {
    static IStreamApi izgApi;

    public static IStreamApi getInstance() {
        if (izgApi == null) {
            synchronized (StreamFactory.class) {
                if (izgApi == null) {
                    izgApi = ZGApiManager.getInstance();
                }
            }
        }
        return izgApi;
    }
}
