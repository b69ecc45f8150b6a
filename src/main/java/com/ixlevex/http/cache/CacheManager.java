package com.ixlevex.http.cache;

import com.ixlevex.util.AppUtil;

import java.io.File;

/**
 * Holds the app-wide RxCache, kept in the "data-cache" folder of the app's cache directory.
 */
public class CacheManager {
    private static volatile CacheManager instance;

    private final RxCache rxCache;

    private CacheManager() {
        File dir = new File(AppUtil.getApp().getCacheDir(), "data-cache");
        rxCache = new RxCache.Builder().cacheDirectory(dir).build();
    }

    public static CacheManager getInstance() {
        if (instance == null) {
            synchronized (CacheManager.class) {
                if (instance == null) {
                    instance = new CacheManager();
                }
            }
        }
        return instance;
    }

    public RxCache getRxCache() {
        return rxCache;
    }

    /**
     * A builder sharing the app-wide cache folder, for a request's own cache key.
     */
    public RxCache.Builder getRxCacheBuilder() {
        return rxCache.newBuilder();
    }
}
