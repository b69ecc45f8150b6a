/*
 * Paged request that adds the target id to the fields inherited from PageRqst.
 */
package com.ixlevex.utakemeapp.bean;

import com.ixlevex.utakemeapp.bean.http.PageRqst;

public class LiveRoomUserRqst extends PageRqst {
    private String target_id;

    public LiveRoomUserRqst(String target_id) {
        this.target_id = target_id;
    }
}
