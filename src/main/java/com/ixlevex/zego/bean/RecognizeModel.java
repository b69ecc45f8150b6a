/*
 * Carries one speech recognition result and its translation for a stream, with Gson annotations
 * naming the JSON keys; callId has no @Expose, so a Gson built with
 * excludeFieldsWithoutExposeAnnotation skips it.
 */
package com.ixlevex.zego.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixlevex.base.core.entity.person.UserEntity;

public class RecognizeModel {
    // 来源用户 当前流发送者

    @SerializedName(value = "user")
    @Expose
    @Deprecated
    public UserEntity user;

    //语音识别内容
    @SerializedName(value = "recognizedText")
    @Expose
    public String recognizedText;
    //翻译内容
    @SerializedName(value = "translatedText")
    @Expose
    public String translatedText;
    //当前的流id
    public String callId;
}
