/*
 * Request for a gift list; the no-argument constructor leaves device_id null.
 */
package com.ixlevex.utakemeapp.bean.http;

public class BtGiftListRqst extends BaseRqst {
    public String device_id;

    public BtGiftListRqst(String device_id) {
        this.device_id = device_id;
    }

    public BtGiftListRqst() {
    }
}
