/*
 * Carries target_id, set by the one-argument constructor or assigned later, plus send_message and
 * vj_id, which are always assigned directly.
 */
package com.ixlevex.utakemeapp.bean.http;

public class TargetUserIdRqst extends BaseRqst {
    public String target_id;
    public int send_message;
    public String vj_id;

    public TargetUserIdRqst(String target_id) {
        this.target_id = target_id;
    }

    public TargetUserIdRqst(){

    }
}
