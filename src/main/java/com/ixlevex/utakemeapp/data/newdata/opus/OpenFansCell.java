/*
 * Describes a video cell of the open-fans plan, shown in a multi-type list as view type 6. Its
 * flags decide expiry: a video with paytype 0, or with its is_forever switch on, is treated as
 * having no expire time.
 */
package com.ixlevex.utakemeapp.data.newdata.opus;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixlevex.base.core.entity.person.UserEntity;
import com.ixlevex.utakemeapp.data.newdata.index.IndexCell;
import com.ixlevex.utakemeapp.utils.TranslateUtil;

import java.io.Serializable;

/**
 * 星计划投稿视频cell
 *
 */
public class OpenFansCell extends IndexCell.BaseCell implements Serializable, MultiItemEntity {

    @Expose
    @SerializedName("play_nums")
    public int play_nums;
    @Expose
    @SerializedName("is_forever")
    public int is_forever;
    @Expose
    @SerializedName("vid")
    public int vid;
    @Expose
    @SerializedName("video_title")
    public String video_title;
    @Expose
    @SerializedName("video_pic_url")
    public String video_pic_url;
    @Expose
    @SerializedName("duration")
    public long duration;
    @Expose
    @SerializedName("cell_type")
    public int cell_type;
    @Expose
    @SerializedName("expire_time")
    public long expire_time;
    @Expose
    @SerializedName("paytype")
    public int paytype;
    @Expose
    @SerializedName("user")
    public UserEntity user;
    // 解锁标记
    @Expose
    @SerializedName("is_lock")
    public int is_lock;

    /**
     * Example: paytype 0 returns true without consulting is_forever, while with paytype 1 the
     * result depends only on is_forever.
     */
    public boolean isVideoWithoutExpireTime() {
        return (isFree() || isForeverVideo());
    }

    public boolean isFree() {
        return paytype == 0;
    }

    public boolean isForeverVideo() {
        return TranslateUtil.isSwitchOn(is_forever);
    }

    @Override
    public int getItemType() {
        // This is the fixed view type that the multi-item adapter uses to pick this cell's layout.
        return 6;
    }
}
