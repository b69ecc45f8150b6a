/*
 * Pairs a stream ID with a new width and height; the empty constructor leaves them null, 0 and 0.
 */
package com.ixlevex.base.core.entity.zego;

public class VideoSizeChangeEvent {

    public VideoSizeChangeEvent() {
    }

    public VideoSizeChangeEvent(String streamID, int width, int height) {
        this.streamID = streamID;
        this.width = width;
        this.height = height;
    }

    public String streamID;
    public int width;
    public int height;
}
