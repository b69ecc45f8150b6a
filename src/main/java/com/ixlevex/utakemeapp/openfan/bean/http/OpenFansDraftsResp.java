/*
 * Gson-parsed page of draft entries plus the isNull flag.
 */
package com.ixlevex.utakemeapp.openfan.bean.http;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixlevex.utakemeapp.openfan.bean.entity.OpenFansDraftEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OpenFansDraftsResp implements Serializable {

    /**
     * Starts as an empty list, so an omitted key yields no drafts rather than null.
     */
    @Expose
    @SerializedName("list")
    public List<OpenFansDraftEntity> list = new ArrayList<>();

    @Expose
    @SerializedName("isNull")
    public int isNull;

}
