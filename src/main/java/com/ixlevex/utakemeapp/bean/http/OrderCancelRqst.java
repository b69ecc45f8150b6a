/*
 * Request to cancel an order, with content text and a state value.
 */
package com.ixlevex.utakemeapp.bean.http;

public class OrderCancelRqst extends BaseRqst {
    public String order_id;
    public String content;
    public int state;
}
