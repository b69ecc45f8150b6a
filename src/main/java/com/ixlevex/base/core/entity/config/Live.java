/*
 * Gson model for live room settings: int switches, a share URL, chat level bounds, a chat words
 * configuration and a price range for lianmai_price_range.
 */
package com.ixlevex.base.core.entity.config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixlevex.base.core.entity.ChatWordsConfigEntity;

public class Live {
    //是否开启录屏功能：1开启0关闭
    @Expose
    @SerializedName("live_record_switch")
    public int liveRecordSwitch;

    //直播是否开启翻译
    @Expose
    @SerializedName("live_translation_switch")
    public int liveTranslationSwitch;

    @Expose
    @SerializedName("live_share_switch")
    public int liveShareSwitch;

    @Expose
    @SerializedName("live_preview_share_switch")
    public int livePreviewShareSwitch;


    @Expose
    @SerializedName("live_share_url")
    public String liveShareUrl = "";

    @Expose
    @SerializedName("chat_max_level")
    public int chatMaxLevel;

    @Expose
    @SerializedName("chat_min_level")
    public int chatMinLevel;

    @Expose
    @SerializedName("chat_words_config")
    public ChatWordsConfigEntity.ChatWordConfigDetail chatWordsConfig = new ChatWordsConfigEntity.ChatWordConfigDetail(1);

    /**
     * Uses the top-level PriceRange and has no default, so it is null when the key is absent.
     */
    @Expose
    @SerializedName("lianmai_price_range")
    public PriceRange lianmai_price_range;
}
