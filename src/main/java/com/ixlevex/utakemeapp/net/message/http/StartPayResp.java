/*
 * Payment-start reply carrying the recharge order ID for the new payment.
 */
package com.ixlevex.utakemeapp.net.message.http;

import java.io.Serializable;

public class StartPayResp implements Serializable {

    public String recharge_id;  // 支付的订单号
}
