/*
 * Gson-parsed page of video entries with banners, an ad switch, a content flag and a list type
 * code.
 */
package com.ixlevex.utakemeapp.openfan.bean.http;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixlevex.utakemeapp.data.newdata.index.IndexBannerEntity;
import com.ixlevex.utakemeapp.openfan.bean.entity.OpenFansEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * OpenFans列表解析
 */

public class OpenFansListResp implements Serializable {

    @Expose
    @SerializedName("list")
    public List<OpenFansEntity> list = new ArrayList<>();

    /**
     * Starts empty, so a response without banners gives an empty list, not null.
     */
    @Expose
    @SerializedName("banner_list")
    public List<IndexBannerEntity> banner_list = new ArrayList<>();

    @Expose
    @SerializedName("ad_mob_openfans_follow_banner_switch")
    public int ad_mob_openfans_follow_banner_switch;//关注页面ADMOB服务器开关 1 显示广告 2 不显示 默认为2

    /**
     * Here 1 means content exists, the reverse of OpenFansDetailResp, where isNull 1 marks an
     * empty module.
     */
    @Expose
    @SerializedName("isNull")
    public int isNull;//	否	int	判断是否有内容 1 有数据 0 没有数据

    @Expose
    @SerializedName("type")
    public int type;//	是	int	推荐关注，1：最新 2：热门 3：关注 4：推荐


}
