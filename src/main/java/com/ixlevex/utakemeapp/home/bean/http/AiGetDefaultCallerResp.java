/*
 * Gson-read response holding the AI host user set as default caller; ai_user stays null if the key
 * is absent.
 */
package com.ixlevex.utakemeapp.home.bean.http;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixlevex.base.core.entity.person.UserEntity;

import java.io.Serializable;

public class AiGetDefaultCallerResp implements Serializable {

    //返回的 默认呼叫的主播用户实体
    @Expose
    @SerializedName("ai_user")
    public UserEntity ai_user ;
}
