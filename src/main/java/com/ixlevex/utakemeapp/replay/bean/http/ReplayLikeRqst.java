/*
 * Request body for a like on the replay named by rerun_id, with a delete flag where 1 means yes.
 */
package com.ixlevex.utakemeapp.replay.bean.http;

import com.ixlevex.utakemeapp.net.message.http.BaseRqst;

public class ReplayLikeRqst extends BaseRqst {

    public int rerun_id;  // 回放id
    public int delete; // 1-是
}
