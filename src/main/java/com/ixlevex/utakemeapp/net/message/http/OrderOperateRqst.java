/*
 * Request naming one order by order_id; the no-arg constructor leaves it null.
 */
package com.ixlevex.utakemeapp.net.message.http;

public class OrderOperateRqst extends BaseRqst {
    public String order_id;
    public OrderOperateRqst(String order_id){
        this.order_id = order_id;
    }
    public OrderOperateRqst(){}
}
