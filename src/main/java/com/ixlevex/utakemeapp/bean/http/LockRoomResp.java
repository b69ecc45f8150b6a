/*
 * Response carrying only a payment page url string.
 */
package com.ixlevex.utakemeapp.bean.http;

public class LockRoomResp {
    /**
     * 守护支付页面地址
     */
    public String url;
}
