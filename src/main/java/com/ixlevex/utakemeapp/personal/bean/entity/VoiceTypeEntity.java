/*
 * One selectable voice type parsed by Gson, plus a client-side state object that adapters read for
 * selection.
 */
package com.ixlevex.utakemeapp.personal.bean.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixlevex.utakemeapp.utils_ui.bean.AiVoiceStateEntity;

public class VoiceTypeEntity {
    @Expose
    @SerializedName("id")
    public int id;
    @Expose
    @SerializedName("name")
    public String name;
    @Expose
    @SerializedName("desc")
    public String desc;
    @Expose
    @SerializedName("zego_type")
    public int zego_type;
    @Expose
    @SerializedName("icon")
    public String icon;
    /**
     * Created up front, including when Gson parses through the no-arg constructor, so
     * SetAiVoiceAdapter can call state.isSelected() without a null check.
     */
    public AiVoiceStateEntity state = new AiVoiceStateEntity();

    public VoiceTypeEntity() {
    }

    public VoiceTypeEntity(int zego_type) {
        this.zego_type = zego_type;
    }
}
