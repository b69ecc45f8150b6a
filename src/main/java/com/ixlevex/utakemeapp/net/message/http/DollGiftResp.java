/*
 * Wraps a list of GiftListResp.GiftItem entries that starts empty, not null.
 */
package com.ixlevex.utakemeapp.net.message.http;

import java.util.ArrayList;
import java.util.List;

public class DollGiftResp {
    public List<GiftListResp.GiftItem> list = new ArrayList<>();
}
