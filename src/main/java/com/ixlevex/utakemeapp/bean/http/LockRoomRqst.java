/*
 * Request to lock a room at a price that is sent as a string.
 */
package com.ixlevex.utakemeapp.bean.http;

public class LockRoomRqst extends BaseRqst{

    /**
     "price": "100"  //房间加密价格
     */
    public String price;

    public LockRoomRqst(String price) {
        this.price = price;
    }
}
