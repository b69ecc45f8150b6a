/*
 * Requests a user's live stream and can also name the room; the one-argument constructor leaves
 * live_id null.
 */
package com.ixlevex.utakemeapp.net.message.http;

public class LiveStreamRqst extends BaseRqst {

    //被查看直播流用户id
    public String target_id;
    //直播间id
    public String live_id;

    public LiveStreamRqst(String target_id, String live_id) {
        this.target_id = target_id;
        this.live_id = live_id;
    }

    public LiveStreamRqst(String target_id) {
        this.target_id = target_id;
    }
}
