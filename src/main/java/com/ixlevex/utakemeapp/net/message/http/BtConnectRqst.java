/*
 * Request naming a call and, optionally, a device; the one-argument constructor leaves device_id
 * null.
 */
package com.ixlevex.utakemeapp.net.message.http;

public class BtConnectRqst extends BaseRqst {
    public String call_id; //通话是必传的
    public String device_id; //礼物是才有的

    public BtConnectRqst(String call_id, String device_id) {
        this.call_id = call_id;
        this.device_id = device_id;
    }

    public BtConnectRqst(String call_id) {
        this.call_id = call_id;
    }
}
