/*
 * Gson-mapped reCAPTCHA check result: the action, a pass value kept as an int, and a message
 * string.
 */
package com.ixlevex.utakemeapp.common.bean.http;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ReCaptchaResp implements Serializable {

    @SerializedName(value = "action")
    @Expose
    public String action;

    @SerializedName(value = "pass")
    @Expose
    public int pass;

    @SerializedName(value = "msg")
    @Expose
    public String msg;

}
