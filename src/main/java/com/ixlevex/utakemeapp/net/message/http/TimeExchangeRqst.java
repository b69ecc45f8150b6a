/*
 * Time-exchange request pairing a category item_id with a call_id, both set by the only
 * constructor.
 */
package com.ixlevex.utakemeapp.net.message.http;

public class TimeExchangeRqst extends BaseRqst {

    public String item_id; // 分类的id
    public String call_id;

    public TimeExchangeRqst(String item_id,String call_id){
        this.item_id = item_id;
        this.call_id = call_id;
    }
}
