/*
 * Gson model of a page of call log rows: an isNull flag plus a list of CallLogEntity. Each row
 * holds the other user, the call type and state, a time, a call id, several durations and content
 * text.
 */
package com.ixlevex.utakemeapp.data.newdata.live;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixlevex.base.core.entity.person.UserEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NewCallLogResp implements Serializable {
    @Expose
    @SerializedName("isNull")
    public int isNull;
    /**
     * Starts empty, so a reply without a list key gives an empty list rather than null.
     */
    @Expose
    @SerializedName("list")
    public List<CallLogEntity> list = new ArrayList<>();

    public static class CallLogEntity implements Serializable {
        @Expose
        @SerializedName("user")
        public UserEntity user;
        @Expose
        @SerializedName("call_type")
        public int call_type;
        @Expose
        @SerializedName("state")
        public int state;
        @Expose
        @SerializedName("date_time")
        public int date_time;
        @Expose
        @SerializedName("call_id")
        public String call_id;
        /**
         * The durations arrive as strings and are not converted here.
         */
        @Expose
        @SerializedName("puzzle_duration")
        public String puzzle_duration;

        @Expose
        @SerializedName("video_duration")
        public String video_duration;

        @Expose
        @SerializedName("voice_duration")
        public String voice_duration;

        @Expose
        @SerializedName("content")
        public String content;

        @Expose
        @SerializedName("total_duration")
        public String total_duration;

        public boolean is_unread;
    }
}
