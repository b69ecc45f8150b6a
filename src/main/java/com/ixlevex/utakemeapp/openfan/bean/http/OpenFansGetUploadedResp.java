/*
 * Gson-parsed pair of counts, free_num and pay_num; either reads as 0 when its key is missing.
 */
package com.ixlevex.utakemeapp.openfan.bean.http;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OpenFansGetUploadedResp implements Serializable {
    @Expose
    @SerializedName("free_num")
    public int free_num;

    @Expose
    @SerializedName("pay_num")
    public int pay_num;
}
