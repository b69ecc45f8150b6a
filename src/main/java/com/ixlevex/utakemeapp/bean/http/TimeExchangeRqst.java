/*
 * Takes item_id and call_id together in its only constructor; both stay public and can be
 * reassigned.
 */
package com.ixlevex.utakemeapp.bean.http;

public class TimeExchangeRqst extends BaseRqst {

    public String item_id;
    public String call_id;

    public TimeExchangeRqst(String item_id,String call_id){
        this.item_id = item_id;
        this.call_id = call_id;
    }
}
