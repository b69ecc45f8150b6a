/*
 * PageRqst subclass that adds the gift id given to its constructor.
 */
package com.ixlevex.utakemeapp.net.message.http;

public class GiftDetailRqst extends PageRqst {
    public GiftDetailRqst(String gift_id) {
        this.gift_id = gift_id;
    }

    private String gift_id;
}
