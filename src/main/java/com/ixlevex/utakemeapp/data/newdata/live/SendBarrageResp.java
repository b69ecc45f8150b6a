/*
 * Holds the server's reply after sending a barrage message: a coupon count plus a win_coupon
 * amount and a win_multiple multiplier, all filled by Gson.
 */
package com.ixlevex.utakemeapp.data.newdata.live;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 发射弹幕的响应
 *
 */
public class SendBarrageResp {
    @Expose
    @SerializedName("coupon")
    public int coupon;
    @Expose
    @SerializedName("win_coupon")
    public int win_coupon;
    @Expose
    @SerializedName("win_multiple")
    public int win_multiple;
}
