/*
 * Response body for a message lock check, which Gson maps into a list of per-message entries, each
 * holding a state, a price, a message id and an expiry time.
 */
package com.ixlevex.utakemeapp.utils_ui.rong.bean.http;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CheckMsgResp implements Serializable {
    /**
     * The list starts empty, so a response without the list key yields an empty list rather than
     * null.
     */
    @Expose
    @SerializedName("list")
    public List<CheckMsgEntity> list = new ArrayList<>();

    /**
     * 是否解锁
     *
     * @see #IS_LOCKING
     * @see #IS_UNLOCKED
     * @see #IS_EXPIRED
     */
    public final static int IS_UNLOCKED = 0;
    public final static int IS_LOCKING = 1;
    public final static int IS_EXPIRED = 2;

    public static class CheckMsgEntity {
        @Expose
        @SerializedName("state")
        public int state;
        @Expose
        @SerializedName("price")
        public int price;
        @Expose
        @SerializedName("msg_id")
        public int msg_id;
        @Expose
        @SerializedName("expire_time")
        public long expire_time;
    }
}
