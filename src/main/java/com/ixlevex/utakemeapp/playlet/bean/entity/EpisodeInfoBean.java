/*
 * Gson-mapped data for one episode: its id, its number within the series, intro text, play, share
 * and like counts, video source URL, duration, coupon value, and the like and purchase flags.
 */
package com.ixlevex.utakemeapp.playlet.bean.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EpisodeInfoBean implements Serializable {

    @Expose
    @SerializedName("episode_id")
    public int episode_id;

    @Expose
    @SerializedName("episode_number")
    public int episode_number;

    @Expose
    @SerializedName("intro")
    public String intro;

    @Expose
    @SerializedName("play_num")
    public int play_num;

    @Expose
    @SerializedName("share_num")
    public int share_num;

    @Expose
    @SerializedName("like_num")
    public int like_num;

    @Expose
    @SerializedName("source_url")
    public String source_url;

    @Expose
    @SerializedName("duration")
    public long duration;

    @Expose
    @SerializedName("coupon")
    public int coupon;

    @Expose
    @SerializedName("is_like")
    public int is_like;

    /**
     * 0 未购买 1 已购买
     */
    @Expose
    @SerializedName("is_buy")
    public int is_buy;
}
