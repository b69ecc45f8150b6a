/*
 * Room message request; live_id is private and is fixed by the constructor.
 */
package com.ixlevex.utakemeapp.net.message.http;

public class RoomMsgRqst extends BaseRqst {


    private String live_id;

    public String msg;

    public RoomMsgRqst(String live_id, String msg) {
        this.live_id = live_id;
        this.msg = msg;
    }
}
