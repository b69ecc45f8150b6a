/*
 * Request naming a target user and a live room id; the only constructor sets both.
 */
package com.ixlevex.utakemeapp.net.message.http;

public class LiveTopRqst extends BaseRqst{

    //将被zhi
    public String target_id;
    //直播间id
    public String live_id;

    public LiveTopRqst(String target_id, String live_id) {
        this.target_id = target_id;
        this.live_id = live_id;
    }
}
