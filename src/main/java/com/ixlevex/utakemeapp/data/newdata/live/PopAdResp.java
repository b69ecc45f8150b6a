/*
 * Pop-up ad limits and timing, read into NewLiveWatchResp.Config.live_pop_ad_rule. No field has
 * Gson annotations, so each JSON key must equal its field name.
 */
package com.ixlevex.utakemeapp.data.newdata.live;

import java.io.Serializable;

public class PopAdResp implements Serializable {

    /**
     * 弹窗间隔时间
     */
    public long pop_ad_interval_time;
    /**
     * 开关
     */
    public int pop_ad_switch;
    /**
     * 上次弹窗时间
     */
    public long last_time;
    /**
     * 进入直播几秒时弹窗
     */
    public int pop_ad_time_after_enter;
    /**
     * 单次直播弹窗的最大次数
     */
    public int pop_ad_max_num;
    public int last_num;

    public long server_time;
}
