/*
 * Privacy switches and a VIP level as int fields, kept Serializable.
 */
package com.ixlevex.utakemeapp.net.message.http;

import java.io.Serializable;

public class SecretResp implements Serializable {
    public int screenshot_record_switch;
    public int like_switch;
    public int position_switch;
    public int position_vip_level;
    public int recent_act_switch;
}
