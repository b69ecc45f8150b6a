/*
 * Gson-read wrapper for the daily pop-up items. The list starts empty, so a missing key gives no
 * pop-ups; isNull is mapped from the camel-case key.
 */
package com.ixlevex.utakemeapp.home.bean.http;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixlevex.utakemeapp.home.bean.entity.DailyPopItemBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DailyPopResp implements Serializable {


    @Expose
    @SerializedName("isNull")
    public int isNull;

    @Expose
    @SerializedName("list")
    public List<DailyPopItemBean> list = new ArrayList<>();
}
