/*
 * Gson-mapped extra data for a locked media item; because the field initialiser runs, isExpired is
 * true when the JSON omits it.
 */
package com.ixlevex.utakemeapp.utils_ui.rong.bean.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LockMediaExtraBean {
    @Expose
    @SerializedName("isExpired")
    public boolean isExpired = true;
    @Expose
    @SerializedName("expiredTime")
    public long expiredTime;
}
