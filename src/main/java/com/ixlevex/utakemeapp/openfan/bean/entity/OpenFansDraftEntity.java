/*
 * Holds the editable state of a fan video during upload or editing: the server fields (id, URLs,
 * duration, time, tag), local flags for where the video and cover come from, and the gift price
 * settings. Drafts are built from an OpenFansEntity or an OpenFansInfoEntity by the two static
 * translators, which map video_title to desc, a rejected review (is_check 3) to needChangeCover
 * and a free pay type to isFreeVideo. clone produces a separate copy to edit.
 */
package com.ixlevex.utakemeapp.openfan.bean.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OpenFansDraftEntity implements Serializable, Cloneable {

    public boolean needChoosePage = false;//是否需要选择封面
    public boolean isFreeVideo = false;//是否免费
    public String desc = "";//描述

    @Expose
    @SerializedName("vid")
    public int vid;

    @Expose
    @SerializedName("video_pic_url")
    public String video_pic_url;

    @Expose
    @SerializedName("video_url")
    public String video_url;

    @Expose
    @SerializedName("duration")
    public long duration;

    @Expose
    @SerializedName("ctime")
    public long ctime;

    public boolean isVideoLocal = false;//是否是本地视频
    public boolean isCoverLocal = false;//是否是本地封面
    public boolean isEdited = false;//是否编辑过
    public boolean needChangeCover = false;//是否需要改变封面

    public int gift_id;//礼物id
    public int gift_nums;//礼物数量
    public String gift_name = "";//礼物名称
    public String gift_icon = "";//礼物logo
    public int gift_price;//礼物价格
    public int expire_setting = 0;//过期设置

    /**
     * These status fields are set only by the translators from a server entity; on a fresh draft
     * they stay 0, and clone does not carry them over.
     */
    public int upstatus;//视频上传状态
    public int is_check;//是否审核
    public int is_expired;//是否过期
    public int buy_is_expired;//是否买断过期
    public int is_forever;//是否永久

    @Expose
    @SerializedName("tag_id")
    public int tag_id;
    @Expose
    @SerializedName("tag_name")
    public String tag_name;

    /**
     * Builds a new instance field by field instead of calling super.clone, so no
     * CloneNotSupportedException can arise; string fields are shared, which is harmless since
     * strings are immutable. Only the listed fields are copied: needChoosePage, isFreeVideo,
     * isEdited, needChangeCover and the status fields start at their defaults in the copy.
     */
    @Override
    public OpenFansDraftEntity clone() {
        OpenFansDraftEntity entity = new OpenFansDraftEntity();
        entity.vid = this.vid;
        entity.video_pic_url = this.video_pic_url;
        entity.video_url = this.video_url;
        entity.duration = this.duration;
        entity.ctime = this.ctime;
        entity.desc = this.desc;
        entity.isVideoLocal = this.isVideoLocal;
        entity.isCoverLocal = this.isCoverLocal;
        entity.gift_id = this.gift_id;
        entity.gift_nums = this.gift_nums;
        entity.gift_price = this.gift_price;
        entity.gift_name = this.gift_name;
        entity.gift_icon = this.gift_icon;
        entity.expire_setting = this.expire_setting;
        entity.ctime = this.ctime;
        entity.tag_id = this.tag_id;
        entity.tag_name = this.tag_name;
        return entity;
    }

    /**
     * Converts a list entity; needChangeCover is true only for is_check 3, so a rejected video
     * with paytype 0 gives needChangeCover true and isFreeVideo true. The tag fields stay unset
     * because OpenFansEntity has none, and a null argument throws NullPointerException.
     */
    public static OpenFansDraftEntity translateOpenFansEntityToDraft(OpenFansEntity originEntity) {
        OpenFansDraftEntity entity = new OpenFansDraftEntity();
        entity.vid = originEntity.vid;
        entity.video_pic_url = originEntity.video_pic_url;
        entity.video_url = originEntity.video_url;
        entity.duration = originEntity.duration;
        entity.desc = originEntity.video_title;
        entity.duration = originEntity.duration;
        entity.gift_id = originEntity.gift_id;
        entity.gift_nums = originEntity.gift_nums;
        entity.gift_name = originEntity.gift_name;
        entity.gift_icon = originEntity.gift_icon;
        entity.is_check = originEntity.is_check;
        entity.is_expired = originEntity.is_expired;
        entity.upstatus = originEntity.upstatus;
        entity.buy_is_expired = originEntity.buy_is_expired;
        entity.is_forever = originEntity.is_forever;
        entity.needChangeCover = originEntity.is_check == 3;
        entity.isFreeVideo = originEntity.paytype == 0;
        entity.expire_setting = originEntity.expire_setting;
        return entity;
    }

    /**
     * Same mapping as the OpenFansEntity variant, except freeness comes from isFree() (paytype 0)
     * and tag_id and tag_name are copied too.
     */
    public static OpenFansDraftEntity translateOpenFansInfoEntityToDraft(OpenFansInfoEntity originEntity) {
        OpenFansDraftEntity entity = new OpenFansDraftEntity();
        entity.vid = originEntity.vid;
        entity.video_pic_url = originEntity.video_pic_url;
        entity.video_url = originEntity.video_url;
        entity.duration = originEntity.duration;
        entity.desc = originEntity.video_title;
        entity.duration = originEntity.duration;
        entity.gift_id = originEntity.gift_id;
        entity.gift_nums = originEntity.gift_nums;
        entity.gift_name = originEntity.gift_name;
        entity.gift_icon = originEntity.gift_icon;
        entity.is_check = originEntity.is_check;
        entity.is_expired = originEntity.is_expired;
        entity.upstatus = originEntity.upstatus;
        entity.buy_is_expired = originEntity.buy_is_expired;
        entity.is_forever = originEntity.is_forever;
        entity.needChangeCover = originEntity.is_check == 3;
        entity.isFreeVideo = originEntity.isFree();
        entity.expire_setting = originEntity.expire_setting;
        entity.tag_id = originEntity.tag_id;
        entity.tag_name = originEntity.tag_name;
        return entity;
    }
}
