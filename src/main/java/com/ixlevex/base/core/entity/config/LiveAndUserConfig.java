/*
 * Gson model for a set of feature switches and a contact URL, all plain ints or strings without
 * defaults.
 */
package com.ixlevex.base.core.entity.config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LiveAndUserConfig implements Serializable {

    @Expose
    @SerializedName("game_switch")
    public int game_switch;

    @Expose
    @SerializedName("ad_mob_personal_center_switch")
    public int ad_mob_personal_center_switch;

    /**
     * Stays null when contact_us_url is absent, while the int switches read 0 in that case.
     */
    @Expose
    @SerializedName("contact_us_url")
    public String contact_us_url;

    @Expose
    @SerializedName("contact_us_switch")
    public int contact_us_switch;

    @Expose
    @SerializedName("is_proxy")
    public int is_proxy;

    @Expose
    @SerializedName("series_switch")
    public int series_switch;

    @Expose
    @SerializedName("trade_record_switch")
    public int trade_record_switch;

    @Expose
    @SerializedName("cancel_switch")
    public int cancel_switch;
}
