/*
 * Paged response for the user's own list: an isNull flag and items, each pairing a series with an
 * episode.
 */
package com.ixlevex.utakemeapp.playlet.bean.http;

import com.ixlevex.utakemeapp.playlet.bean.entity.EpisodeInfoBean;
import com.ixlevex.utakemeapp.playlet.bean.entity.PlayletSeriesInfoEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PlayletMyResp implements Serializable {

    public int isNull;

    public List<PlayletMyItem> list = new ArrayList<>();

    /**
     * Neither field has an initializer, so either one stays null when its key is missing from the
     * JSON.
     */
    public static class PlayletMyItem implements Serializable{

        public PlayletSeriesInfoEntity series_info;

        public EpisodeInfoBean episode_info;
    }
}
