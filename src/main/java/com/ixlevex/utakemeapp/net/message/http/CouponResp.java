/*
 * Two amounts kept as strings; nothing here parses or checks them.
 */
package com.ixlevex.utakemeapp.net.message.http;

public class CouponResp {
    /** 余额 */
    public String coupon;
    /** 0元提现的最小余额 */
    public String rp_min_price;
}
