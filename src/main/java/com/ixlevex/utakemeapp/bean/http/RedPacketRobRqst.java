/*
 * Adds live_id, an int index and packet_id to BaseRqst; all three are public and unset at first.
 */
package com.ixlevex.utakemeapp.bean.http;

public class RedPacketRobRqst extends BaseRqst {
    public String live_id;
    public int index;
    public String packet_id;
}
