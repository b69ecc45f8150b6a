/*
 * One page of collected gifts, reusing GiftListResp items; giftData starts as an empty list.
 */
package com.ixlevex.utakemeapp.bean.http;

import java.util.ArrayList;
import java.util.List;

public class GiftCollectResp {
    public int page;
    public List<GiftListResp.GiftItem> giftData = new ArrayList<>();

    public GiftCollectResp() {

    }
}
