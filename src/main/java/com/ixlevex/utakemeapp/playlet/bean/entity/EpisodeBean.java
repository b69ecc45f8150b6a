package com.ixlevex.utakemeapp.playlet.bean.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One entry of a series' episode list. isSelected is local state only and is not read from JSON.
 */
public class EpisodeBean implements Serializable {

    @Expose
    @SerializedName("episode_id")
    public int episode_id;

    @Expose
    @SerializedName("episode_number")
    public int episode_number;

    /**
     * 0 未购买 1 已购买
     */
    @Expose
    @SerializedName("is_buy")
    public int is_buy;

    private transient boolean isSelected;

    public boolean isBuy() {
        return is_buy == 1;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
