package com.ixlevex.utakemeapp.net.message.http;

public class StartLotteryRqst extends BaseRqst{
    public long time;// 用户保存的时间
    /**
     * Only 1 marks a draw earned by watching an ad; 0, the default, is a homepage draw.
     */
    public int is_ad;// 1 看广告获取次数，  不穿 或者0 则是用户主页抽奖
}
