/*
 * Request sending one gift in a call. Arguments come as call, gift, target, all Strings, so
 * swapping any two compiles unnoticed.
 */
package com.ixlevex.utakemeapp.bean.http;

public class BtSendGiftRqst extends BaseRqst{

    public String call_id;//: "call_id",
    public String gift_id;//: "礼物id",
    public String target_id;//": "目标id(媒体id is_public为true时传空)"

    public BtSendGiftRqst(String call_id, String gift_id, String target_id) {
        this.call_id = call_id;
        this.gift_id = gift_id;
        this.target_id = target_id;
    }
}
