/*
 * Request body for deleting the replay named by rerun_id.
 */
package com.ixlevex.utakemeapp.replay.bean.http;

import com.ixlevex.utakemeapp.net.message.http.BaseRqst;

public class ReplayDeleteRqst extends BaseRqst {

    public int rerun_id;  // 回放id
}
