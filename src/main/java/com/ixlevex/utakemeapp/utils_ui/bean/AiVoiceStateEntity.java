/*
 * Holds a voice type, a numeric parameter and a selection flag, mapped by Gson from voiceType,
 * voiceParam and isUsed. The Selectable methods read and write isUsed directly, so selecting an
 * item in a list changes the flag that gets serialized.
 */
package com.ixlevex.utakemeapp.utils_ui.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixlevex.base.core.entity.Selectable;

import java.io.Serializable;

public class AiVoiceStateEntity implements Serializable, Selectable {

    @SerializedName("voiceType")
    @Expose
    public int voiceType;

    @SerializedName("voiceParam")
    @Expose
    public float voiceParam;

    @SerializedName("isUsed")
    @Expose
    public boolean isUsed;//是否选中

    public AiVoiceStateEntity() {
    }

    /**
     * Example: new AiVoiceStateEntity(3) gives voiceType 3, voiceParam 0 and isUsed false.
     */
    public AiVoiceStateEntity(int voiceType) {
        this.voiceType = voiceType;
        this.voiceParam = 0;
    }

    public AiVoiceStateEntity(int voiceType, float voiceParam) {
        this.voiceType = voiceType;
        this.voiceParam = voiceParam;
    }


    /**
     * Writes the same field that is serialized as "isUsed".
     */
    @Override
    public void setSelected(boolean status) {
        isUsed = status;
    }

    @Override
    public boolean isSelected() {
        return isUsed;
    }
}
