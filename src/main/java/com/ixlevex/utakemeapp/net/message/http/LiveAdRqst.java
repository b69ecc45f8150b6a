/*
 * Requests the ads of one live room at a given time; the no-argument constructor leaves live_id
 * null and time at 0.
 */
package com.ixlevex.utakemeapp.net.message.http;

public class LiveAdRqst extends BaseRqst {

    //直播间id
    public String live_id;
    //7天中某1天的时间戳
    public long time;

    public LiveAdRqst(String live_id, long time) {
        this.live_id = live_id;
        this.time = time;
    }

    public LiveAdRqst() {
    }
}
