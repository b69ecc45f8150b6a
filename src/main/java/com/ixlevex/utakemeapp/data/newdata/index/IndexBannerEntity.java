/*
 * Banner row for a multi-type list whose getItemType always returns 5, so every banner row shares
 * one view type. Per the note on index, that field gives the row at which the items list is
 * placed. Items default to an empty list.
 */
package com.ixlevex.utakemeapp.data.newdata.index;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixlevex.base.core.entity.banner.CenterBannerEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class IndexBannerEntity implements Serializable, MultiItemEntity {

    @Override
    public int getItemType() {
        return 5;
    }

    @Expose
    @SerializedName("items")
    public List<CenterBannerEntity> items = new ArrayList<>();

    @Expose
    @SerializedName("index")
    public int index;   //要放在第几行
}
