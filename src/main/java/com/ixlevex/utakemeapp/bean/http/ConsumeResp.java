/*
 * Serializable response with price and coupon, both held as strings.
 */
package com.ixlevex.utakemeapp.bean.http;

import java.io.Serializable;

public class ConsumeResp implements Serializable {

    public String price;// 魅币
    public String    coupon; //：	抵用券
}
