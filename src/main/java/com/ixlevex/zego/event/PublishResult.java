/*
 * Holds one public stream ID string, assigned by its single constructor.
 */
package com.ixlevex.zego.event;

public class PublishResult {

    public String streamID;

    public PublishResult(String streamID) {
        this.streamID = streamID;
    }
}
