/*
 * Payment request with a caller-set price; type is private and fixed at 2.
 */
package com.ixlevex.utakemeapp.net.message.http;

public class StartPayRqst extends BaseRqst {
    private int type = 2; // 充值类型 2 优惠活动
    public String price;// 支付金额
}
