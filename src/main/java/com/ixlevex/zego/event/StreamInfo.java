/*
 * Pairs a user ID with a stream ID, both kept as public strings.
 */
package com.ixlevex.zego.event;

public class StreamInfo {

    public String userId;
    public String streamId;

    public StreamInfo(String userId, String streamId) {
        this.userId = userId;
        this.streamId = streamId;
    }
}
