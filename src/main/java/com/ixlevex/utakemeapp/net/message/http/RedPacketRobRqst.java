/*
 * Request for grabbing a red packet in a live session, by packet and index.
 */
package com.ixlevex.utakemeapp.net.message.http;

public class RedPacketRobRqst extends BaseRqst {
    public String live_id;
    public String packet_id;
    public int index;
}
