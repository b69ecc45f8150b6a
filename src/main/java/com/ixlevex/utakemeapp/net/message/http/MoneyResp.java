/*
 * Balance response with a time, a coin value and a coupon value, all held as strings.
 */
package com.ixlevex.utakemeapp.net.message.http;

public class MoneyResp {

    //抽奖时间戳
    public String time;
    //卡巴卡
    public String coin;
    //优惠券
    public String coupon;

}
