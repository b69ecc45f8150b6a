/*
 * Gson model for open-fans settings: a gift entry, price and word limits, separate free and paid
 * upload limits, resale limits, expiry options and a feature switch. Most nested objects and the
 * expire_setting list are created at declaration, so they are non-null when their key is missing.
 * resell_limit, income_url and share_url have no default and stay null in that case.
 */
package com.ixlevex.base.core.entity.config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OpenFans implements Serializable {


    @Expose
    @SerializedName("gift")
    public Gift gift = new Gift();

    @Expose
    @SerializedName("income_url")
    public String income_url;

    @Expose
    @SerializedName("price_range")
    public PriceRange price_range = new PriceRange();

    /**
     * words_limit reuses the PriceRange type for its min and max bounds.
     */
    @Expose
    @SerializedName("words_limit")
    public PriceRange words_limit = new PriceRange();

    @Expose
    @SerializedName("free")
    public OpenFansFreeConfig free = new OpenFansFreeConfig();

    /**
     * free and paid share the OpenFansFreeConfig type, so both carry a count, minimum and maximum
     * durations and a maximum file size.
     */
    @Expose
    @SerializedName("paid")
    public OpenFansFreeConfig paid = new OpenFansFreeConfig();

    /**
     * 未过期前转售数量及次数
     */
    @Expose
    @SerializedName("resell_limit")
    public OpenFansResellConfig resell_limit;

    //开放粉丝转售贵文宣传页面
    @Expose
    @SerializedName("share_url")
    public String share_url;

    //开放粉丝功能开关
    @Expose
    @SerializedName("openfans_switch")
    public int openfans_switch;

    /**
     * 过期时间设置
     */
    @Expose
    @SerializedName("expire_setting")
    public List<Integer> expire_setting = new ArrayList<>();
    /**
     * 过期开关：1开启0关闭（不传或0默认为旧模式）
     */
    @Expose
    @SerializedName("expire_switch")
    public int expire_switch;

    /**
     * 能否使用transer-rate系数转码   不传或0：正常转码，1：直接拷贝
     */
    @SerializedName("can_use_openfans_rate")
    public int can_use_openfans_rate;

    /**
     * Both limits are ints and read 0 when the resell_limit object omits them.
     */
    public static class OpenFansResellConfig implements Serializable {
        /**
         * 限制未过期前转售数量
         */
        @Expose
        @SerializedName("resell_num")
        public int resell_num;

        /**
         * 限制购买转售
         */
        @Expose
        @SerializedName("resell_paynums")
        public int resell_paynums;
    }

    public static class OpenFansFreeConfig implements Serializable {
        /**
         * 可免费发送数量
         */
        @Expose
        @SerializedName("num")
        public int num;

        /**
         * 视频最大时长
         */
        @Expose
        @SerializedName("max_duration")
        public long max_duration;

        /**
         * 视频最小时长
         */
        @Expose
        @SerializedName("min_duration")
        public long min_duration;

        /**
         * A long like the two duration fields; an absent key leaves 0.
         */
        @Expose
        @SerializedName("max_file_size")
        public long max_file_size;

    }

    /**
     * Inside OpenFans the simple name Gift means this class, not
     * com.ixlevex.base.core.entity.config.Gift.
     */
    public static class Gift implements Serializable{

        /**
         * These fields read 0 or null when the gift object omits them.
         */
        @Expose
        @SerializedName("num")
        public int num;

        @Expose
        @SerializedName("gift_id")
        public int gift_id;

        @Expose
        @SerializedName("gift_icon")
        public String gift_icon;

        @Expose
        @SerializedName("gift_name")
        public String gift_name;

        @Expose
        @SerializedName("gift_price")
        public int gift_price;
    }
}
