package com.ixlevex.zego.face;

import com.ixlevex.util.AppUtil;

/**
 * Holds the one renderer that the push stream, the beauty panels and the Zego filter share.
 */
public class FilterManager {

    private static volatile FilterManager instance;

    private FURenderer mFilter;

    public static FilterManager getInstance() {
        if (instance == null) {
            synchronized (FilterManager.class) {
                if (instance == null) {
                    instance = new FilterManager();
                }
            }
        }
        return instance;
    }

    private FilterManager() {
    }

    public synchronized FURenderer getFilter() {
        if (mFilter == null) {
            mFilter = new FURenderer(AppUtil.getApp());
        }
        return mFilter;
    }
}
