/*
 * Request naming an opus by opus_id and a share target by its String target_id.
 */
package com.ixlevex.utakemeapp.works.bean.http;

import com.ixlevex.utakemeapp.net.message.http.BaseRqst;

public class OpusShareRqst extends BaseRqst {
    public int opus_id;
    public String target_id;
}
