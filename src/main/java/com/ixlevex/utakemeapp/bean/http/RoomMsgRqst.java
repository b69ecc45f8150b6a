/*
 * Takes live_id and msg in its constructor; live_id is private and fixed, while msg stays public
 * and can be replaced.
 */
package com.ixlevex.utakemeapp.bean.http;

public class RoomMsgRqst extends BaseRqst {

    private String live_id;

    public String msg;

    public RoomMsgRqst(String live_id, String msg) {
        this.live_id = live_id;
        this.msg = msg;
    }
}
