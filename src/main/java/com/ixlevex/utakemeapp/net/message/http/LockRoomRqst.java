/*
 * Request whose only parameter is a price string, set by the constructor.
 */
package com.ixlevex.utakemeapp.net.message.http;

public class LockRoomRqst extends BaseRqst {

    //锁半年的薪资
    public String price;

    public LockRoomRqst(String price) {
        this.price = price;
    }
}
