/*
 * Call-end summary filled from JSON. Every field has @Expose and a @SerializedName equal to its
 * own name, so it maps the same way whether or not the Gson instance filters on @Expose. Because
 * call_type starts at 1 and both lists start empty, a reply that lacks those keys reads as a
 * client hang-up with no tags.
 */
package com.ixlevex.utakemeapp.net.message.http;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixlevex.base.core.entity.person.CommonLimitEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 通知挂断
 */
public class CallEndInfoResp implements Serializable {
    @Expose
    @SerializedName("reason_limit")
    public CommonLimitEntity reason_limit;

    //call_type 0是主播挂断 1是客户主动挂断 2:无更新直播时间挂断 3:本人没有化妆,时间超过三分钟挂断(现在单指)
    @Expose
    @SerializedName("call_type")
    public int call_type = 1;//0是主播挂断 1是客户主动挂断
    @Expose
    @SerializedName("cost_money")
    public String cost_money;//通话一共花费的金币数量

    /**
     * Whole seconds, so a value of 125 means 2 minutes 5 seconds.
     */
    @Expose
    @SerializedName("call_time")
    public long call_time;  //通话总时间,单位秒

    //以下属于跳转直播被退回的金币和时间
    @Expose
    @SerializedName("trans_cost_money")
    public int trans_cost_money;
    @Expose
    @SerializedName("trans_cost_time")
    public long trans_cost_time;
    /**
     * Labels reuse TagResp.TagItem, while the tag list below uses the nested Tag type.
     */
    @Expose
    @SerializedName("label_list")
    public List<TagResp.TagItem> label_list = new ArrayList<>();
    @Expose
    @SerializedName("tag")
    public List<Tag> tag = new ArrayList<>();

    /**
     * Must stay Serializable because the Serializable outer class holds a list of it, and Java
     * serialization of the outer object fails on any element that is not serializable.
     */
    public static class Tag implements Serializable{
        @Expose
        @SerializedName("tag")
        public String tag;
        @Expose
        @SerializedName("id")
        public String id;
    }


}
