/*
 * One home-page module parsed from JSON by Gson: an id, a title, association and style codes, two
 * lists of related items and an emptiness flag. Implementing MultiItemEntity lets a multi-type
 * list adapter pick each module's layout from its style code.
 */
package com.ixlevex.utakemeapp.openfan.bean.http;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixlevex.utakemeapp.data.newdata.opus.OpusEntity;
import com.ixlevex.utakemeapp.openfan.bean.entity.OpenFansInfoEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OpenFansDetailResp implements Serializable, MultiItemEntity {
    @Expose
    @SerializedName("index_id")
    public int index_id;//	是	INT		首页模块ID

    @Expose
    @SerializedName("title")
    public String title;//	是	String		首页模块标题

    @Expose
    @SerializedName("assoc_type")
    public int assoc_type;//	是	INT		关联数据类型,1=音乐,2=视频,3=聊天室

    @Expose
    @SerializedName("assoc_source_openfans")
    public List<OpenFansInfoEntity> assoc_source_openfans = new ArrayList<>();

    @Expose
    @SerializedName("assoc_source_opus")
    public List<OpusEntity> assoc_source_opus = new ArrayList<>();

    @Expose
    @SerializedName("style_type")
    public int style_type;//1=轮播(大的,类似banner形式),2=矩阵(小的固定两列),3=纯文字

    @Expose
    @SerializedName("isNull")
    public int isNull;//	否		用于标识首页模块是否关联数据,值为1表示模块内容为空

    /**
     * Returns style_type unchanged, so each style code needs its own registered layout, and a
     * missing key yields type 0.
     */
    @Override
    public int getItemType() {
        return style_type;
    }
}
