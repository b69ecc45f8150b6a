/*
 * Request fields for creating an order; urls is one string, not a list.
 */
package com.ixlevex.utakemeapp.net.message.http;

public class OrderCreateRqst extends BaseRqst {

    public String urls;
    public int gift_count;
    public String meettime;
    public String datetime;
    public String city;
    public String content;

}
