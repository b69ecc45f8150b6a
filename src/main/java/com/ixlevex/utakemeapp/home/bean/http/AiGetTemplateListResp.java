/*
 * Gson-read AI templates, with in_use_tpl_id naming the active one. The list starts empty, so a
 * missing key yields zero templates rather than null.
 */
package com.ixlevex.utakemeapp.home.bean.http;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixlevex.utakemeapp.home.bean.entity.AiTemplateEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AiGetTemplateListResp implements Serializable {

    //当前生效的模版ID
    @Expose
    @SerializedName("in_use_tpl_id")
    public String in_use_tpl_id ;

    @Expose
    @SerializedName("list")
    public List<AiTemplateEntity> list = new ArrayList<>();
}
