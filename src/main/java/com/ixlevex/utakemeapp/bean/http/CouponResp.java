/*
 * Coupon value and a minimum amount, both held as strings callers must parse.
 */
package com.ixlevex.utakemeapp.bean.http;

public class CouponResp {

    public String coupon;
    public String rp_min_price;//最低提现金额
}
