/*
 * Gson-mapped response holding one banned-word string, the scene number it belongs to and a
 * version number.
 */
package com.ixlevex.utakemeapp.common.bean.http;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BanWordsResp implements Serializable {

    @SerializedName("ban_word")
    @Expose
    public String ban_word;

    @SerializedName("scene")
    @Expose
    public int scene;

    @SerializedName("version")
    @Expose
    public int version;
}
