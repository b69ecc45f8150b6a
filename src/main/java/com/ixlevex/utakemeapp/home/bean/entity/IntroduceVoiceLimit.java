/*
 * Minimum and maximum bounds for a voice introduction's duration, read from the JSON keys min and
 * max; IdentifyVoiceGetResp starts with (1, 30).
 */
package com.ixlevex.utakemeapp.home.bean.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class IntroduceVoiceLimit implements Serializable {
    @Expose
    @SerializedName("min")
    public int min;
    @Expose
    @SerializedName("max")
    public int max;

    /**
     * Used by Gson; both bounds stay 0 until set.
     */
    public IntroduceVoiceLimit() {
    }

    public IntroduceVoiceLimit(int min, int max) {
        this.min = min;
        this.max = max;
    }
}
