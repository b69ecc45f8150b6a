/*
 * Gson-mapped description of one series: its id, name, intro, two cover images, episode counters,
 * finish flag, tags, play and collect counts, and status. It also implements Bannerable, so a
 * series can be shown wherever banner items are expected. Of the Bannerable methods, only
 * getBannerImgUrl reads a field; the rest return fixed values.
 */
package com.ixlevex.utakemeapp.playlet.bean.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixlevex.base.core.entity.Bannerable;

import java.io.Serializable;

public class PlayletSeriesInfoEntity implements Serializable , Bannerable {

    @Expose
    @SerializedName("series_id")
    public int series_id;

    @Expose
    @SerializedName("name")
    public String name;

    @Expose
    @SerializedName("intro")
    public String intro;

    @Expose
    @SerializedName("cover_h")
    public String cover_h;


    @Expose
    @SerializedName("cover_v")
    public String cover_v;


    @Expose
    @SerializedName("last_watch_episode_number")
    public int last_watch_episode_number;

    @Expose
    @SerializedName("min_episode_number")
    public int min_episode_number;


    @Expose
    @SerializedName("episode_num")
    public int episode_num;

    @Expose
    @SerializedName("is_finish")
    public int is_finish;

    /**
     * This field has no initializer, so it stays null when the JSON has no series_tag key.
     */
    @Expose
    @SerializedName("series_tag")
    public String[] series_tag;

    @Expose
    @SerializedName("play_num")
    public int play_num;

    @Expose
    @SerializedName("collect_num")
    public int collect_num;

    @Expose
    @SerializedName("is_collect")
    public int is_collect;

    @Expose
    @SerializedName("status")
    public int status;


    /**
     * The banner name is always null, so a caller that shows the Bannerable name gets nothing from
     * a series.
     */
    @Override
    public String getName() {
        return null;
    }

    /**
     * The horizontal cover, cover_h, is the banner image; cover_v is not read by any method here.
     */
    @Override
    public String getBannerImgUrl() {
        return cover_h;
    }

    /**
     * The link type is always 0 and the link is always null, whatever the series holds.
     */
    @Override
    public int getLinkType() {
        return 0;
    }

    @Override
    public String getLink() {
        return null;
    }

    /**
     * isLoaded always returns false, and setLoaded keeps no state.
     */
    @Override
    public boolean isLoaded() {
        return false;
    }

    @Override
    public void setLoaded(boolean isLoaded) {

    }
}
