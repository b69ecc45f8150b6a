/*
 * Stores the last playback position for up to ten replays keyed by string id in one shared
 * instance. When full, the earliest-added id is evicted before the new value is stored. Writes
 * lock on the instance; reads and getStoredProgress use the map directly.
 */
package com.ixlevex.utakemeapp.openfan.util;

import com.ixlevex.base.core.util.StringUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class ReplayProgressManager extends VideoProgressManager<String> {

    /**
     * Insertion-ordered, so the first entry iterated is the oldest, which eviction relies on.
     */
    private final LinkedHashMap<String, Long> mProgressMap = new LinkedHashMap<>();

    private ReplayProgressManager() {

    }

    public static ReplayProgressManager getInstance() {
        // The holder class creates the single instance on the first call.
        return InstanceHolder.instance;
    }

    private static final class InstanceHolder {
        static final ReplayProgressManager instance = new ReplayProgressManager();
    }


    @Override
    public void putVideoProgress(String vid, long progress) {
        // Ids that StringUtil.isEmpty flags are dropped on write, and return 0 on read.
        if (StringUtil.isEmpty(vid)) {
            return;
        }

        synchronized (this) {
            if (mProgressMap.size() < MAP_SIZE) {
                mProgressMap.put(vid, progress);
            } else {
                Set<Map.Entry<String, Long>> entries = mProgressMap.entrySet();
                ArrayList<String> needRemoveIds = new ArrayList<>();
                int size = entries.size();
                // For a full map of 10 entries, compare is 0, so only the entry at index 0 is
                // queued for removal.
                int compare = size - MAP_SIZE;
                int index = 0;
                for (Map.Entry<String, Long> entry : entries) {
                    if (index <= compare) {
                        needRemoveIds.add(entry.getKey());
                    }
                    index++;
                }
                // Removal waits until iteration ends, to avoid ConcurrentModificationException.
                for (String id : needRemoveIds) {
                    mProgressMap.remove(id);
                }
                // An existing id keeps its original position and only gets a new value.
                mProgressMap.put(vid, progress);
            }
        }
    }

    @Override
    public long getVideoProgress(String vid) {
        if (StringUtil.isEmpty(vid)) {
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
    public Map<String, Long> getStoredProgress() {
        // Returns the backing map itself rather than a copy. Callers see later puts, and any
        // change they make alters the stored positions without taking the lock.
        return mProgressMap;
    }
}
