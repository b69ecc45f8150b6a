/*
 * Gson-mapped, Serializable summary of one AI template (id, display name and avatar string), as
 * listed in AiGetTemplateListResp.
 */
package com.ixlevex.utakemeapp.home.bean.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AiTemplateEntity implements Serializable {
    @Expose
    @SerializedName("tpl_id")
    public String tpl_id ;

    @Expose
    @SerializedName("tpl_name")
    public String tpl_name ;

    @Expose
    @SerializedName("tpl_avatar")
    public String tpl_avatar ;
}
