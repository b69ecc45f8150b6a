/*
 * Paged replay request that says whose replays to fetch (target_id), which single replay is meant
 * (rerun_id) and from which scene. The constructors fill different subsets of these fields, and
 * copy duplicates the three.
 */
package com.ixlevex.utakemeapp.replay.bean.http;

import com.ixlevex.utakemeapp.data.newdata.base.NewPageRqst;

public class ReplayRqst extends NewPageRqst {

    public static final int SCENE_SELF_CENTER = 0; // 个人中心

    public static final int SCENE_PERSON_HOME = 1; // 个人主页

    public String target_id;  // 视频详情 播放接口专用 需要对方id

    public int rerun_id;  // 视频详情 播放接口专用 需要自己视频id

    public int scene;   // 0-看自己的回放 1-看别人的回放

    public ReplayRqst() {
        // Without arguments the request defaults to viewing someone else's replays.
        scene = SCENE_PERSON_HOME;
    }
    
    public ReplayRqst(String target_id, int rerun_id, int scene) {
        this.target_id = target_id;
        this.rerun_id = rerun_id;
        this.scene = scene;
    }

    public ReplayRqst(String target_id, int scene) {
        this.target_id = target_id;
        this.scene = scene;
    }

    public ReplayRqst(int rerun_id, int scene) {
        this.rerun_id = rerun_id;
        this.scene = scene;
    }

    /**
     * Only target_id, rerun_id and scene are carried over; paging fields inherited from
     * NewPageRqst are not copied from this object.
     */
    public ReplayRqst copy() {
        ReplayRqst rqst = new ReplayRqst();
        rqst.target_id = target_id;
        rqst.rerun_id = rerun_id;
        rqst.scene = scene;

        return rqst;
    }
}
