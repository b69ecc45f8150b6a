/*
 * Plain holder for a series id, an episode number and a share count.
 */
package com.ixlevex.base.core.entity.event;

public class AddSharePlayletEvent {

    public int seriesId;
    public int episodeNum;
    public int shareNum;

}
