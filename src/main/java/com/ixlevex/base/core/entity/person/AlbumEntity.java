/*
 * Holds album counts and a like switch parsed from JSON; an absent key leaves its int at 0.
 */
package com.ixlevex.base.core.entity.person;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 相册信息
 */
public class AlbumEntity implements Serializable {

    @SerializedName("opus_total")
    @Expose
    public int opus_total;

    @SerializedName("opus_like_total")
    @Expose
    public int opus_like_total;

    @SerializedName("like_switch")
    @Expose
    public int like_switch;

}
