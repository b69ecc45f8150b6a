/*
 * Gson response with a user list and the server's isNull flag; the list stays empty rather than
 * null when its key is absent.
 */
package com.ixlevex.utakemeapp.data.newdata.index;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixlevex.base.core.entity.person.UserEntity;

import java.util.ArrayList;
import java.util.List;

public class CommonUserListResp {

    @Expose
    @SerializedName("list")
    public List<UserEntity> list = new ArrayList<>();

    @Expose
    @SerializedName("isNull")
    public int isNull;
}
