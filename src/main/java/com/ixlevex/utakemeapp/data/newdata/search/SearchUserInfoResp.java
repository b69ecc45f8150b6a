/*
 * Maps a user-search response through Gson field names into a flat list of users, which starts
 * empty rather than null.
 */
package com.ixlevex.utakemeapp.data.newdata.search;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixlevex.base.core.entity.person.UserEntity;

import java.util.ArrayList;
import java.util.List;

public class SearchUserInfoResp {

	@Expose
	@SerializedName("isNull")
    public int isNull;
	
	@Expose
	@SerializedName("list")
	public List<UserEntity> list = new ArrayList<UserEntity>();

}
