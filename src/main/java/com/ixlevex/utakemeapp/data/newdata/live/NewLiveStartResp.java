/*
 * Gson model of a live start reply: two URLs, ids, the live type and pay settings, plus a helper
 * that copies the id into a StreamResp.
 */
package com.ixlevex.utakemeapp.data.newdata.live;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixlevex.utakemeapp.net.message.http.StreamResp;

import java.io.Serializable;

public class NewLiveStartResp implements Serializable {
    @Expose
    @SerializedName("url")
    public String url;

    @Expose
    @SerializedName("live_id")
    public int live_id;

    @Expose
    @SerializedName("show_live_id")
    public int show_live_id;
    @Expose
    @SerializedName("live_pay")
    public LivePayEntity live_pay;
    @Expose
    @SerializedName("live_type")
    public int live_type;
    @Expose
    @SerializedName("pull_url")
    public String pull_url;


    /**
     * Writes only live_id into the given StreamResp, as decimal text, so 1234 becomes "1234".
     * Other StreamResp fields are left unchanged, and a null argument throws NullPointerException.
     */
    public void copyToStreamResp(StreamResp streamResp) {
        streamResp.live_id = "" + this.live_id;
    }
}
