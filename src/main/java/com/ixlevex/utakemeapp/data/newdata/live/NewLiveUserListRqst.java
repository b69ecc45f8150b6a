/*
 * Paged viewer list request that adds a live id and a target id to NewPageRqst; the one-argument
 * constructor sets only target_id.
 */
package com.ixlevex.utakemeapp.data.newdata.live;

import com.ixlevex.utakemeapp.data.newdata.base.NewPageRqst;

public class NewLiveUserListRqst extends NewPageRqst {
    public String live_id;
    public String target_id;

    public NewLiveUserListRqst() {
    }

    public NewLiveUserListRqst(String target_id) {
        this.target_id = target_id;
    }

}
