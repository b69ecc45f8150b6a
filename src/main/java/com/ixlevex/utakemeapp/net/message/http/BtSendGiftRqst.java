/*
 * Request sending a gift within a call; its only constructor sets the call, gift and target ids
 * together as strings.
 */
package com.ixlevex.utakemeapp.net.message.http;

public class BtSendGiftRqst extends BaseRqst {
    public String call_id;
    public String gift_id;
    public String target_id;

    public BtSendGiftRqst(String call_id, String gift_id, String target_id) {
        this.call_id = call_id;
        this.gift_id = gift_id;
        this.target_id = target_id;
    }
}
