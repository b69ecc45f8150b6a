/*
 * Invitation request for a target user; the one-argument constructor leaves live_id null.
 */
package com.ixlevex.utakemeapp.bean.http;

public class InviteCallRqst extends BaseRqst{
    public String target_id;
    public String live_id;

    public InviteCallRqst(String targetId, String live_id) {
        this.target_id = targetId;
        this.live_id = live_id;
    }

    public InviteCallRqst(String target_id) {
        this.target_id = target_id;
    }
}
