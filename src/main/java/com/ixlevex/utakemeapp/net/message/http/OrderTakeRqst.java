/*
 * Request fields pairing an order with a chosen vj_id.
 */
package com.ixlevex.utakemeapp.net.message.http;

public class OrderTakeRqst extends BaseRqst {
    public String vj_id;
    public String order_id;
}
