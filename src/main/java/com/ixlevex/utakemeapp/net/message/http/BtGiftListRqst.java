/*
 * Gift list request; the no-argument constructor leaves the optional device_id null.
 */
package com.ixlevex.utakemeapp.net.message.http;

public class BtGiftListRqst extends BaseRqst {
    //device_id可选项
    public String device_id;

    public BtGiftListRqst(String device_id) {
        this.device_id = device_id;
    }

    public BtGiftListRqst() {
    }
}
