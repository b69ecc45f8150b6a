/*
 * Gson-parsed home page: an ordered list of modules, each an OpenFansDetailResp, plus an ad switch
 * and the isNull flag.
 */
package com.ixlevex.utakemeapp.openfan.bean.http;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OpenFansIndexResp implements Serializable {
    @Expose
    @SerializedName("list")
    public List<OpenFansDetailResp> list = new ArrayList<>();

    /**
     * A missing key parses as 0, neither listed value.
     */
    @Expose
    @SerializedName("ad_mob_openfans_index_banner_switch")
    public int ad_mob_openfans_index_banner_switch;// ADMOB是否显示 1显示 2不显示

    @Expose
    @SerializedName("isNull")
    public int isNull;

}
