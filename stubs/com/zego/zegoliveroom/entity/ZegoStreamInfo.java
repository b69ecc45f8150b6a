/* Stand-in for the Zego LiveRoom SDK (com.zego.zegoliveroom), not served by any registry: only the members this project calls. */
package com.zego.zegoliveroom.entity;

/**
 * One stream in a room and the user who publishes it.
 */
public class ZegoStreamInfo {
    public String userID;
    public String userName;
    public String streamID;
    public String extraInfo;

    public ZegoStreamInfo() {
    }

    public ZegoStreamInfo(String userID, String userName, String streamID, String extraInfo) {
        this.userID = userID;
        this.userName = userName;
        this.streamID = streamID;
        this.extraInfo = extraInfo;
    }
}
