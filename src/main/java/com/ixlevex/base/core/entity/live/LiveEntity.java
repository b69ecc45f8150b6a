/*
 * Gson model for a live room entry holding an id, a pull key, viewer count, titles, a type and
 * stream addresses.
 */
package com.ixlevex.base.core.entity.live;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LiveEntity implements Serializable {

    @Expose
    @SerializedName("live_id")
    public int live_id;

    @Expose
    @SerializedName("pull_key")
    public String pull_key;

    @Expose
    @SerializedName("live_cur_people")
    public int live_cur_people;

    /**
     * Kept deprecated beside live_new_title, which is read from its own key.
     */
    @Deprecated
    @Expose
    @SerializedName("live_title")
    public String live_title;

    @Expose
    @SerializedName("live_new_title")
    public String live_new_title;

    @Expose
    @SerializedName("live_type")
    public int live_type;
    
    /**
     * Stays null when live_stream is absent from the JSON.
     */
    @Expose
    @SerializedName("live_stream")
    public LiveStream live_stream;

    /**
     * LiveStream is a non-static inner class, so creating one in code needs an enclosing
     * LiveEntity, and Java serialization of it also writes that enclosing instance.
     */
    public class LiveStream implements Serializable{
        @Expose
        @SerializedName("rtmp")
        public String rtmp;

        @Expose
        @SerializedName("url")
        public String url;

        @Expose
        @SerializedName("m3u8")
        public String m3u8;
    }

}
