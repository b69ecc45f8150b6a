/*
 * Extends BaseRqst with a single public order_id field, which stays null until the caller assigns
 * it.
 */
package com.ixlevex.utakemeapp.bean.http;

public class OrderDetailRqst extends BaseRqst {

    public String order_id;
}
