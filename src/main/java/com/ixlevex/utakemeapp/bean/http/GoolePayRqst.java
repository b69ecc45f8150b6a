/*
 * Payment verification request carrying purchase data, its signature, and the order, product and
 * recharge ids; server_id starts at 0.
 */
package com.ixlevex.utakemeapp.bean.http;

public class GoolePayRqst extends BaseRqst {


    public String gg_data;
    public String gg_sign;
    public String order_id;
    public int server_id;
    public String tid;
    public String product_id;

    public String recharge_id;

    public GoolePayRqst() {
        server_id = 0;
    }
}
