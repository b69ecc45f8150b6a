/*
 * Plain holder for vid, a share type and a share count.
 */
package com.ixlevex.base.core.entity.event;

public class AddShareEvent {

    public int vid;
    public int shareType;
    public int shareNum;

}
