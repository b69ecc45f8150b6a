/*
 * Request tying a target to a device id; the only constructor sets both.
 */
package com.ixlevex.utakemeapp.net.message.http;

public class LiveBtRqst extends BaseRqst{

    //蓝牙链接的id
    public String target_id;

    public String device_id;

    public LiveBtRqst(String targetId, String deviceId) {
        target_id = targetId;
        device_id = deviceId;
    }
}
