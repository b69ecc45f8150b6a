/*
 * Request fields for cancelling an order, with a text reason and an int state.
 */
package com.ixlevex.utakemeapp.net.message.http;

public class OrderCancelRqst extends BaseRqst {
    public String order_id;
    public String content;
    public int state;

}
