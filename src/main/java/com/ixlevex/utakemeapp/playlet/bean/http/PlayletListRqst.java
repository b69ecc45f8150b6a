/*
 * Paged request for the series of one section, chosen by its index_id.
 */
package com.ixlevex.utakemeapp.playlet.bean.http;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixlevex.utakemeapp.data.newdata.base.NewPageRqst;

public class PlayletListRqst extends NewPageRqst {

    @Expose
    @SerializedName("index_id")
    public int index_id;
}
