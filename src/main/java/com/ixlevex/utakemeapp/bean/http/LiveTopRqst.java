/*
 * Top-list request naming the target user and the live session, both set at construction.
 */
package com.ixlevex.utakemeapp.bean.http;

public class LiveTopRqst extends BaseRqst{
    public String target_id;
    public String live_id;

    public LiveTopRqst(String targetId, String live_id) {
        this.target_id = targetId;
        this.live_id = live_id;
    }
}
