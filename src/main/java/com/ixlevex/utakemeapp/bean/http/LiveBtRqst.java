/*
 * Request that pairs a target user id with a device id, both set by the constructor.
 */
package com.ixlevex.utakemeapp.bean.http;

public class LiveBtRqst extends BaseRqst{
    public String target_id;
    public String device_id;

    public LiveBtRqst(String targetId, String deviceId) {
        this.target_id = targetId;
        this.device_id = deviceId;
    }
}
