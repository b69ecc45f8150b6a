/*
 * Gson model of a heartbeat reply, holding ids, a coupon count, a record id and an optional nested
 * top message.
 */
package com.ixlevex.utakemeapp.data.newdata.live;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HeartBeatResp implements Serializable {
    /**
     * Stays -1 when the key is absent, because Gson keeps the field initializer for any key the
     * JSON does not contain.
     */
    @Expose
    @SerializedName("lianmai_id")
    public int lianmai_id = -1;
    @Expose
    @SerializedName("coupon")
    public int coupon;

    /**
     * Defaults to 1, not 0, under the same rule.
     */
    @Expose
    @SerializedName("show_live_id")
    public int show_live_id = 1;
    @Expose
    @SerializedName("live_id")
    public int live_id;
    @Expose
    @SerializedName("top_msg_data")
    public HeartTopMsgEntity top_msg_data;
    @Expose
    @SerializedName("record_id")
    public String record_id;

    /**
     * Also reused as NewLiveWatchResp.top_msg_data.
     */
    public static class HeartTopMsgEntity implements Serializable {
        @Expose
        @SerializedName("top_msg")
        public String top_msg;
        @Expose
        @SerializedName("top_msg_type")
        public int top_msg_type;
    }
}
