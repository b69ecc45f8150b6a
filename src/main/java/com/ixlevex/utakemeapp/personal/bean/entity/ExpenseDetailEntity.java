/*
 * One expense record parsed by Gson, holding a long ctime, a remark, an int coupon value and the
 * related user.
 */
package com.ixlevex.utakemeapp.personal.bean.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixlevex.base.core.entity.person.UserEntity;

public class ExpenseDetailEntity {
    @Expose
    @SerializedName("ctime")
    public long ctime;
    @Expose
    @SerializedName("remark")
    public String remark;
    @Expose
    @SerializedName("coupon")
    public int coupon;
    @Expose
    @SerializedName("user")
    public UserEntity user;
}
