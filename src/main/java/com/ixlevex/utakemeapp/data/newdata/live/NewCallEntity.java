/*
 * Gson model of one call. It holds the channel name, the calling user and the target user, the
 * call and consumer types, a price, a video state, a translation switch and its price, and a proxy
 * id.
 */
package com.ixlevex.utakemeapp.data.newdata.live;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixlevex.base.core.entity.person.UserEntity;

import java.io.Serializable;

public class NewCallEntity implements Serializable {
    @Expose
    @SerializedName("channel_name")
    public String channel_name;
    @Expose
    @SerializedName("user")
    public UserEntity user;
    /**
     * An int here, while NewCallLogResp.CallLogEntity keeps call_id as a String and
     * RealTimeTranslateRqst sends it as a String.
     */
    @Expose
    @SerializedName("call_id")
    public int call_id;
    @Expose
    @SerializedName("call_type")
    public int call_type;
    @Expose
    @SerializedName("consumer_type")
    public int consumer_type;
    @Expose
    @SerializedName("price")
    public int price;
    @Expose
    @SerializedName("to_user")
    public UserEntity to_user;
    @Expose
    @SerializedName("solo_video_state")
    public int solo_video_state;

    @Expose
    @SerializedName("real_time_trans_switch")
    public int real_time_trans_switch;

    @Expose
    @SerializedName("real_time_trans_price")
    public int real_time_trans_price;

    @Expose
    @SerializedName("proxy_id")
    public int proxy_id;
}
