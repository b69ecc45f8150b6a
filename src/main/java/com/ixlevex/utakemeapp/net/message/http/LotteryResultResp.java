package com.ixlevex.utakemeapp.net.message.http;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 抽奖结果
 */

public class LotteryResultResp implements Serializable {


    /**
     * gold : 当前金币余额
     * index : 奖品随机索引
     * refresh_time : 转盘奖品刷新时间
     * show_msg : 跑马灯状态 1 显示 2 不显示
     * is_ad : 广告状态 1 显示 2 不显示
     * current_time : 当前时间戳(秒)
     * ad_refresh_time : 转盘广告刷新时间
     * msg_list : 中奖轮播列表
     */

    public String gold;
    /**
     * index is the randomly chosen prize index.
     */
    public int index;
    public long refresh_time;
    /**
     * show_msg and is_ad use 1 for show and 2 for hide, not 0.
     */
    public int show_msg;
    public int is_ad;
    public long current_time;
    public long ad_refresh_time;
    public List<LotteryResp.RewardResult> msg_list = new ArrayList<>();


}
