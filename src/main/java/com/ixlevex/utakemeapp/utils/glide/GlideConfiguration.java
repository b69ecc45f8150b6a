/*
 * Sets Glide's memory cache and bitmap pool to one eighth of the maximum heap each, and puts a 200
 * MiB disk cache named "take_glide" in the external cache directory.
 */
package com.ixlevex.utakemeapp.utils.glide;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.module.AppGlideModule;

import java.io.File;

/**
 * Glide 内存与磁盘缓存配置
 */
@GlideModule
public class GlideConfiguration extends AppGlideModule {

    public final static int DISK_CACHE_SIZE = 200 * 1024 * 1024;
    public final static String DISK_CACHE_NAME = "take_glide";

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        // A 256 MB heap gives 32 MB; the bitmap pool below gets the same again, so together they
        // can hold a quarter of the heap.
        int memory_cache_size = (int) Runtime.getRuntime().maxMemory() / 8;
        builder.setMemoryCache(new LruResourceCache(memory_cache_size));
        File externalCacheDir = context.getExternalCacheDir();
        // Without external storage no disk cache is set here, so Glide keeps its own default.
        if (externalCacheDir != null) {
            builder.setDiskCache(new DiskLruCacheFactory(externalCacheDir.getPath(), DISK_CACHE_NAME, DISK_CACHE_SIZE));
        }
        builder.setBitmapPool(new LruBitmapPool(memory_cache_size));
    }
}
