/*
 * Result of starting a live session: push and pull URLs, the live ID, price strings, feature
 * switches and an optional ad rule, kept Serializable.
 */
package com.ixlevex.utakemeapp.net.message.http;

import com.ixlevex.base.core.entity.live.LiveAdRuleResp;

import java.io.Serializable;

public class StartLiveResp implements Serializable {
    public String url;
    public String pull_url;

    public String live_id;
    public int is_lock;
    public String barrage_price;
    public String barrage_price_unclick;
    public String barrage_price_live;
    public int live_game_switch;
    public String live_robot_cycles;
    public int display_gift_message;
    public int live_translation_switch;

    public int is_pc;
    public String pc_live_doc_url;

    public DriftDiagramResp drift_diagram;

    public LiveAdRuleResp live_ad_rule;

    public int live_ad_switch;

    /**
     * Overwrites five fields of the given StreamResp with this object's values: live_id,
     * live_game_switch, live_robot_cycles, display_gift_message and pc_live_doc_url. All other
     * StreamResp fields are left as they were. URLs, lock state and prices are not copied. A null
     * argument throws NullPointerException on the first assignment.
     */
    public void copyToStreamResp(StreamResp streamResp) {
        streamResp.live_id = live_id;
        streamResp.live_game_switch = live_game_switch;
        streamResp.live_robot_cycles = live_robot_cycles;
        streamResp.display_gift_message = display_gift_message;
        streamResp.pc_live_doc_url = pc_live_doc_url;
    }
}
