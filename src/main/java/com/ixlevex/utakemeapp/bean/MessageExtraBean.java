/*
 * Serializable extra data attached to a message: vip level, user type, update time and a vip box
 * switch.
 */
package com.ixlevex.utakemeapp.bean;

import java.io.Serializable;

public class MessageExtraBean implements Serializable {
    //用户回复功能，vip等级
    public int user_vip;

    //接收者是否为主播，用户才有回复功能 1 主播 2 用户
    public int user_type;

    public long update_time;


    public int vip_box_switch;

}
