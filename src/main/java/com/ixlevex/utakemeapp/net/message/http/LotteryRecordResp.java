/*
 * List of lottery records; each record is a coupon amount, a creation timestamp and a record id,
 * all held as strings.
 */
package com.ixlevex.utakemeapp.net.message.http;

import java.util.ArrayList;
import java.util.List;

public class LotteryRecordResp {
    public List<LotteryRecord> list = new ArrayList<>();

    public static class LotteryRecord {
        /**
         * coupon : 抽到的优惠券金额
         * create_date : 抽到优惠券的时间戳
         * id : 抽奖记录ID
         */

        public String coupon;
        public String create_date;
        public String id;

    }
}
