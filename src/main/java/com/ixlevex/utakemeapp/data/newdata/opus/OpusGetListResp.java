/*
 * Holds one page of opus feed entries: an isNull flag, a type, the OpusEntity list (empty when the
 * JSON has none), and two int switches for ad placements on the clipme screen.
 */
package com.ixlevex.utakemeapp.data.newdata.opus;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * OPUS list data
 *
 */
public class OpusGetListResp implements Serializable {

    @Expose
    @SerializedName("isNull")
    public int isNull;
    @Expose
    @SerializedName("type")
    public int type;
    @Expose
    @SerializedName("list")
    public List<OpusEntity> list = new ArrayList<>();
    /**
     * clipme名称下方banner的开关
     */
    @Expose
    @SerializedName("ad_mob_clipme_name_banner_switch")
    public int ad_mob_clipme_name_banner_switch;
    /**
     * clipme全屏广告的开关
     */
    @Expose
    @SerializedName("ad_mob_clipme_fullscreen_flag")
    public int ad_mob_clipme_fullscreen_flag;


}
