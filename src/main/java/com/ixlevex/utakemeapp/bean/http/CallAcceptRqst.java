/*
 * Request identifying a call by call_id, plus the inherited user identifiers.
 */
package com.ixlevex.utakemeapp.bean.http;

public class CallAcceptRqst extends BaseRqst {
    public String call_id;

    public CallAcceptRqst(String call_id) {
        this.call_id = call_id;
    }
}
