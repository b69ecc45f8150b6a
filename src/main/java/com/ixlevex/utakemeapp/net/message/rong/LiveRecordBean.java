/*
 * Gson-mapped notice about live-room recording, giving a recording flag, the live id and the
 * record id.
 */
package com.ixlevex.utakemeapp.net.message.rong;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LiveRecordBean {

    /**
     * live_record : 1
     * live_id : 7661
     * record_id : 367
     */

    @SerializedName("live_record")
    @Expose
    public int live_record;
    @SerializedName("live_id")
    @Expose
    public String live_id;
    @SerializedName("record_id")
    @Expose
    public String record_id;

}
