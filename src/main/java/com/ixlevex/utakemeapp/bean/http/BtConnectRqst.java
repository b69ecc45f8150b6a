/*
 * Request about a Bluetooth connection for a call. Arguments are call_id then device_id, both
 * Strings, so a swap compiles silently; the one-argument form leaves device_id null.
 */
package com.ixlevex.utakemeapp.bean.http;

public class BtConnectRqst extends BaseRqst {

    public String device_id;//: "设备id",
    public String call_id;//": "通话id"

    public BtConnectRqst(String call_id, String device_id) {
        this.call_id = call_id;
        this.device_id = device_id;
    }

    public BtConnectRqst(String call_id) {
        this.call_id = call_id;
    }
}
