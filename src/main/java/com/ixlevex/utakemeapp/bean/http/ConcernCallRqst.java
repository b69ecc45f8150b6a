/*
 * Request naming the target of a call, plus the inherited user identifiers.
 */
package com.ixlevex.utakemeapp.bean.http;

public class ConcernCallRqst extends BaseRqst {

    public String target_id; //通话中人id

    public ConcernCallRqst(String target_id) {
        this.target_id = target_id;
    }
}
