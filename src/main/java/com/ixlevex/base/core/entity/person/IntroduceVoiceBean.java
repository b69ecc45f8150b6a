/*
 * Holds the voice introduction's url and int duration; BaseEntity pre-creates one, so the defaults
 * are null and 0 when the key is absent.
 */
package com.ixlevex.base.core.entity.person;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 个人信息中的语音介绍
 */
public class IntroduceVoiceBean implements Serializable {

    @SerializedName("url")
    @Expose
    public String url;

    @SerializedName("duration")
    @Expose
    public int duration;

}
