/*
 * Pairs an action code with an optional gift item, and the single-argument constructor leaves the
 * gift null.
 */
package com.ixlevex.utakemeapp.bean.common;

import com.ixlevex.utakemeapp.bean.http.GiftListResp;

public class BtMsgLocal {
    public int action;
    public GiftListResp.GiftItem giftItem;


    public BtMsgLocal(int action) {
        this(action,null);
    }

    public BtMsgLocal(int action,GiftListResp.GiftItem giftItem) {
        this.action = action;
        this.giftItem = giftItem;
    }
}
