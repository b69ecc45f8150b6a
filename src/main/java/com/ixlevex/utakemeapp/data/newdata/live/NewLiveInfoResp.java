/*
 * Gson model of live info: the live type, the live id and the nested LivePayEntity pay settings.
 */
package com.ixlevex.utakemeapp.data.newdata.live;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NewLiveInfoResp implements Serializable {
    @Expose
    @SerializedName("live_type")
    public int live_type;
    @Expose
    @SerializedName("live_id")
    public int live_id;
    @Expose
    @SerializedName("live_pay")
    public LivePayEntity live_pay;
}
