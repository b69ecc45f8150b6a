/*
 * Holds one badge's id, name, three image URLs and a begin and end time window parsed from JSON.
 */
package com.ixlevex.base.core.entity.person;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BadgeEntity implements Serializable {

    @SerializedName("id")
    @Expose
    public int id;

    @SerializedName("name")
    @Expose
    public String name;

    @SerializedName("icon_url")
    @Expose
    public String icon_url;

    @SerializedName("tm_url")
    @Expose
    public String tm_url;

    @SerializedName("box_url")
    @Expose
    public String box_url;

    @SerializedName("begin_time")
    @Expose
    public long begin_time;

    @SerializedName("end_time")
    @Expose
    public long end_time;

    public long remain_time;

}
