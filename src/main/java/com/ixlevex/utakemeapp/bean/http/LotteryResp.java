/*
 * Lottery board state: prize slots, winner messages and two refresh times held as longs. The
 * constructor starts both lists empty rather than null.
 */
package com.ixlevex.utakemeapp.bean.http;

import com.ixlevex.utakemeapp.R;

import java.util.ArrayList;
import java.util.List;

public class LotteryResp {


    public long refresh_time;
    public List<LotteryItem> list;

    public long ad_refresh_time;

    public List<RewardResult> msg_list;

    public LotteryResp() {
        list = new ArrayList<>();
        msg_list = new ArrayList<>();

    }

    public static class LotteryItem {
        public int index;
        public String name;
        public String icon;
        public String gift_id;
        public String gold;
        public int clickState;
        public int logoRes;

        public int currentType;

        public long seconds;

        /**
         * A new slot gets the given index, the start drawable as its logoRes and a clickState of
         * 1. Its other fields stay at their defaults until filled.
         */
        public LotteryItem(int index) {
            this.index = index;
            this.logoRes = R.drawable.ic_lottery_start;
            clickState = 1;
        }
    }

    public static class RewardResult {
        public String user_name;
        public String coupon;
    }
}
