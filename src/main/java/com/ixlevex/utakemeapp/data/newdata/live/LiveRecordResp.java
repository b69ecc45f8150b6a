/*
 * Gson model holding only the record_id string the server returns.
 */
package com.ixlevex.utakemeapp.data.newdata.live;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LiveRecordResp {
    @Expose
    @SerializedName("record_id")
    public String record_id;
}
