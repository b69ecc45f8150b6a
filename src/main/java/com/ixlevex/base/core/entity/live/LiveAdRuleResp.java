/*
 * Gson model for a live ad rule reply, with a toString that lists all five fields in declaration
 * order.
 */
package com.ixlevex.base.core.entity.live;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LiveAdRuleResp implements Serializable {

    @Expose
    @SerializedName("num")
    public int num = -1;

    @Expose
    @SerializedName("next_time")
    public long nextTime;

    @Expose
    @SerializedName("coupon")
    public int coupon;

    @Expose
    @SerializedName("period")
    public int period;

    @Expose
    @SerializedName("current_time")
    public long currentTime;

    @Override
    public String toString() {
        return "LiveAdRuleResp{" +
                "num=" + num +
                ", nextTime=" + nextTime +
                ", coupon=" + coupon +
                ", period=" + period +
                ", currentTime=" + currentTime +
                '}';
    }
}
