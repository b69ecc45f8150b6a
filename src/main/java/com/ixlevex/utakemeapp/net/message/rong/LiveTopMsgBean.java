package com.ixlevex.utakemeapp.net.message.rong;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Pinned announcement for a live room, where action 10 shows it and 20 hides it, with its text and
 * a type.
 */
public class LiveTopMsgBean {

    /**
     * action : 10
     * top_msg : 内容
     * top_msg_type : 2
     */


    /*10：显示置顶广播
            *20：隐藏置顶广播*/
    @SerializedName("action")
    @Expose
    public int action;
    @SerializedName("top_msg")
    @Expose
    public String top_msg;
    @SerializedName("top_msg_type")
    @Expose
    public int top_msg_type;

    @SerializedName("live_id")
    public String live_id;
}
