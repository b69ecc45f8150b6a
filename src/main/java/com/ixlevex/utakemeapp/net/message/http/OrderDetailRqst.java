/*
 * Request fields naming one order by order_id, for fetching its details.
 */
package com.ixlevex.utakemeapp.net.message.http;

public class OrderDetailRqst extends BaseRqst {
    public String order_id;
}
