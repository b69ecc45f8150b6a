/*
 * Holds openfans counters and two int flags parsed from JSON, and absent keys leave every field at
 * 0. UserEntity treats openfans_switch == 1 as on. It writes the switch as 1 or 0 through
 * setOpenFansSwitchOpen.
 */
package com.ixlevex.base.core.entity.person;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OpenFansEntity implements Serializable {

    @SerializedName("openfans_total")
    @Expose
    public int openfans_total;

    @SerializedName("total_paynum")
    @Expose
    public int total_paynum;

    @SerializedName("total_playnum")
    @Expose
    public int total_playnum;

    @SerializedName("openfans_switch")
    @Expose
    public int openfans_switch;

    @SerializedName("can_use_openfans_rate")
    @Expose
    public int can_use_openfans_rate;

}
