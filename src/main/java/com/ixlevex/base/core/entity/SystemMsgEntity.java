package com.ixlevex.base.core.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Sender and text of a system message, carried as JSON in a text message's extra.
 */
public class SystemMsgEntity implements Serializable {

    @Expose
    @SerializedName("senderId")
    public long senderId;

    @Expose
    @SerializedName("senderName")
    public String senderName;

    @Expose
    @SerializedName("senderIcon")
    public String senderIcon;

    @Expose
    @SerializedName("describe")
    public String describe;
}
