/*
 * Holds the last playback position for up to ten opus videos with positive integer ids in a single
 * shared instance. Once the map reaches the cap, the earliest-added entry is removed before a new
 * value is stored. Puts and snapshots synchronize on the instance; getVideoProgress reads without
 * locking.
 */
package com.ixlevex.utakemeapp.openfan.util;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class OpusProgressManager extends VideoProgressManager<Integer> {

    /**
     * Insertion-ordered map; the eviction loop treats the first entries it iterates as the oldest.
     */
    private final LinkedHashMap<Integer, Long> mProgressMap = new LinkedHashMap<>();

    private OpusProgressManager() {

    }

    public static OpusProgressManager getInstance() {
        // Lazy holder idiom: the instance is created when InstanceHolder first loads, on the first
        // call.
        return InstanceHolder.instance;
    }

    private static final class InstanceHolder {
        static final OpusProgressManager instance = new OpusProgressManager();
    }


    @Override
    public void putVideoProgress(Integer vid, long progress) {
        // Non-positive ids are skipped. A null id fails with NullPointerException when it is
        // unboxed.
        if (vid <= 0) {
            return;
        }

        synchronized (this) {
            if (mProgressMap.size() < MAP_SIZE) {
                mProgressMap.put(vid, progress);
            } else {
                Set<Map.Entry<Integer, Long>> entries = mProgressMap.entrySet();
                ArrayList<Integer> needRemoveIds = new ArrayList<>();
                int size = entries.size();
                // With size 10 and MAP_SIZE 10, compare is 0, so just the entry at index 0 is
                // marked for removal.
                int compare = size - MAP_SIZE;
                int index = 0;
                for (Map.Entry<Integer, Long> entry : entries) {
                    if (index <= compare) {
                        needRemoveIds.add(entry.getKey());
                    }
                    index++;
                }
                // Removal happens only after iteration, to avoid ConcurrentModificationException
                // from changing the map mid-loop.
                for (Integer id : needRemoveIds) {
                    mProgressMap.remove(id);
                }
                // Re-putting an existing id updates its value but does not move it to the end of
                // the order.
                mProgressMap.put(vid, progress);
            }
        }
    }

    @Override
    public long getVideoProgress(Integer vid) {
        if (vid <= 0) {
            return 0L;
        }

        Long progress = mProgressMap.get(vid);
        if (progress == null) {
            return 0L;
        } else {
            return progress;
        }
    }

    @Override
    public Map<Integer, Long> getStoredProgress() {
        // The snapshot is filled under the lock, and the caller gets its own copy.
        LinkedHashMap<Integer, Long> bean = new LinkedHashMap<>();
        synchronized (this) {
            bean.putAll(mProgressMap);
        }

        return bean;
    }
}
