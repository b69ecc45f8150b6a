/*
 * Holds account data for a user from the personal object: ids, two balances, a paid flag, a
 * permission int and nested VIP and ban objects. UserEntity does not pre-create it, so it and both
 * nested objects are null when omitted.
 */
package com.ixlevex.base.core.entity.person;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 用户个人数据
 */
public class PersonEntity implements Serializable {

    @SerializedName("user_uid")
    @Expose
    public String user_uid;    // 用户唯一id

    @SerializedName("user_key")
    @Expose
    public String user_key;    // accessKey

    /**
     * Both balances here are strings, so callers must parse them before any arithmetic; an absent
     * key leaves null, not 0.
     */
    @SerializedName("coupon")
    @Expose
    public String coupon;      // 彩豆数量

    @SerializedName("coin")
    @Expose
    public String coin;        // 金币数量

    @SerializedName("pc_switch")
    @Expose
    public int pc_switch;      // 是否为付费用户(1，true；0，false)

    @SerializedName("permission")
    @Expose
    public int permission;

    @SerializedName("mydiary")
    @Expose
    public String mydiary;

    @SerializedName("user_vip_info")
    @Expose
    public UserVipInfoEntity user_vip_info;

    @SerializedName("ban_private_chat_info")
    @Expose
    public BanPrivateChatInfoEntity ban_private_chat_info;

}
