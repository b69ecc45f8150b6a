/*
 * Gson model of the summary returned when a live ends. It holds income, duration, fan and peak
 * viewer counts, the live id, and nested record, gift, coin gift and host application objects.
 */
package com.ixlevex.utakemeapp.data.newdata.live;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixlevex.utakemeapp.net.bean.http.GetCoinGiftResp;
import com.ixlevex.utakemeapp.net.message.http.GiftListResp;

import java.io.Serializable;

public class NewEndLiveResp implements Serializable {
    @Expose
    @SerializedName("total_income")
    public int total_income;
    @Expose
    @SerializedName("live_time")
    public int live_time;
    @Expose
    @SerializedName("live_fans")
    public int live_fans;
    @Expose
    @SerializedName("max_people")
    public int max_people;
    /**
     * Nested EndLiveRecordInfo, which is null when its key is absent; the other object fields
     * below behave the same way.
     */
    @Expose
    @SerializedName("record_info")
    public EndLiveRecordInfo record_info;
    /**
     * Reuses GiftListResp.GiftItem for the mdoll key.
     */
    @Expose
    @SerializedName("mdoll")
    public GiftListResp.GiftItem mdoll;

    @Expose
    @SerializedName("coin_gift")
    public GetCoinGiftResp coin_gift;

    @Expose
    @SerializedName("live_id")
    public int live_id;
    @Expose
    @SerializedName("apply_for_host")
    public ApplyForHost apply_for_host;


    /**
     * Holds an int record value and a record_cover string.
     */
    public static class EndLiveRecordInfo implements Serializable {
        @Expose
        @SerializedName("record")
        public int record;
        @Expose
        @SerializedName("record_cover")
        public String record_cover;
    }

    /**
     * Holds a show value and a url string, both kept as sent.
     */
    public static class ApplyForHost implements Serializable {
        @Expose
        @SerializedName("show")
        public int show;
        @Expose
        @SerializedName("url")
        public String url;
    }
}
