/*
 * Ranking of lottery draws; each row gives an index, the user's name, avatar and id, and the
 * coupon value won as a string.
 */
package com.ixlevex.utakemeapp.net.message.http;

import java.util.ArrayList;
import java.util.List;

public class LotteryRankResp {
    public List<LotteryRankItem> list = new ArrayList<>();

    public static class LotteryRankItem {

        /**
         * index : 排序ID
         * user_name : 抽奖用户昵称
         * user_logo : 抽奖用户头像
         * score : 抽中优惠券面额
         * user_id : 抽奖用户id
         */

        public int index;
        public String user_name;
        public String user_logo;
        public String score;
        public String user_id;
    }

}
