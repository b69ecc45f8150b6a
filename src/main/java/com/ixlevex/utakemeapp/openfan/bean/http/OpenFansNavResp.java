/*
 * Gson-parsed list of navigation entries plus the isNull flag; the list starts empty, so an
 * omitted key leaves it empty rather than null.
 */
package com.ixlevex.utakemeapp.openfan.bean.http;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixlevex.utakemeapp.openfan.bean.entity.OpenFansNavEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OpenFansNavResp implements Serializable {

    @Expose
    @SerializedName("list")
    public List<OpenFansNavEntity> list = new ArrayList<>();

    @Expose
    @SerializedName("isNull")
    public int isNull;

}
