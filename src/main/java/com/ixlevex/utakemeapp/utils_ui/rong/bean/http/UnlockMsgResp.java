/*
 * Response to an unlock request, carrying the message id read from the msg_id key.
 */
package com.ixlevex.utakemeapp.utils_ui.rong.bean.http;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UnlockMsgResp implements Serializable {
    @Expose
    @SerializedName("msg_id")
    public int msg_id;
}
