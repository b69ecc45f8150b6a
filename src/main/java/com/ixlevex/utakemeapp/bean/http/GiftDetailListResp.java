/*
 * Paged detail records for one gift, which is named by gift_name and gift_icon. The list starts
 * empty, and each record keeps its count and time as strings.
 */
package com.ixlevex.utakemeapp.bean.http;

import java.util.ArrayList;
import java.util.List;

public class GiftDetailListResp {
    public int page;
    public List<GiftDetailItem> list;
    public String gift_name;
    public String gift_icon;

    public GiftDetailListResp() {
        list = new ArrayList<>();
    }

    public static class GiftDetailItem {
        public String id;
        public String count;
        public String gift_id;
        public String ctime;
    }
}
