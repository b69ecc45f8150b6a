/*
 * Basic live room info: the id, type and price, plus one gift's icon, count and gold value.
 */
package com.ixlevex.utakemeapp.net.message.http;

public class LiveInfoResp {

    public String live_id;
    public int live_type;
    public int price;
    public String gift_icon;
    public int gift_num;
    public String gift_gold;
}
