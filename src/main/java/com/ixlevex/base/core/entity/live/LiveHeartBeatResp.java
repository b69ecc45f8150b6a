/*
 * Heartbeat reply that holds an id and two coin counts as strings, with no Gson annotations.
 */
package com.ixlevex.base.core.entity.live;

public class LiveHeartBeatResp {

    //直播ID
    public String live_id;
    //用户今天累计金币数量
    public String today_coupon;
    //用户总金币数量
    public String coupon;

}
