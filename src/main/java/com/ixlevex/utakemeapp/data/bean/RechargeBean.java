/*
 * Result message for billing flows; the constructor used fixes its kind. A product list gives
 * QUREY, and a purchase with a response code gives RECHARGE.
 */
package com.ixlevex.utakemeapp.data.bean;

import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;

import java.util.List;

/**
 * 类描述：充值信息标志类
 */

public class RechargeBean {

    private List<ProductDetails> productList;
    private Purchase purchase;
    private int responseCode;
    private RechargeType rechargeType;

    /**
     * purchase stays null and responseCode stays 0 here, so read getRechargeType before the other
     * getters.
     */
    public RechargeBean(List<ProductDetails> productList) {
        this.rechargeType = RechargeType.QUREY;
        this.productList = productList;
    }

    /**
     * productList stays null for this kind.
     */
    public RechargeBean(Purchase purchase, int responseCode) {
        this.rechargeType = RechargeType.RECHARGE;
        this.responseCode = responseCode;
        this.purchase = purchase;
    }

    public List<ProductDetails> getProductList() {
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
     * The kind is set only by the constructors and has no setter, so it never changes.
     */
    public enum RechargeType {
        QUREY, // 用于查询商品信息
        RECHARGE // 用于充值成功信息返回
    }
}
