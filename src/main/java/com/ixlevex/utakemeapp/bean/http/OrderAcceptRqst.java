/*
 * Request to accept an order, naming the order, the gift and the gift count.
 */
package com.ixlevex.utakemeapp.bean.http;

public class OrderAcceptRqst extends BaseRqst {
    public String gift_count;
    public String order_id;
    public String gift_id;
}
