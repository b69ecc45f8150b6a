/*
 * Request fields for rating an order: text, star as a string, and an int tip.
 */
package com.ixlevex.utakemeapp.net.message.http;

public class OrderCommentRqst extends BaseRqst {
    public String order_id;
    public String content;
    public String star;
    public int tip;

}
