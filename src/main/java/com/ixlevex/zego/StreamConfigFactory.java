/*
 * Lazily caches the config API from ZGConfigApiManager.getInstance in a static field, using
 * double-checked locking on the class lock. Later calls return the cached reference.
 */
package com.ixlevex.zego;

import com.ixlevex.zego.stream.IStreamConfigApi;

public class StreamConfigFactory {
    static IStreamConfigApi izgApi;

    public static IStreamConfigApi getInstance() {
        if (izgApi == null) {
            synchronized (StreamConfigFactory.class) {
                if (izgApi == null) {
                    izgApi = ZGConfigApiManager.getInstance();
                }
            }
        }
        return izgApi;
    }
}
