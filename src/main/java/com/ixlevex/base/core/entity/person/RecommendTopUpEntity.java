/*
 * Holds one recommended top-up item parsed from JSON and lets list code treat it as selectable
 * through the int select field. clone and getCopiedList give callers independent objects, so
 * toggling selection on a copy leaves the source items unchanged.
 */
package com.ixlevex.base.core.entity.person;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixlevex.base.core.entity.Selectable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RecommendTopUpEntity implements Serializable, Selectable {

    @SerializedName("id")
    @Expose
    public int id;

    @SerializedName("message")
    @Expose
    public String message;

    @SerializedName("topic")
    @Expose
    public String topic;

    @SerializedName("description")
    @Expose
    public String description;

    @SerializedName("select")
    @Expose
    public int select;

    /**
     * An item is selected only when select is exactly 1; 0 or any other value counts as
     * unselected, and setSelected writes back only 1 or 0.
     */
    @Override
    public boolean isSelected() {
        return 1 == select;
    }

    @Override
    public void setSelected(boolean selected) {
        select = selected ? 1 : 0;
    }

    @Override
    public String toString() {
        return "RecommendTopUpEntity{" +
                "id=" + id +
                ", message='" + message + '\'' +
                ", topic='" + topic + '\'' +
                ", description='" + description + '\'' +
                ", select=" + select +
                '}';
    }

    /**
     * Builds a fresh instance through the no-arg constructor instead of Object.clone and copies
     * all five fields; the String references are shared, as String is immutable.
     */
    @Override
    public RecommendTopUpEntity clone() {
        RecommendTopUpEntity entity = new RecommendTopUpEntity();
        entity.id = id;
        entity.message = message;
        entity.topic = topic;
        entity.description = description;
        entity.select = select;
        return entity;
    }

    /**
     * A null source gives a new empty list; otherwise each element is cloned in order, so a null
     * element throws NullPointerException.
     */
    public static List<RecommendTopUpEntity> getCopiedList(List<RecommendTopUpEntity> source) {
        List<RecommendTopUpEntity> destList = new ArrayList<>();
        if (source == null) {
            return destList;
        }
        for (RecommendTopUpEntity entity : source) {
            destList.add(entity.clone());
        }
        return destList;
    }
}
