/*
 * Serializable holder of gift details; all fields are strings except is_cartoon, an int that is 0
 * unless filled.
 */
package com.ixlevex.utakemeapp.bean.http;

import java.io.Serializable;

public class SendGiftResp implements Serializable {
    public String gift_id;
    public String gift_name;
    public String coupon;
    public String english_name;
    public String gift_count;

    public int is_cartoon;


}
