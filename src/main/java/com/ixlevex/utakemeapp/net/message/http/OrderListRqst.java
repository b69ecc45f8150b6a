/*
 * Paged order list request; type is private and is set only through the constructor.
 */
package com.ixlevex.utakemeapp.net.message.http;

public class OrderListRqst extends PageRqst {
    /**
     * Has no getter or setter, so the constructor argument is the only way to give it a value.
     */
    private int type;
public OrderListRqst(int type){
    this.type = type;
}
}
