/*
 * Holds a billing Purchase together with product, description, price, order and token strings, the
 * gg_sign and gg_data strings and a lost flag, all public and set by no constructor.
 */
package com.ixlevex.utakemeapp.bean;

import com.android.billingclient.api.Purchase;

public class PurchaseData {

    public Purchase purchase;

    public String productId;
    public String description;
    public String price;
    public String orderId;
    public String purchaseToken;
    public String gg_sign;
    public String gg_data;
    public boolean isLost;

}
