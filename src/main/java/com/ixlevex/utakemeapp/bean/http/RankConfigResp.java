package com.ixlevex.utakemeapp.bean.http;

import java.io.Serializable;

/**
 * Two separate switches, one for user fan rankings and one for vj fan rankings.
 */
public class RankConfigResp implements Serializable {
    public int user_rank_switch; //用户粉丝榜总开关 1 显示 0 不显示
    public int vj_rank_switch;   //主播粉丝榜总开关 1 显示 0 不显示
}
