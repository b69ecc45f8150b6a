/*
 * Request carrying opus_id and a long time; the no-argument constructor leaves both at zero, the
 * other sets both.
 */
package com.ixlevex.utakemeapp.works.bean.http;

import com.ixlevex.utakemeapp.net.message.http.BaseRqst;

public class OpusRewardRqst extends BaseRqst {
    public int opus_id;
    public long time;

    public OpusRewardRqst(int opus_id, long time) {
        this.opus_id = opus_id;
        this.time = time;
    }

    public OpusRewardRqst() {
    }
}
