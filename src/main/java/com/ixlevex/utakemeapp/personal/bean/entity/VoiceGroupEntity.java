/*
 * A named group of voice types parsed by Gson, with a client-side selected flag reached through
 * the Selectable interface.
 */
package com.ixlevex.utakemeapp.personal.bean.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixlevex.base.core.entity.Selectable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VoiceGroupEntity implements Serializable, Selectable {
    @Expose
    @SerializedName("id")
    public int id;
    @Expose
    @SerializedName("name")
    public String name;
    @Expose
    @SerializedName("items")
    public List<VoiceTypeEntity> items = new ArrayList<>();

    public boolean isSelected;

    @Override
    public boolean isSelected() {
        return isSelected;
    }

    @Override
    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
