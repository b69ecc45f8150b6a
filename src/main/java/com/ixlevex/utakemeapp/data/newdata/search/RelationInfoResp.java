/*
 * Maps a relation-list response through Gson field names: a top-level notice switch and a list of
 * users, each entry carrying its own notice switch value.
 */
package com.ixlevex.utakemeapp.data.newdata.search;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixlevex.base.core.entity.person.UserEntity;

import java.util.ArrayList;
import java.util.List;

public class RelationInfoResp {
	
	@Expose
	@SerializedName("isNull")
    public int isNull;
	
	/**
	 *  通知开关
	 */
	@Expose
	@SerializedName("notice_switch")
	public int noticeSwitch;
	
	/**
	 * Starts as an empty list instead of null.
	 */
	@Expose
	@SerializedName("list")
	public List<RelationInfoEntity> list = new ArrayList<RelationInfoEntity>();
	

	public static class RelationInfoEntity {
		
		@Expose
		@SerializedName("user")
		public UserEntity user;
		/**
		 *  通知开关
		 */
		@Expose
		@SerializedName("notice_switch")
		public int noticeSwitch;
	}
}
