/*
 * Gson-mapped, Serializable response holding a name, a coupon amount kept as text, display text
 * and a show value, laid out as in the sample below.
 */
package com.ixlevex.utakemeapp.net.bean.http;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GetCoinGiftResp implements Serializable {


	/**
	 * name : gold
	 * coupon : 500
	 * show : 1
	 * coupon_text: 即可免费领取500金币
	 */

	@SerializedName("name")
	@Expose
	public String name;
	@SerializedName("coupon")
	@Expose
	public String coupon;
	@SerializedName("coupon_text")
	@Expose
	public String coupon_text;
	/**
	 * Kept as an int, while coupon is a String even though the sample gives 500.
	 */
	@SerializedName("show")
	@Expose
	public int show;
}
