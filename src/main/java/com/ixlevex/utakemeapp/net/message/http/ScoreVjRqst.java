/*
 * Request for rating a call. The constructor stores id as call_id and userId as target_id.
 * label_id and reason stay null until assigned.
 */
package com.ixlevex.utakemeapp.net.message.http;

public class ScoreVjRqst extends BaseRqst {
    public String call_id;
    public String target_id;
    public int star;
    public String label_id;

    public String reason;

    public ScoreVjRqst(String id, String userId, int star) {
        this.call_id = id;
        this.target_id = userId;
        this.star = star;
    }
}
