/*
 * Request naming a live session and an end value; the one-argument constructor leaves end at 0.
 */
package com.ixlevex.utakemeapp.net.message.http;

public class LiveRecordRqst extends BaseRqst {

    //直播id
    public String live_id;
    public int end;

    public LiveRecordRqst(String live_id, int end) {
        this.live_id = live_id;
        this.end = end;
    }


    public LiveRecordRqst(String live_id) {
        this.live_id = live_id;
    }

    public LiveRecordRqst() {
    }
}
