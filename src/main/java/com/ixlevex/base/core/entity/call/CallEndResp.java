/*
 * Gson model for the reply at the end of a call, holding one int read from
 * cfg_daily_tips_reject_call_min.
 */
package com.ixlevex.base.core.entity.call;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CallEndResp {

    @Expose
    @SerializedName("cfg_daily_tips_reject_call_min")
    public int callRejectMaxCount;

}
