package com.ixlevex.utakemeapp.bean.http;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds a coupon string and a list of RechargeItem products, which starts empty. Each item keeps
 * all of its product and price data as strings. Its boolean select defaults to false and is the
 * item's only non-string field.
 */
public class RechargeListResp {
    public String coupon;
    public List<RechargeItem> products = new ArrayList<>();

    public static class RechargeItem implements Serializable {
        public String product_id;
        public String price;
        public String money;
        public String platform;
        public String type;
        public String coupon;
        public String description;
        public String productId;
        public String money_text;
        public String skuDetailsToken;

        public boolean select;
    }
}
