/*
 * Holds a replay total and the show_rerun flag from JSON; an absent show_rerun reads 0, which by
 * the field's own comment means show.
 */
package com.ixlevex.base.core.entity.person;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ReplayEntity implements Serializable {

    /**
     * 主播总重播次数
     */
    @SerializedName("total")
    @Expose
    public int total;

    /**
     * 是否显示 “去归档查看” : 1:false，0:true
     */
    @SerializedName("show_rerun")
    @Expose
    public int show_rerun;

}
