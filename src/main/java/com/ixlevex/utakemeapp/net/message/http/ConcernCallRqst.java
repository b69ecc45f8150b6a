/*
 * Request whose one added field, target_id, is fixed by its constructor.
 */
package com.ixlevex.utakemeapp.net.message.http;

public class ConcernCallRqst extends BaseRqst {
    public ConcernCallRqst(String target_id) {
        this.target_id = target_id;
    }

    public String target_id;
}
