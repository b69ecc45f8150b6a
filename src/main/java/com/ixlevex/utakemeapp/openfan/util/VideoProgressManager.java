/*
 * Shared contract for bounded per-video playback-position stores keyed by T, all capped at ten
 * entries.
 */
package com.ixlevex.utakemeapp.openfan.util;

import java.util.Map;

public abstract class VideoProgressManager<T> {
    protected static final int MAP_SIZE = 10;

    public abstract void putVideoProgress(T vid, long progress);

    public abstract long getVideoProgress(T vid);

    public abstract Map<T, Long> getStoredProgress();
}
