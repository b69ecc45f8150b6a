/*
 * Paged request for one gift's details, with gift_id fixed by the constructor.
 */
package com.ixlevex.utakemeapp.bean.http;

public class GiftDetailRqst extends PageRqst {
    private String gift_id;

    public GiftDetailRqst(String gift_id) {
        this.gift_id = gift_id;
    }
}
