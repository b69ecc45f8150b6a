/*
 * Adds public order_id and vj_id fields to BaseRqst; both stay null until the caller assigns them.
 */
package com.ixlevex.utakemeapp.bean.http;

public class OrderTakeRqst extends BaseRqst {


    public String order_id;
    public String vj_id;

}
