/*
 * Holds a series id and an episode number, with no serialization annotations and no behavior.
 */
package com.ixlevex.utakemeapp.playlet.bean.entity;

public class EpisodeListItemBean {
    public int seriesId;
    public int episodeNumber;
}
