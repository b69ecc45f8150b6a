/*
 * Mutable holder for a purchase: product id, price, description, gg_sign and gg_data strings,
 * order id, token, an isLost flag and the billing library Purchase.
 */
package com.ixlevex.utakemeapp.data.bean;

import com.android.billingclient.api.Purchase;

public class PurchaseData {

    public String productId; // 商品id
    public String price;
    public String description;
    public String gg_sign;
    public String orderId;
    public String purchaseToken;
    public String gg_data;
    public boolean isLost; // 订单首次获取标志
    public Purchase purchase;
}
