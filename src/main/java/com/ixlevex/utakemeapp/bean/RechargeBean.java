/*
 * Carries one billing result of one of two kinds, chosen by the constructor: a product query
 * holding the SkuDetails list, or a purchase holding the Purchase and a response code. Check
 * getRechargeType before reading fields, since the other kind's fields stay null or 0.
 */
package com.ixlevex.utakemeapp.bean;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;

import java.util.List;

public class RechargeBean {

    private List<SkuDetails> productList;

    private Purchase purchase;

    private RechargeType rechargeType;

    private int responseCode;

    public RechargeBean(List<SkuDetails> productList) {
        rechargeType = RechargeType.QUREY;
        this.productList = productList;
    }

    public RechargeBean(Purchase data, int responseCode) {
        rechargeType = RechargeType.RECHARGE;
        this.responseCode = responseCode;
        purchase = data;
    }

    public List<SkuDetails> getProductList() {
        return productList;
    }

    public RechargeType getRechargeType() {
        return rechargeType;
    }

    public Purchase getPurchase() {
        return purchase;
    }

    public int getResponseCode() {
        return responseCode;
    }

    /**
     * QUREY marks the product-list form and RECHARGE the purchase form.
     */
    public enum RechargeType {
        QUREY,
        RECHARGE
    }
}
