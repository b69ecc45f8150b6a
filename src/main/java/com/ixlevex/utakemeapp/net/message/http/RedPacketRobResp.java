/*
 * Result of grabbing a red packet: money as a string, plus an int state.
 */
package com.ixlevex.utakemeapp.net.message.http;

public class RedPacketRobResp {
    public String money;
    public int state;
}
