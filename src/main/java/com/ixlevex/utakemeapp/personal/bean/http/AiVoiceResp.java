/*
 * Response holding a list of voice groups, which defaults to empty, and an isNull int kept as
 * sent.
 */
package com.ixlevex.utakemeapp.personal.bean.http;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixlevex.utakemeapp.personal.bean.entity.VoiceGroupEntity;

import java.util.ArrayList;
import java.util.List;

public class AiVoiceResp {
    @Expose
    @SerializedName("isNull")
    public int isNull;
    @Expose
    @SerializedName("list")
    public List<VoiceGroupEntity> list = new ArrayList<>();
}
