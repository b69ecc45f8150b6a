/*
 * Gson-mapped, Serializable holder pairing pin_msg text with a gift item; @Expose matters only
 * when Gson is built to exclude fields without that annotation.
 */
package com.ixlevex.utakemeapp.net.bean.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixlevex.utakemeapp.net.message.http.GiftListResp;

import java.io.Serializable;

public class LiveTopMsgGiftEntity implements Serializable {
	@SerializedName("pin_msg")
	@Expose
	public String pin_msg;
	@SerializedName("gift")
	@Expose
	public GiftListResp.GiftItem gift;
}
