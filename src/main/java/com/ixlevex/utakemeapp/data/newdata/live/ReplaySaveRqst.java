/*
 * Request to save a replay, giving a live id and a title; unlike the other BaseRqst requests in
 * this package, both fields carry Gson annotations.
 */
package com.ixlevex.utakemeapp.data.newdata.live;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixlevex.utakemeapp.net.message.http.BaseRqst;

public class ReplaySaveRqst extends BaseRqst {
    @Expose
    @SerializedName("live_id")
    public String live_id;
    @Expose
    @SerializedName("title")
    public String title;
}
