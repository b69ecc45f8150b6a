/*
 * Gson-mapped, Serializable record of one AI host bound to the account. It links a template
 * (tpl_id, tpl_group_id, tpl_name, tpl_avatar) to the host's UserEntity and its online or offline
 * state.
 */
package com.ixlevex.utakemeapp.home.bean.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixlevex.base.core.entity.person.UserEntity;

import java.io.Serializable;

public class AiBindUserEntity implements Serializable {
    @Expose
    @SerializedName("tpl_id")
    public String tpl_id;
    @Expose
    @SerializedName("tpl_group_id")
    public int tpl_group_id;
    @Expose
    @SerializedName("tpl_name")
    public String tpl_name;
    /**
     * Gson leaves this null when the key is absent.
     */
    @Expose
    @SerializedName("ai_user")
    public UserEntity ai_user;
    @Expose
    @SerializedName("tpl_avatar")
    public String tpl_avatar;
    /**
     * 1在线 2离线
     */
    @Expose
    @SerializedName("state")
    public int state;

}
