/*
 * A serializable voice entry that Gson maps from the JSON keys desc, id, name, zego_type and icon.
 * The state field has no @SerializedName or @Expose annotations.
 */
package com.ixlevex.utakemeapp.utils_ui.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@Deprecated
public class AiVoiceEntity implements Serializable {

    @SerializedName("desc")
    @Expose
    public String desc;

    @SerializedName("id")
    @Expose
    public int id;

    @SerializedName("name")
    @Expose
    public String name;

    @SerializedName("zego_type")
    @Expose
    public int zego_type;

    @SerializedName("icon")
    @Expose
    public String icon;

    public AiVoiceStateEntity state;
}
