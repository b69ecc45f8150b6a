/*
 * Wheel lottery state: the prize list, the prize and ad refresh times, the current time in seconds
 * and the winners ticker list. LotteryItem mixes server fields with client fields used for the
 * animation index, the lock icon and the click state.
 */
package com.ixlevex.utakemeapp.net.message.http;

import com.ixlevex.utakemeapp.R;

import java.util.ArrayList;
import java.util.List;

public class LotteryResp {

    //转盘奖品列表
    public List<LotteryItem> list = new ArrayList<>();
    //转盘奖品刷新时间
    public long refresh_time;
    //当前时间戳(秒)
    public long current_time;
    //转盘广告刷新时间
    public long ad_refresh_time;
    //中奖轮播列表
    public List<RewardResult> msg_list = new ArrayList<>();

    public static class RewardResult {
        /**
         * user_name : 抽奖用户昵称
         * coupon : 抽中优惠券面额
         */

        public String user_name;
        public String coupon;
    }

    public static class LotteryItem {
        public String icon;
        public String name;
        public String gold;
        public String gift_id;
        //锁时间
        public long seconds;
        //当前索引
        public int currentType;
        //播放动画用
        public int index;
        //锁状态
        public int logoRes = R.drawable.ic_lottery_start;
        //状态为1的时候是可点击的
        public int clickState;

        /**
         * Sets the animation index, the start icon and clickState 1, so items built locally start
         * clickable; all other fields keep their defaults.
         */
        public LotteryItem(int index) {
            this.index = index;
            this.logoRes = R.drawable.ic_lottery_start;
            this.clickState = 1;
        }
    }
}
