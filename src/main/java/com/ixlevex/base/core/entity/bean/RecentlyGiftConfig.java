/*
 * Holds recent-gift settings; Gson fills switch_gift from the JSON key "switch", a reserved word
 * in Java.
 */
package com.ixlevex.base.core.entity.bean;

import com.google.gson.annotations.SerializedName;

public class RecentlyGiftConfig {

    public int number;

    //开关
    @SerializedName(value = "switch")
    public int switch_gift;

    public String name;

}
