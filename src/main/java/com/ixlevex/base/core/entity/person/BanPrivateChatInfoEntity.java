/*
 * Holds the end time, lock time and source code of a private-chat ban as parsed from JSON; an
 * absent key leaves its field at 0.
 */
package com.ixlevex.base.core.entity.person;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BanPrivateChatInfoEntity implements Serializable {

    @SerializedName("end_time")
    @Expose
    public long end_time;

    @SerializedName("lock_time")
    @Expose
    public long lock_time;

    @SerializedName("from")
    @Expose
    public int from;

}
