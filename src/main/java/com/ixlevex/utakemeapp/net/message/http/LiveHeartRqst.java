/*
 * Heartbeat request for a live room that can also carry the clarity mode; the one-argument
 * constructor leaves clarity null.
 */
package com.ixlevex.utakemeapp.net.message.http;

public class LiveHeartRqst extends BaseRqst {

    //直播id
    public String live_id;

    //clarity  :当前直播间是否处于流畅模式 : 0：高清模式， 2：流畅模式 ，1-客户端本地文件,   3-文件，  4-图片
    public String clarity;//有助于正确统计在线用户人数


    public LiveHeartRqst(String live_id) {
        this.live_id = live_id;
    }

    public LiveHeartRqst(String live_id, String clarity) {
        this.live_id = live_id;
        this.clarity = clarity;
    }

    public LiveHeartRqst() {
    }
}
