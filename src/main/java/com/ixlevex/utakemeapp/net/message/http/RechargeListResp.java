/*
 * Recharge product list with an overall coupon string. Products start as an empty list.
 */
package com.ixlevex.utakemeapp.net.message.http;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RechargeListResp {
    public List<RechargeItem> products = new ArrayList<>();
    public String coupon;

    public static class RechargeItem implements Serializable {
        public String product_id;
        public String money;
        public String money_text;
        public String price;
        public String type;
        public String coupon;
        public String platform;
        /**
         * Kept separately from product_id; the two are independent fields.
         */
        public String productId;
        public String description;
        public String skuDetailsToken;
        /**
         * Starts false; it is a client-side selection flag.
         */
        public boolean select;
    }
}
