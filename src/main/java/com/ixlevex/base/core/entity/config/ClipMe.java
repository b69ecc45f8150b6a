/*
 * Gson model holding only a chat words configuration, built with argument 3 so it is non-null even
 * when chat_words_config is absent.
 */
package com.ixlevex.base.core.entity.config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixlevex.base.core.entity.ChatWordsConfigEntity;

import java.io.Serializable;

public class ClipMe implements Serializable {

    @Expose
    @SerializedName("chat_words_config")
    public ChatWordsConfigEntity.ChatWordConfigDetail chat_words_config = new ChatWordsConfigEntity.ChatWordConfigDetail(3);

}
