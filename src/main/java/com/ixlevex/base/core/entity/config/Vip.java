/*
 * Gson model for VIP settings: config items and privileges, each an empty list rather than null
 * when absent, plus a help string that stays null.
 */
package com.ixlevex.base.core.entity.config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixlevex.base.core.entity.bean.PrivilegeItem;
import com.ixlevex.base.core.entity.bean.VipConfigItem;

import java.util.ArrayList;
import java.util.List;

public class Vip {

    @Expose
    @SerializedName("list")
    public List<VipConfigItem> list = new ArrayList<>();

    @Expose
    @SerializedName("privileges_list")
    public List<PrivilegeItem> privileges_list = new ArrayList<>();

    @Expose
    @SerializedName("help")
    public String help;
}
