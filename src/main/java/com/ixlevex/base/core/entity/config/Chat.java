/*
 * Gson model for chat settings, grouping price lists, lock prices, ad and pay switches, VIP flags
 * and per-message-kind price ranges. Fields given a value at declaration keep it when their key is
 * absent from the JSON, so chatWordsConfig and the two lists are non-null unless the JSON sends an
 * explicit null. The int arrays and msg_price_range have no default and stay null when missing.
 * ChatPriceRange holds one nested Range for each message kind.
 */
package com.ixlevex.base.core.entity.config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixlevex.base.core.entity.ChatWordsConfigEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Chat implements Serializable {

    @Expose
    @SerializedName("chat_words_config")
    public ChatWordsConfigEntity.ChatWordConfigDetail chatWordsConfig = new ChatWordsConfigEntity.ChatWordConfigDetail(2);

    @Expose
    @SerializedName("chat_lock_expire_duration")
    public long chat_lock_expire_duration;

    @Expose
    @SerializedName("chat_pay_price")
    public List<Integer> chat_pay_price = new ArrayList<>();

    @Expose
    @SerializedName("chat_free_set_duration")
    public List<Integer> chat_free_set_duration = new ArrayList<>();

    /**
     * Both lock price arrays have no default, so callers must handle null when the key is missing.
     */
    @Expose
    @SerializedName("chat_lock_video_price")
    public int[] chat_lock_video_price;

    @Expose
    @SerializedName("chat_lock_pic_price")
    public int[] chat_lock_pic_price;

    /**
     * Switch fields are plain ints and read 0 when their key is absent.
     */
    @Expose
    @SerializedName("chat_ad_switch")
    public int chat_ad_switch;

    @Expose
    @SerializedName("chat_pay_switch")
    public int chat_pay_switch;

    @Expose
    @SerializedName("chat_free_set_switch")
    public int chat_free_set_switch;

    @Expose
    @SerializedName("call_record_ad_switch")
    public int call_record_ad_switch;

    @Expose
    @SerializedName("interact_notice_ad_switch")
    public int interact_notice_ad_switch;

    @Expose
    @SerializedName("system_notification_ad_switch")
    public int system_notification_ad_switch;

    @Expose
    @SerializedName("chat_voice_vip")
    public int chatVoiceVip;

    @Expose
    @SerializedName("chat_pic_video_vip")
    @Deprecated
    public int chatPicVideoVip;

    @Expose
    @SerializedName("msg_price_range")
    public ChatPriceRange msg_price_range;


    /**
     * Pairs a price with a vip int as a standalone Serializable entry type.
     */
    public static class ChatPayPriceConfig implements Serializable {

        @Expose
        @SerializedName("price")
        public int price;

        @Expose
        @SerializedName("vip")
        public int vip;

    }

    /**
     * Each message kind gets its own Range; a kind missing from the JSON stays null while the
     * others are still filled.
     */
    public static class ChatPriceRange implements Serializable{

        @Expose
        @SerializedName("text")
        public Range text;

        @Expose
        @SerializedName("voice")
        public Range voice;

        @Expose
        @SerializedName("video")
        public Range video;

        @Expose
        @SerializedName("pic")
        public Range pic;

    }

    /**
     * Uses the same min and max keys as the top-level PriceRange but is a separate, Serializable
     * nested type.
     */
    public static class Range implements Serializable{
        @Expose
        @SerializedName("min")
        public int min;

        @Expose
        @SerializedName("max")
        public int max;
    }
}
