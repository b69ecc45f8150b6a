/*
 * Maps a settings response whose only mapped field is the user read from the "user" key.
 */
package com.ixlevex.utakemeapp.data.newdata.setting;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixlevex.base.core.entity.person.UserEntity;

public class SettingResp {
	
	/**
	 * 用户信息
	 */
	@Expose
	@SerializedName("user")
	public UserEntity user;
	
}
