/*
 * Request that extends PageRqst with the target id of the room whose audience is asked for.
 */
package com.ixlevex.utakemeapp.data.bean;

import com.ixlevex.utakemeapp.net.message.http.PageRqst;

/**
 * 类描述：直播间观众人数
 */

public class LiveRoomUserRqst extends PageRqst {
    private String target_id;

    public LiveRoomUserRqst(String target_id) {
        this.target_id = target_id;
    }


}
