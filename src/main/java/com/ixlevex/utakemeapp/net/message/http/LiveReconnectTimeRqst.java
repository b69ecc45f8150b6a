/*
 * Reports a reconnect duration for a live room; live_id is an int here, while the other requests
 * carry it as a String.
 */
package com.ixlevex.utakemeapp.net.message.http;

public class LiveReconnectTimeRqst extends BaseRqst {
    //直播id
    public int live_id;
    //重连时长
    public int times;

    public LiveReconnectTimeRqst(int live_id, int times) {
        this.live_id = live_id;
        this.times = times;
    }


}
