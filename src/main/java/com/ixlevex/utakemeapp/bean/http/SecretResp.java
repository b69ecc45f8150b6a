/*
 * Serializable holder of five int settings, all 0 by default. The field comment shows sample
 * values for the first four; screenshot_record_switch does not appear in it.
 */
package com.ixlevex.utakemeapp.bean.http;

import java.io.Serializable;

public class SecretResp implements Serializable {


    /**
     * like_switch : 1
     * position_switch : 0
     * recent_act_switch : 1
     * position_vip_level : 1
     */

    public int like_switch;
    public int position_switch;
    public int recent_act_switch;
    public int position_vip_level;
    public int screenshot_record_switch;
}
