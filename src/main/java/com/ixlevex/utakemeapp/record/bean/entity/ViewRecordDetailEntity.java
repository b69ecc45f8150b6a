/*
 * One visit record as parsed by Gson, with each field named explicitly by @SerializedName and
 * marked @Expose. ViewRecordDetailAdapter reads the visitor and the time. The two nested types
 * each wrap a single content id.
 */
package com.ixlevex.utakemeapp.record.bean.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixlevex.base.core.entity.person.UserEntity;

import java.io.Serializable;

public class ViewRecordDetailEntity implements Serializable {
    // 记录编号
    @Expose
    @SerializedName("id")
    public int id;
    // 用户详情
    @Expose
    @SerializedName("from_user")
    public UserEntity from_user;
    // 访问时间
    @Expose
    @SerializedName("create_time")
    public long create_time;
    // 访问场景
    @Expose
    @SerializedName("scene")
    public int scene;
    // 短视频编号
    @Expose
    @SerializedName("opus")
    public RecordDetailOpus opus;
    // 微剧编号
    @Expose
    @SerializedName("openfans")
    public RecordDetailOpenFans openfans;


    public static class RecordDetailOpenFans implements Serializable {
        @Expose
        @SerializedName("vid")
        public int vid;
    }

    public static class RecordDetailOpus implements Serializable {
        @Expose
        @SerializedName("opus_id")
        public int opus_id;
    }
}
