/*
 * Represents one comment under an opus, with its author, the user it replies to and its detail
 * record, while replies nest as child entries in items. The constructor gives interact an empty
 * detail record, so readers need no null check before JSON fills it. The remaining unannotated
 * fields carry paging and expand state for the comment list.
 */
package com.ixlevex.utakemeapp.data.newdata.opus;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixlevex.base.core.entity.person.UserEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 某个opus下的评论
 *
 */
public class InteractEntity implements Serializable {

    @Expose
    @SerializedName("user")
    public UserEntity user = new UserEntity();
    @Expose
    @SerializedName("to_user")
    public UserEntity to_user = new UserEntity();
    @Expose
    @SerializedName("interact")
    public InteractDetailEntity interact;
    public List<InteractEntity> items = new ArrayList<>();


    /**
     * 单级item的管理状态
     */
    public int position;
    public boolean isExpand;
    public int page;  //目前所获取的评论页
    public boolean moreEnd ;//此项评论的更多子项是否已全部加载

    /**
     * Gson uses this no-argument constructor, so page starts at 1 and interact stays non-null even
     * when the JSON omits it.
     */
    public InteractEntity() {
        interact = new InteractDetailEntity();
        interact.like_num = 0;
        page = 1;
    }

    public static class InteractDetailEntity implements Serializable {
        @Expose
        @SerializedName("id")
        public int id;
        @Expose
        @SerializedName("fid")
        public int fid;
        @Expose
        @SerializedName("content")
        public String content;
        @Expose
        @SerializedName("like_num")
        public int like_num;
        @Expose
        @SerializedName("is_like")
        public int is_like;
        @Expose
        @SerializedName("create_time")
        public long create_time;
        @Expose
        @SerializedName("items_total")
        public int items_total;


    }
}
