/*
 * Lottery ranking list. Each entry holds its position as an int and its score as a string, along
 * with the user's name, logo and id. The list starts empty.
 */
package com.ixlevex.utakemeapp.bean.http;

import java.util.ArrayList;
import java.util.List;

public class LotteryRankResp {
    /**
     * index      // 位置
     * score      // 积分
     * user_name  // 用户名
     * user_logo  // 头像
     * user_id    // 用户ID
     */
    public List<LotteryRankItem> list;

    public LotteryRankResp() {
        list = new ArrayList<>();
    }

    public static class LotteryRankItem {
        public int index;
        public String score;
        public String user_name;
        public String user_logo;
        public String user_id;
    }
}
