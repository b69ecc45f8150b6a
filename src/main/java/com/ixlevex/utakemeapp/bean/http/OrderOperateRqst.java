/*
 * Carries an order_id, set either by the one-argument constructor or assigned later after using
 * the empty constructor.
 */
package com.ixlevex.utakemeapp.bean.http;

public class OrderOperateRqst extends BaseRqst {



    public OrderOperateRqst(String order_id) {
        this.order_id = order_id;
    }

    public OrderOperateRqst(){};


    public String order_id;
}
