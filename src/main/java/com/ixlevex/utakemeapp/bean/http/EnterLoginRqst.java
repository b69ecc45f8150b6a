/*
 * Request carrying a device id alongside the inherited user identifiers.
 */
package com.ixlevex.utakemeapp.bean.http;

public class EnterLoginRqst extends BaseRqst {
    public String device_id;

    public EnterLoginRqst(String device_id) {
        this.device_id = device_id;
    }
}
