/*
 * Deprecated Gson model that uses the same JSON keys as LivePayEntity, which is the type the
 * responses in this package hold. It lacks LivePayEntity's unannotated deltaTime field.
 */
package com.ixlevex.utakemeapp.data.newdata.live;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@Deprecated
public class NewLivePayEntity implements Serializable {
    @Expose
    @SerializedName("price")
    public int price;
    @Expose
    @SerializedName("lock_time")
    public int lock_time;
    @Expose
    @SerializedName("gift_num")
    public int gift_num;
    @Expose
    @SerializedName("have_pwd")
    public int have_pwd;
    @Expose
    @SerializedName("current_time")
    public int current_time;

    @Expose
    @SerializedName("gift_icon")
    public String gift_icon;

    @Expose
    @SerializedName("gift_gold")
    public int gift_gold;

}
