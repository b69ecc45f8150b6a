/*
 * Live session details: id, type, price, and the gift icon, gold and count shown below.
 */
package com.ixlevex.utakemeapp.bean.http;

public class LiveInfoResp {

    public String live_id;
    public int live_type;
    public int price;

    public String gift_icon; //底下的xx
    public String gift_gold; //底下的xx钻石
    public int gift_num; //底下的xx运河币

}
