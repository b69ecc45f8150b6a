/*
 * Models a fan video in the detail and recommend views, carrying the server fields plus free-play
 * quota data in extra, unlock gift and discount info, and preview settings. It implements
 * RecommendBean by mapping its fields onto that interface's getters, and implements Bannerable so
 * it can appear in an image banner, where only the banner image URL carries data and the link
 * members return fixed empty values. Author getters read the nested user and return null when it
 * is absent.
 */
package com.ixlevex.utakemeapp.openfan.bean.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixlevex.base.core.entity.Bannerable;
import com.ixlevex.base.core.entity.banner.CenterBannerEntity;
import com.ixlevex.base.core.entity.person.UserEntity;
import com.ixlevex.utakemeapp.utils.TranslateUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OpenFansInfoEntity implements Serializable, RecommendBean, Bannerable {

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
    @SerializedName("expire_time")
    public long expire_time;

    /**
     * Defaults to 1, so a response without paytype is treated as paid and isFree returns false.
     */
    @Expose
    @SerializedName("paytype")// 0  免费   1 收费
    public int paytype = 1;


    @Expose
    @SerializedName("gift_id")
    public int gift_id;//礼物ID

    @Expose
    @SerializedName("gift_name")
    public String gift_name;//礼物名称

    @Expose
    @SerializedName("gift_icon")
    public String gift_icon;//礼物图片

    @Expose
    @SerializedName("is_check")
    public int is_check = 2;//1待审核，2审核通过,3审核不通过

    @Expose
    @SerializedName("gift_price")
    public int gift_price;//礼物金额

    @Expose
    @SerializedName("share_nums")
    public int share_nums;//分享数

    @Expose
    @SerializedName("paynums")
    public int paynums;//付费数量

    @Expose
    @SerializedName("play_nums")
    public int play_nums;//观看次数

    @Expose
    @SerializedName("is_expired")
    public int is_expired;

    @Expose
    @SerializedName("gift_nums")
    public int gift_nums;//礼物数量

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
    public UnlockGift reward_gift;

    @Expose
    @SerializedName("discount")
    public Discount discount;

    @Expose
    @SerializedName("is_banner")
    public int is_banner = 0;

    @Expose
    @SerializedName("bannerlist")
    public List<CenterBannerEntity> bannerlist = new ArrayList<>();

    /**
     * Starts as an empty FreeExtra, so quota reads need no null check when the JSON has no extra
     * key.
     */
    @Expose
    @SerializedName("extra")
    public FreeExtra extra = new FreeExtra();

    @Expose
    @SerializedName("is_disqualified")
    public int is_disqualified = 0;

    @Expose
    @SerializedName("is_resell_popup")
    public int is_resell_popup = 0;
    @Expose
    @SerializedName("expire_setting")
    public int expire_setting = 0;
    @Expose
    @SerializedName("tag_id")
    public int tag_id;
    @Expose
    @SerializedName("tag_name")
    public String tag_name;

    public boolean isSelected;

    /**
     * The preview fields default to an empty string and 0, so an item without them has no preview
     * URL and can_preview 0.
     */
    @Expose
    @SerializedName("preview_url")
    public String preview_url = "";

    @Expose
    @SerializedName("can_preview")
    public int can_preview = 0;


    @Expose
    @SerializedName("preview_tip")
    public String preview_tip = "";


    @Override
    public String getLogo() {
        // Returns null without a user; otherwise it reads user.base, so a present user must carry
        // its base data.
        return user == null ? null : user.base.user_logo;
    }

    @Override
    public String getDesc() {
        return video_title;
    }

    @Override
    public boolean isFree() {
        return paytype == 0;
    }

    /**
     * True when paytype is 0 or is_forever is switched on; for example paytype 1 with is_forever
     * off returns false.
     */
    public boolean isVideoWithoutExpireTime() {
        return isFree() || isForeverVideo();
    }

    public boolean isForeverVideo() {
        return TranslateUtil.isSwitchOn(is_forever);
    }

    @Override
    public int getPrice() {
        return gift_price;
    }

    @Override
    public int getViewNum() {
        return play_nums;
    }

    @Override
    public boolean isLike() {
        // Only the value 1 counts as liked; 0 or any other value returns false.
        return is_collect == 1;
    }

    @Override
    public int getLikeNum() {
        return collect_nums;
    }

    @Override
    public long getDuration() {
        return duration;
    }

    @Override
    public String getCover() {
        return video_pic_url;
    }

    @Override
    public String getAuthorName() {
        return user == null ? null : user.base.user_name;
    }

    @Override
    public String getAuthorId() {
        // Delegates to UserEntity.getUserId when a user is present.
        return user == null ? null : user.getUserId();
    }

    @Override
    public int getAssocType() {
        // Fixed at 1 for every instance, whatever the field values.
        return 1;
    }

    @Override
    public int getId() {
        return vid;
    }

    @Override
    public String getBannerImgUrl() {
        // The banner shows the video cover, the same URL getCover returns.
        return video_pic_url;
    }

    /**
     * The banner link members are fixed: link and name are null and link type is 0, so these
     * values give banner code no target to open.
     */
    @Override
    public String getLink() {
        return null;
    }

    @Override
    public String getName() {
        return null;
    }

    @Override
    public int getLinkType() {
        return 0;
    }

    /**
     * Always reports not loaded, and setLoaded discards its argument, so a loaded flag set through
     * Bannerable is not stored.
     */
    @Override
    public boolean isLoaded() {
        return false;
    }

    @Override
    public void setLoaded(boolean loaded) {

    }

    /**
     * 对查看视频的人的权限
     */
    public static class FreeExtra implements Serializable {

        /**
         * Possible error_code values: 1 not yet seen and still viewable, 2 already seen, 3 not
         * seen and no longer viewable.
         */
        public static final int FREE_CODE_NO_SEE_CAN_SEE = 1;
        public static final int FREE_CODE_HAVE_SAW = 2;
        public static final int FREE_CODE_NO_SEE_CANT_SEE = 3;

        @Expose
        @SerializedName("error_code")
        public int error_code;

        @Expose
        @SerializedName("play_nums")
        public int play_nums; // 当前视频已经播放的次数

        @Expose
        @SerializedName("free_times")
        public int free_times; // 当前视频允许免费播放的次数

        @Expose
        @SerializedName("vid")
        public int vid;

        @Expose
        @SerializedName("played_free_times")
        public int played_free_times; // 播放视频的用户已经播放的免费次数

    }

    /**
     * Gift payload of the reward_gift key, filled by Gson from a nested JSON object, with the gift
     * cost in gift_gold.
     */
    public static class UnlockGift implements Serializable {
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
        @SerializedName("gift_gold")
        public int gift_gold;
    }

    /**
     * Nested discount object holding user_discount and discount_price as integers sent by the
     * server.
     */
    public static class Discount implements Serializable {
        @Expose
        @SerializedName("user_discount")
        public int user_discount;

        @Expose
        @SerializedName("discount_price")
        public int discount_price;
    }
}
