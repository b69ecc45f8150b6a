/*
 * Response to sending a locked message, carrying the numeric message id from the msg_id key.
 */
package com.ixlevex.utakemeapp.utils_ui.rong.bean.http;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SendLockMsgResp implements Serializable {
    @Expose
    @SerializedName("msg_id")
    public int msg_id;
}
