/*
 * Serializable holder of url, live_id and price strings plus int switches that default to 0. Many
 * of its fields share names with StreamResp, which holds a wider set.
 */
package com.ixlevex.utakemeapp.bean.http;

import java.io.Serializable;

public class StartLiveResp implements Serializable {
    public String url;
    public String live_id; // 真正的直播ID
    public String barrage_price_unclick;
    public String barrage_price;
    public int display_gift_message; //直播间显示礼物信息 公聊頻時顯示 0不显示 1生效

    public String barrage_price_live;
    public String live_robot_cycles;
    public int live_translation_switch; //翻译
    public int live_game_switch;//游戏

}
