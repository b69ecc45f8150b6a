/*
 * Describes one fan video as returned by the server in a list, with pay, gift, review, expiry and
 * banner fields, and reports a view type for a multi-type list adapter. getItemType picks the
 * banner layout when is_banner is 1, and the helper methods derive whether the video is free or
 * permanent and so has no expiry time.
 */
package com.ixlevex.utakemeapp.openfan.bean.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixlevex.base.core.entity.banner.CenterBannerEntity;
import com.ixlevex.base.core.entity.person.UserEntity;
import com.ixlevex.utakemeapp.utils.TranslateUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OpenFansEntity implements Serializable, MultiItemEntity {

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
    @SerializedName("video_url")
    public String video_url;

    @Expose
    @SerializedName("duration")
    public long duration;


    @Expose
    @SerializedName("is_collect")
    public int is_collect;

    @Expose
    @SerializedName("collect_nums")
    public int collect_nums;

    @Expose
    @SerializedName("paytype")
    public int paytype;

    @Expose
    @SerializedName("gift_id")
    public int gift_id;

    @Expose
    @SerializedName("gift_name")
    public String gift_name;

    @Expose
    @SerializedName("gift_icon")
    public String gift_icon;

    @Expose
    @SerializedName("gift_price")
    public int gift_price;

    @Expose
    @SerializedName("share_nums")
    public int share_nums;

    @Expose
    @SerializedName("paynums")
    public int paynums;

    @Expose
    @SerializedName("play_nums")
    public int play_nums;

    @Expose
    @SerializedName("gift_nums")
    public int gift_nums;

    @Expose
    @SerializedName("is_check")
    public int is_check = 2;//1待审核，2审核通过,3审核不通过

    /**
     * Initial values such as this one survive when the JSON omits the key, since Gson builds the
     * object with the no-argument constructor before filling fields.
     */
    @Expose
    @SerializedName("is_expired")
    public int is_expired = 0;

    @Expose
    @SerializedName("upstatus")
    public int upstatus = 1;

    @Expose
    @SerializedName("is_lock")
    public int is_lock = 1;

    @Expose
    @SerializedName("buy_is_expired")
    public int buy_is_expired;

    @Expose
    @SerializedName("is_forever")
    public int is_forever;

    @Expose
    @SerializedName("user")
    public UserEntity user;

    @Expose
    @SerializedName("remark")
    public String remark;

    @Expose
    @SerializedName("is_delete")
    public int is_delete;

    @Expose
    @SerializedName("reward_gift")
    public OpenFansInfoEntity.UnlockGift reward_gift;

    @Expose
    @SerializedName("discount")
    public OpenFansInfoEntity.Discount discount;

    @Expose
    @SerializedName("expire_time")
    public long expire_time;

    @Expose
    @SerializedName("is_banner")
    public int is_banner = 0; // 是否出现在banner位上面, 1-是

    /**
     * Starts as an empty list, so an item whose JSON lacks bannerlist can be iterated without a
     * null check.
     */
    @Expose
    @SerializedName("bannerlist")
    public List<CenterBannerEntity> bannerlist = new ArrayList<>();

    @Expose
    @SerializedName("is_disqualified")
    public int is_disqualified = 0;
    @Expose
    @SerializedName("resell_num")
    public int resell_num;

    @Expose
    @SerializedName("is_resell_popup")
    public int is_resell_popup = 0;
    @Expose
    @SerializedName("expire_setting")
    public int expire_setting = 0;

    public boolean isSelected;//是否已选择


    /**
     * The return values are layout keys; any is_banner value other than 1, such as 0 or 2, gives
     * the ordinary item type 6.
     */
    @Override
    public int getItemType() {
        // 2: banner, 6: 普通条目
        if (is_banner == 1) {
            return 2;
        }
        return 6;
    }

    /**
     * Free means paytype 0; a paid video with is_forever switched on also qualifies, while a paid
     * video without it returns false.
     */
    public boolean isVideoWithoutExpireTime() {
        return (isFree() || isForeverVideo());
    }

    public boolean isFree() {
        return paytype == 0;
    }

    /**
     * How the flag value is read is left to TranslateUtil.isSwitchOn.
     */
    public boolean isForeverVideo() {
        return TranslateUtil.isSwitchOn(is_forever);
    }
}
