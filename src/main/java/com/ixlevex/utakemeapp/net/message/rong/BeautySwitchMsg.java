package com.ixlevex.utakemeapp.net.message.rong;

/**
 * Switch toggle message. on is an int flag, not a boolean.
 */
public class BeautySwitchMsg {

    /**
     * on : 开关 1：开启 0关闭
     * switch_name : 开关名称
     */

    public int on;
    public String switch_name;

}
