/*
 * Request whose device_id is fixed by its only constructor.
 */
package com.ixlevex.utakemeapp.net.message.http;

public class EnterLoginRqst extends BaseRqst {
    public EnterLoginRqst(String device_id) {
        this.device_id = device_id;
    }

    public String device_id;
}
