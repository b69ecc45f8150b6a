/*
 * Holds one public stream ID string, set by the constructor.
 */
package com.ixlevex.zego.event;

public class PlayResult {

    public String streamID;

    public PlayResult(String streamID) {
        this.streamID = streamID;
    }
}
