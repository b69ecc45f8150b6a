/*
 * One page of gift detail records together with the gift's name and icon. Each record keeps its
 * count and time as strings, and the list starts empty.
 */
package com.ixlevex.utakemeapp.net.message.http;

import java.util.ArrayList;
import java.util.List;

public class GiftDetailListResp {
    public List<GiftDetailItem> list = new ArrayList<>();
    public String gift_name;
    public String gift_icon;

    public int page;

    public static class GiftDetailItem {
        public String id;
        public String gift_id;
        public String count;
        public String ctime;
    }
}
