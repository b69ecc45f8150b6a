/*
 * Maps a ranking response from JSON through Gson field names: the user's own score plus a list of
 * ranked entries, each pairing a user with that user's score.
 */
package com.ixlevex.utakemeapp.data.newdata.rank;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixlevex.base.core.entity.person.UserEntity;

import java.util.ArrayList;
import java.util.List;

public class RankInfoResp {

	@Expose
	@SerializedName("isNull")
	public int isNull;
	
	/**
	 * 我的积分
	 */
	@Expose
	@SerializedName("my_score")
    public int myScore;
	
	/**
	 * Starts as an empty list instead of null.
	 */
	@Expose
	@SerializedName("list")
	public List<RankInfoEntity> list = new ArrayList<RankInfoEntity>();
	

	public static class RankInfoEntity {
		
		@Expose
		@SerializedName("user")
		public UserEntity user;

		@Expose
		@SerializedName("score")
	    public int score;
	    
	}
	
}
