/*
 * Request naming a live by an id string; the no-arg constructor leaves live_id null.
 */
package com.ixlevex.utakemeapp.data.newdata.live;

import com.ixlevex.utakemeapp.net.message.http.BaseRqst;

public class NewLiveInfoRqst extends BaseRqst {
    public String live_id;

    public NewLiveInfoRqst() {
    }

    public NewLiveInfoRqst(String live_id) {
        this.live_id = live_id;
    }
}
