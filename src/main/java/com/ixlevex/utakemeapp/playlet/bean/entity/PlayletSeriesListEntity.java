/*
 * One titled section of series for a multi-type list. getItemType returns style_type, so each
 * section's style_type selects how an adapter built on MultiItemEntity lays out that row.
 */
package com.ixlevex.utakemeapp.playlet.bean.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PlayletSeriesListEntity implements Serializable , MultiItemEntity {

    @Expose
    @SerializedName("title")
    public String title;

    /**
     * The default of 2 survives Gson parsing when the key is absent, because Gson runs the
     * implicit no-arg constructor; 2 is also the value of PLAYLET_SERIES_LIST_TYPE_PORTRAIT.
     */
    @Expose
    @SerializedName("style_type")
    public int style_type  = 2;

    @Expose
    @SerializedName("index_id")
    public int index_id;

    @Expose
    @SerializedName("assoc_source")
    public List<PlayletSeriesInfoEntity> assoc_source = new ArrayList<>();


    /**
     * Returns the server's style_type as is, so a section whose JSON omits it is given type 2.
     */
    @Override
    public int getItemType() {
        return style_type;
    }
}
