/*
 * Gson model of the summary returned after a lianmai session ends: begin, end and duration times
 * plus income and cost totals, all as ints.
 */
package com.ixlevex.utakemeapp.data.newdata.live;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LiveLianmaiEndInfoResp implements Serializable {
    /**
     * Any key missing from the JSON leaves its field at 0.
     */
    @Expose
    @SerializedName("begin_time")
    public int begin_time;
    @Expose
    @SerializedName("duration_time")
    public int duration_time;
    @Expose
    @SerializedName("end_time")
    public int end_time;
    @Expose
    @SerializedName("total_income")
    public int total_income;
    @Expose
    @SerializedName("total_cost")
    public int total_cost;
}
