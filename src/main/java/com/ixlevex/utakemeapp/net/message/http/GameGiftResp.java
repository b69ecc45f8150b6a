/*
 * Gson-mapped result whose every field is marked @Expose and named after its key. The prize amount
 * stays a string, while the display switch and win flag are ints.
 */
package com.ixlevex.utakemeapp.net.message.http;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GameGiftResp {
    @Expose
    @SerializedName("user_id")
    public String user_id;
    //0 是未显示，1是显示
    @Expose
    @SerializedName("show_switch")
    public int show_switch;
    //是否中奖
    @Expose
    @SerializedName("game_coupon")
    public int game_coupon;
    //奖金
    @Expose
    @SerializedName("coupon")
    public String coupon;
    //文字
    @Expose
    @SerializedName("coupon_text")
    public String coupon_text;
}
