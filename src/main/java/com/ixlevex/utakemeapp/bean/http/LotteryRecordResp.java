/*
 * Lottery history list whose records hold an id, a coupon and a creation date, all as strings. The
 * list starts empty.
 */
package com.ixlevex.utakemeapp.bean.http;

import java.util.ArrayList;
import java.util.List;

public class LotteryRecordResp {


    public List<LotteryRecord> list;

    public LotteryRecordResp() {
        list = new ArrayList<>();
    }

    public static class LotteryRecord {
        public String id;
        public String coupon;
        public String create_date;
    }
}
