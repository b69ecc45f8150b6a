/*
 * Request to comment on an order, with text, a star value held as a string, and an int tip.
 */
package com.ixlevex.utakemeapp.bean.http;

public class OrderCommentRqst extends BaseRqst {
    public String order_id;
    public String content;
    public String star;
    public int tip;
}
