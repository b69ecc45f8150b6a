/*
 * Paged rank request that adds a live id, a target id and an int type to NewPageRqst.
 */
package com.ixlevex.utakemeapp.data.newdata.live;

import com.ixlevex.utakemeapp.data.newdata.base.NewPageRqst;

public class NewLiveRankRqst extends NewPageRqst {
    public String live_id;
    public String target_id;
    public int type;


    public NewLiveRankRqst() {
    }

    /**
     * Sets only target_id and type; live_id stays null.
     */
    public NewLiveRankRqst(String target_id, int type) {
        this.target_id = target_id;
        this.type = type;
    }
}
