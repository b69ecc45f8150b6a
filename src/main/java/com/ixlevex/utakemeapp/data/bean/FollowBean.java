package com.ixlevex.utakemeapp.data.bean;

import java.io.Serializable;

/**
 * One cached follow state, kept in the "follow_cache" list by CacheHelper.
 */
public class FollowBean implements Serializable {
    public String targetId;
    public boolean isFollow;

    public FollowBean(String targetId, boolean isFollow) {
        this.targetId = targetId;
        this.isFollow = isFollow;
    }
}
