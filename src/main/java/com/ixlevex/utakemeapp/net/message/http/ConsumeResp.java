/*
 * Serializable pair of price and coupon values, both kept as strings.
 */
package com.ixlevex.utakemeapp.net.message.http;

import java.io.Serializable;

public class ConsumeResp implements Serializable {
    public String price;
    public String coupon;
}
