/*
 * Request naming one lianmai session by an id string; the no-arg constructor leaves lianmai_id
 * null until it is assigned.
 */
package com.ixlevex.utakemeapp.data.newdata.live;

import com.ixlevex.utakemeapp.net.message.http.BaseRqst;

public class LiveLianmaiEndInfoRqst extends BaseRqst {
    public String lianmai_id;

    public LiveLianmaiEndInfoRqst() {
    }

    public LiveLianmaiEndInfoRqst(String lianmai_id) {
        this.lianmai_id = lianmai_id;
    }
}
