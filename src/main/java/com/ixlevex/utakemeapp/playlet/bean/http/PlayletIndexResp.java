/*
 * Index response: an isNull flag and a list of sections, each of which holds its own series in
 * assoc_source.
 */
package com.ixlevex.utakemeapp.playlet.bean.http;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixlevex.utakemeapp.playlet.bean.entity.PlayletSeriesListEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PlayletIndexResp implements Serializable {

    @Expose
    @SerializedName("isNull")
    public int isNull;

    /**
     * Empty by default, so a missing list key leaves no sections rather than a null reference.
     */
    @Expose
    @SerializedName("list")
    public List<PlayletSeriesListEntity> list = new ArrayList<>();

}
