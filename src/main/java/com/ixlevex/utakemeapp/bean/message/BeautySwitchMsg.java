package com.ixlevex.utakemeapp.bean.message;

/**
 * 美颜开关
 */
public class BeautySwitchMsg {

    public String switch_name;
    public int on;//0-关闭 1-打开
}
