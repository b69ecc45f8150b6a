/*
 * Wraps one page of comments for an opus: an isNull flag, the total count, an interact_id and the
 * InteractEntity list, which stays an empty list when the JSON has no list.
 */
package com.ixlevex.utakemeapp.data.newdata.opus;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 获取某个opus下的评论的响应
 *
 */
public class InteractGetListResp implements Serializable {

    @Expose
    @SerializedName("isNull")
    public int isNull;
    @Expose
    @SerializedName("total")
    public int total;
    @Expose
    @SerializedName("interact_id")
    public int interact_id;
    @Expose
    @SerializedName("list")
    public List<InteractEntity> list = new ArrayList<>();

}
