/*
 * Request that accepts a call, named by call_id, along with the common fields.
 */
package com.ixlevex.utakemeapp.net.message.http;

public class CallAcceptRqst extends BaseRqst {
    public String call_id;

    public CallAcceptRqst(String call_id) {
        this.call_id = call_id;
    }
}
