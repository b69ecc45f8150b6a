/*
 * Holds a page number and a list of gift items that starts empty.
 */
package com.ixlevex.utakemeapp.net.message.http;

import java.util.ArrayList;
import java.util.List;

public class GiftCollectResp {
    public int page;
    public List<GiftListResp.GiftItem> giftData = new ArrayList<>();
}
