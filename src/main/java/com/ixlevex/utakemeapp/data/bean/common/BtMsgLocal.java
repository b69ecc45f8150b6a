/*
 * Pairs an action code with an optional gift item; the one-argument constructor leaves giftItem
 * null, so readers must handle its absence.
 */
package com.ixlevex.utakemeapp.data.bean.common;

import com.ixlevex.utakemeapp.net.message.http.GiftListResp;

public class BtMsgLocal {
    public int action;
    public GiftListResp.GiftItem giftItem;

    public BtMsgLocal(int action) {
        this(action,null);
    }

    public BtMsgLocal(int action, GiftListResp.GiftItem giftItem) {
        this.action = action;
        this.giftItem = giftItem;
    }
}
