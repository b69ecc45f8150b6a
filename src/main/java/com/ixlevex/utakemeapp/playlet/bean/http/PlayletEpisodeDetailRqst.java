/*
 * Request that names one episode by series_id and episode_number, added to whatever fields
 * BaseRqst already carries.
 */
package com.ixlevex.utakemeapp.playlet.bean.http;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ixlevex.utakemeapp.net.message.http.BaseRqst;

public class PlayletEpisodeDetailRqst extends BaseRqst {

    @Expose
    @SerializedName("series_id")
    public int series_id;

    @Expose
    @SerializedName("episode_number")
    public int episode_number;

}
