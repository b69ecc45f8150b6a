/*
 * Extends PageRqst and fixes a private type in the constructor; no method exposes or changes it
 * afterwards.
 */
package com.ixlevex.utakemeapp.bean.http;

public class OrderListRqst extends PageRqst {


    public OrderListRqst(int type) {
        this.type = type;
    }

    private int type; //1 已结束 2 未结束

}
