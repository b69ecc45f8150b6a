/*
 * Drift bottle settings mapped by Gson into four int fields. The key "switch" is a Java keyword,
 * so @SerializedName routes its value into isSwitch. Every field carries @Expose, which matters
 * only when Gson is built to skip fields without it. isOpen turns the switch value into a boolean.
 */
package com.ixlevex.utakemeapp.net.message.http;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 漂流瓶配置信息
 */
public class DriftDiagramResp implements Serializable {
    @SerializedName("set_time")
    @Expose
    public int setTime;
    //每隔多少次弹出一次
    @SerializedName("divisor")
    @Expose
    public int divisor;
    //当天最多弹出多少次
    @SerializedName("max_show_num")
    @Expose
    public int maxShowNum;
    //是否开启， 1是开启
    @SerializedName("switch")
    @Expose
    public int isSwitch;

    /**
     * True only when isSwitch is exactly 1; 0, 2 or any other value reads as closed.
     */
    public boolean isOpen() {
        return isSwitch == 1;
    }

    @Override
    public String toString() {
        return "DriftDiagramResp{" +
                "setTime=" + setTime +
                ", divisor=" + divisor +
                ", maxShowNum=" + maxShowNum +
                ", isSwitch=" + isSwitch +
                '}';
    }
}
