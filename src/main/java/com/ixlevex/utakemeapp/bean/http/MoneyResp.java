/*
 * Balance response with two currency amounts and a time, all held as strings.
 */
package com.ixlevex.utakemeapp.bean.http;

public class MoneyResp {
    public String coin;//运河币
    public String coupon;//乌龟币
    public String time;//年月日时分秒，用于充值确认
}
