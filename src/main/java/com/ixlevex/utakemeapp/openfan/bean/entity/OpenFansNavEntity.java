/*
 * Holds one navigation tab from the server: its id, nav type, title and an is_default flag, each
 * filled by Gson from the matching key.
 */
package com.ixlevex.utakemeapp.openfan.bean.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OpenFansNavEntity implements Serializable {

    @Expose
    @SerializedName("id")
    public int id;

    @Expose
    @SerializedName("nav_type")
    public int nav_type;

    @Expose
    @SerializedName("title")
    public String title;

    @Expose
    @SerializedName("is_default")
    public int is_default;
}
