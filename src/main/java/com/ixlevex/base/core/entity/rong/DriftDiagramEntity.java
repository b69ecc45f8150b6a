/*
 * Carries one drift-diagram message: a count, a remaining value, three integer time fields, and
 * the sender and live-room IDs, each mapped from its JSON key through Gson annotations. toString
 * prints every field on one line.
 */
package com.ixlevex.base.core.entity.rong;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DriftDiagramEntity {

    @Expose
    @SerializedName("nLeft")
    public int nLeft;

    @Expose
    @SerializedName("from_user_id")
    public String fromUserId;

    @Expose
    @SerializedName("live_id")
    public String liveId;

    @Expose
    @SerializedName("saveTime")
    public int saveTime;

    @Expose
    @SerializedName("num")
    public int num;

    @Expose
    @SerializedName("receivedTime")
    public int receivedTime;

    @Expose
    @SerializedName("sentTime")
    public int sentTime;

    @Override
    public String toString() {
        // Prints fields in a different order from their declarations, and quotes both IDs, so a
        // null ID appears as 'null'.
        return "DriftDiagramEntity{" +
                "receivedTime=" + receivedTime +
                ", fromUserId='" + fromUserId + '\'' +
                ", nLeft=" + nLeft +
                ", liveId='" + liveId + '\'' +
                ", num=" + num +
                ", sentTime=" + sentTime +
                ", saveTime=" + saveTime +
                '}';
    }
}
