/*
 * Result of sending a gift: id, count, coupon, names and an int is_cartoon flag, kept
 * Serializable.
 */
package com.ixlevex.utakemeapp.net.message.http;

import java.io.Serializable;

public class SendGiftResp implements Serializable {



    public String gift_id;
    public String gift_count;
    public String coupon;
    public int is_cartoon;
    public String gift_name;
    public String english_name;
}
