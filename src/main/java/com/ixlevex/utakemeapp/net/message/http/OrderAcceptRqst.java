/*
 * Request fields for accepting an order, all as strings, including the gift count.
 */
package com.ixlevex.utakemeapp.net.message.http;

public class OrderAcceptRqst extends BaseRqst {

    public String order_id;
    public String gift_id;
    public String gift_count;

}
