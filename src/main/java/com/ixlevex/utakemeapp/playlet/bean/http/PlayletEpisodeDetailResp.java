/*
 * Response of the episode detail call. It bundles the series, the current episode, and the episode
 * list for that series, given as EpisodeBean entries.
 */
package com.ixlevex.utakemeapp.playlet.bean.http;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixlevex.utakemeapp.playlet.bean.entity.EpisodeBean;
import com.ixlevex.utakemeapp.playlet.bean.entity.EpisodeInfoBean;
import com.ixlevex.utakemeapp.playlet.bean.entity.PlayletSeriesInfoEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PlayletEpisodeDetailResp implements Serializable {

    @Expose
    @SerializedName("series_info")
    public PlayletSeriesInfoEntity series_info;

    @Expose
    @SerializedName("episode_info")
    public EpisodeInfoBean episode_info;

    /**
     * Starts as an empty list, so a response without episode_list yields no entries instead of
     * null.
     */
    @Expose
    @SerializedName("episode_list")
    public List<EpisodeBean> episode_list = new ArrayList<>();
}
