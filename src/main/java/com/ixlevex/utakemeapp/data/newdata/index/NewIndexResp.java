/*
 * Feed response carrying the cells to show, the label list, banner rows and recommended users,
 * plus style, label_id, isNull and the follow switch as ints. Every list starts empty, so a
 * missing key yields an empty list rather than null.
 */
package com.ixlevex.utakemeapp.data.newdata.index;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixlevex.base.core.entity.person.UserEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NewIndexResp implements Serializable {
    @Expose
    @SerializedName("style")
    public int style; //那个请求的style 0：首页，   2：call ，3：live

    @Expose
    @SerializedName("list")
    public List<IndexCell> list = new ArrayList<>();

    @Expose
    @SerializedName("label_list")
    public List<IndexLabelEntity> label_list = new ArrayList<>();

    @Expose
    @SerializedName("isNull")
    public int isNull;

    @Expose
    @SerializedName("label_id")
    public int label_id;

    /**
     * Each banner row carries its own target row in IndexBannerEntity.index.
     */
    @Expose
    @SerializedName("banner_list")
    public List<IndexBannerEntity> banner_list = new ArrayList<>();

    @Expose
    @SerializedName("ad_mob_rec_follow_switch")     //0-关 1-开
    public int ad_mob_rec_follow_switch;

    @Expose
    @SerializedName("rec_follow")
    public List<UserEntity> rec_follow = new ArrayList<>();
}
