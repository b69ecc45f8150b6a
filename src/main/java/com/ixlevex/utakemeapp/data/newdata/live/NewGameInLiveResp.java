/*
 * Gson model of a game list page: IndexCell.CellTypeGame entries plus an isNull flag.
 */
package com.ixlevex.utakemeapp.data.newdata.live;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixlevex.utakemeapp.data.newdata.index.IndexCell;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NewGameInLiveResp implements Serializable {
    /**
     * Starts empty, so an absent key gives an empty list, not null.
     */
    @Expose
    @SerializedName("list")
    public List<IndexCell.CellTypeGame> list = new ArrayList<>();
    @Expose
    @SerializedName("isNull")
    public int isNull;
}
