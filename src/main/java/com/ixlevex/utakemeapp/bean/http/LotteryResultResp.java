/*
 * Result of one draw: the winning index, the updated gold, a marquee flag and its messages,
 * refresh times, and whether the draw was ad-paid. msg_list starts empty.
 */
package com.ixlevex.utakemeapp.bean.http;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LotteryResultResp implements Serializable {

    public long refresh_time;
    public String gold; // 当前UTK币
    public int index; //中奖的位置,从0开始
    public int show_msg; //显示跑马灯
    public List<LotteryResp.RewardResult> msg_list;
    public long ad_refresh_time;

    public int is_ad; //1为广告 0为付费


    public LotteryResultResp() {
        msg_list = new ArrayList<>();
    }
}
