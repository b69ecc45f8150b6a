package com.ixlevex.base.core.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Holds the word limit config of one chat scene.
 */
public class ChatWordsConfigEntity implements Serializable {

    /**
     * Messages longer than num characters need the given level or vip; a threshold of 0 is not
     * checked. type is the scene: 1 live, 2 chat, 3 ClipMe.
     */
    public static class ChatWordConfigDetail implements Serializable {

        @Expose
        @SerializedName("num")
        public int num;//字数

        @Expose
        @SerializedName("level")
        public int level;//等级

        @Expose
        @SerializedName("vip")
        public int vip;//vip等级

        public int type;//场景

        public ChatWordConfigDetail(int type) {
            this.type = type;
        }
    }
}
